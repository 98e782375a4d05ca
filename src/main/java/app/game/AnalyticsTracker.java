package app.game;

import android.app.Application;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

import analytics.AnalyticsSetup;
import events.AnalyticsClient;

/**
 * Logs analytics events through a lazily created client.
 */
public class AnalyticsTracker {
    private AnalyticsClient analyticsClient;
    private final Application application;

    public AnalyticsTracker(Application app) {
        super();
        this.application = app;
        // Setup runs eagerly in the constructor, while the client itself is fetched on first use.
        AnalyticsSetup.init(application);
    }

    /**
     * Lazily created and cached. There is no synchronization, so concurrent first calls may fetch
     * the instance twice.
     */
    private AnalyticsClient getAnalyticsClient() {
        if (analyticsClient == null) {
            analyticsClient = AnalyticsClient.getInstance(application);
        }
        return analyticsClient;
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        getAnalyticsClient().logEvent(eventName, valueToSum, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        getAnalyticsClient().logPurchase(purchaseAmount, currency, parameters);
    }
}
