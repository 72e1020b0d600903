// Stand-in for the ads SDK's registry: the running instance (none until set), its analytics and session.
package adclient;

import analytics.AnalyticsService;

public final class AdsRegistry {
    public static final class Session {
        public String id;
    }

    public static AdsRegistry instance;
    public AnalyticsService analytics;
    public Session session;
}
