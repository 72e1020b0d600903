/*
 * Opens the filtered product list for one fixed category, chosen by the index the listener was
 * built with. Each branch builds an explicit intent from the categories screen to
 * FiltereProductActivity and passes a category label under the "type" extra. The branches differ
 * only in that label. Indices 0 to 10 map to their own labels, and any other value, for example
 * 11, lands on "Alimentation".
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ZalroRel.lushistore.Activity.AllCategoriesActivity;
import com.ZalroRel.lushistore.Activity.FiltereProductActivity;

import runtime.Checks;

/**
 * One instance is meant per category tile: the index bound at construction decides which label
 * every click sends, whatever view is clicked.
 */
public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Position in the fixed label sequence: 0 is "Immobilier", 4 is "Vehicule(Auto et moto)", 10
     * is "Pour enfant et bébé", and anything else selects "Alimentation".
     */
    public final int index;
    /**
     * Used both as the Context for the explicit intent and as the component that starts it, so the
     * filtered screen opens in the same task as the categories screen.
     */
    public final AllCategoriesActivity activity;

    public CategoryClickListener(AllCategoriesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; the outcome depends only on index.
     */
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                // Rejects a null activity before it is used to build the intent.
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                // The label is sent exactly as written, so changing its spelling here changes the
                // value FiltereProductActivity receives under "type".
                intent.putExtra("type", "Immobilier");
                ctx.startActivity(intent);
                break;
            }
            case 1: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Animaux");
                ctx.startActivity(intent);
                break;
            }
            case 2: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                // Labels keep their own capitalization and accents, for example "Matériaux Et
                // Equipement" next to "Électronique"; none are normalized before sending.
                intent.putExtra("type", "Matériaux Et Equipement");
                ctx.startActivity(intent);
                break;
            }
            case 3: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Électronique");
                ctx.startActivity(intent);
                break;
            }
            case 4: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                // The parentheses are part of the value passed on.
                intent.putExtra("type", "Vehicule(Auto et moto)");
                ctx.startActivity(intent);
                break;
            }
            case 5: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Electroménager");
                ctx.startActivity(intent);
                break;
            }
            case 6: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                // As in every branch, the intent is explicit, so no other app can answer it.
                intent.putExtra("type", "Mode et Beauté");
                ctx.startActivity(intent);
                break;
            }
            case 7: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Sports et loisirs");
                ctx.startActivity(intent);
                break;
            }
            case 8: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Pour La Maison");
                ctx.startActivity(intent);
                break;
            }
            case 9: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Emplois et services");
                ctx.startActivity(intent);
                break;
            }
            case 10: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Pour enfant et bébé");
                ctx.startActivity(intent);
                break;
            }
            // Negative and out-of-range indices also end here, so they all open the food category.
            default: {
                Context ctx = activity;
                int i = AllCategoriesActivity.classInit;
                Checks.checkNotNullParameter(ctx, "this$0");
                Intent intent = new Intent(ctx, FiltereProductActivity.class);
                intent.putExtra("type", "Alimentation");
                ctx.startActivity(intent);
                break;
            }
        }
    }
}
