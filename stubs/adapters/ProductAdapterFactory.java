// Stand-in for the ads SDK's analytics send callback.
package adapters;

import analytics.AnalyticsService;

public final class ProductAdapterFactory {
    public ProductAdapterFactory(AnalyticsService service, int kind) {
    }
}
