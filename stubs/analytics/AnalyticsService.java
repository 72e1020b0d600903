// Stand-in for the ads SDK's analytics service: with no network here, an event is dropped.
package analytics;

import android.content.Context;
import android.os.Bundle;

import adapters.ProductAdapterFactory;

public class AnalyticsService {
    public static void send(Context context, String launchId, Bundle params, ProductAdapterFactory callback) {
    }
}
