// Stand-in for the ads SDK's analytics send callback.
package adapters;

import analytics.AnalyticsService;

public final class ProductAdapterFactory {
    public final AnalyticsService service;
    public final int kind;

    public ProductAdapterFactory(AnalyticsService service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
