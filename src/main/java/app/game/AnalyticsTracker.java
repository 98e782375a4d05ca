/*
 * Sends game analytics events and purchases to the Facebook app events SDK. The constructor
 * activates app event logging for the application at once. The logger itself is created on first
 * use and then shared by both logging methods.
 */
package app.game;

import android.app.Application;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

import com.facebook.appevents.AppEventsLogger;

/**
 * Logs analytics events through a lazily created client.
 */
public class AnalyticsTracker {
    private AppEventsLogger analyticsClient;
    private final Application application;

    public AnalyticsTracker(Application app) {
        super();
        this.application = app;
        AppEventsLogger.activateApp(application);
    }

    /**
     * Creates the logger on the first call and keeps it in the field, so every later event and
     * purchase goes through the same instance.
     */
    private AppEventsLogger getAnalyticsClient() {
        if (analyticsClient == null) {
            analyticsClient = AppEventsLogger.newLogger(application);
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
