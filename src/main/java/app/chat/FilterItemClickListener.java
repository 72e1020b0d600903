/*
 * Turns a tapped filter entry's display name into a field name and asks HomeFragment to reload its
 * products with it.
 */
package app.chat;

import com.ZalroRel.lushistore.Adapter.FiltreAdapter;
import com.ZalroRel.lushistore.Model.Filtre;

import runtime.Checks;

public final class FilterItemClickListener implements FiltreAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public FilterItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final Filtre filtre) {
        Checks.checkParam(filtre, "item");
        String str;
        // Matching uses the exact display text, accents included, so a name not listed here does
        // nothing. For example, "Plus Populaire" reloads with the field "vue".
        switch (filtre.getNom()) {
            case "Plus Intéressant":
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                str = "interesser";
                fragment.fetchProducts(str);
                return;
            }
            case "Plus Populaire":
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                str = "vue";
                fragment.fetchProducts(str);
                return;
            }
            case "Récemment Publié":
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                str = "id_product";
                fragment.fetchProducts(str);
                return;
            }

            default:
                return;
        }
    }
}
