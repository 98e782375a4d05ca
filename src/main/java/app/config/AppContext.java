/*
 * Collects behind one interface everything the game obtains from the platform, with one getter per
 * service: configuration, ciphers, rendering, accounts, stores, analytics, reviews, activation and
 * sharing.
 */
package app.config;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.account.AccountCallbackHost;
import app.analytics.AnalyticsSink;
import app.crypto.CipherProvider;
import app.game.ServerConfig;
import app.purchase2.AnalyticsSession;
import app.render.GearRenderSource;
import app.review.ReviewState;
import app.tracking.PropertySink;
import control.ActivationControl;

/**
 * What the platform hands the game: its server configuration, ciphers, renderers and the services
 * that only the platform can reach (accounts, purchases, analytics, notifications, reviews, ads).
 */
public interface AppContext {
    ServerConfig getServerConfig();

    CipherProvider getConnectionSettings();

    GearRenderSource getRenderSource();

    AccountCallbackHost getAccountHost();

    /**
     * The purchase stores, or null where the platform has none; GameApplication then skips the
     * session start and end.
     */
    AnalyticsSession getAnalyticsSession();

    AnalyticsSink getAnalyticsSink();

    PropertySink getPropertySink();

    ReviewState getReviewState();

    /**
     * The account the player is signed in with, or null when nobody is signed in.
     */
    GoogleSignInAccount getAccount();

    ActivationControl getActivation();

    /**
     * Hands a screenshot to the platform's share sheet.
     */
    app.share.ImageSharer getSharer();
}
