// Stand-in for the native-ads list adapter library's Builder (Builder.with(adUnitId, adapter, layout)).
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import app.adlist.LayoutConfig;

public final class ProductAdapterFactory {
    public final LayoutConfig layoutConfig = new LayoutConfig();

    /**
     * The adUnitId argument goes unused in this stub, while the library loads its ads with it.
     */
    public static ProductAdapterFactory create(String adUnitId, RecyclerView.Adapter adapter, String layout) {
        ProductAdapterFactory factory = new ProductAdapterFactory();
        factory.layoutConfig.adapter = adapter;
        factory.layoutConfig.templateType = "small".equals(layout) ? 0 : "medium".equals(layout) ? 1 : 2;
        return factory;
    }
}
