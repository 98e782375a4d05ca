/*
 * Builds every Android platform service once, in the constructor, from the running activity, and
 * hands them out through the AppContext getters; the object also serves as its own
 * GearRenderSource. Cipher setup runs there too, and a failure aborts construction. Viewports are
 * made fresh on each call: the main and UI viewports take their minimum world size from the game
 * settings, or the default size when none is stored, and text gets a pixel-based screen viewport.
 * The signed-in account is read from the saved sign-in on every call and is not held in a field.
 */
package game.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;
import java.util.List;

import app.account.AccountCallbackHost;
import app.analytics.AnalyticsSink;
import app.client.ChatLine;
import app.config.AppContext;
import app.crypto.CipherProvider;
import app.game.AccountPicker;
import app.game.AdManager;
import app.game.CipherSet;
import app.game.GameSettings;
import app.game.NotificationHandler;
import app.game.PayloadPurchaseManager;
import app.game.ServerConfig;
import app.proto.PaymentProto.PaymentRequest.PaymentType;
import app.purchase2.AnalyticsSession;
import app.purchase2.PaymentHandler;
import app.purchase2.PurchaseRegistryBuilder;
import app.render.GearRenderSource;
import app.review.ReviewState;
import app.signin.SignInStore;
import app.tracking.PropertySink;
import control.ActivationControl;

/**
 * The Android platform as the game sees it. Purchases go through Google Play billing, accounts
 * through the system account chooser, topics through push messaging. Screens are laid out in a
 * world at least 1200 by 600 (room for the widest windows and the hints beside and below them), or
 * in the size the player chose in the options.
 */
class AndroidAppContext implements AppContext, GearRenderSource {
    /**
     * Fallback world size when the settings hold no viewport size; an ExtendViewport keeps at
     * least this much world visible and extends one axis to match the screen's aspect ratio.
     */
    private static final int DEFAULT_WIDTH = 1200;
    private static final int DEFAULT_HEIGHT = 600;

    /**
     * Kept after construction because the account lookup and every new sharer need it.
     */
    private final AndroidApplication activity;
    private final ServerConfig serverConfig;
    private final CipherSet ciphers;
    private final AccountPicker accountHost;
    private final AnalyticsSession purchases;
    private final PropertySink notifications;
    private final AnalyticsSink analytics;
    private final ReviewState reviews;
    private final ActivationControl ads;

    AndroidAppContext(AndroidApplication activity) {
        this.activity = activity;
        this.serverConfig = ServerConfig.create();
        this.ciphers = new CipherSet();
        // Cipher setup can fail with a checked exception; wrapping it in the unchecked
        // GdxRuntimeException makes construction fail instead of leaving a context without
        // ciphers.
        try {
            this.ciphers.initialize();
        } catch (Exception e) {
            throw new GdxRuntimeException(e);
        }
        this.accountHost = new AccountPicker(activity);
        // Only GOOGLE_PLAY is registered as a store here, with a handler around the payload
        // purchase manager built from the activity.
        this.purchases = PurchaseRegistryBuilder.create()
                .withStore(PaymentType.GOOGLE_PLAY, new PaymentHandler(new PayloadPurchaseManager(activity)))
                .build();
        this.notifications = new NotificationHandler(activity);
        this.analytics = new LogAnalyticsSink();
        this.reviews = new NoReviewState();
        // The ad unit id is read from the app's string resources once, when the context is built.
        this.ads = new AdManager(activity, activity.getString(R.string.ad_unit_id));
    }

    /**
     * A null size means no size is stored, so the 1200 by 600 default applies; otherwise the
     * stored width and height become the viewport's minimum world size, e.g. 1600 by 900 gives an
     * ExtendViewport of at least 1600 by 900.
     */
    private static Viewport createViewport(ChatLine size) {
        if (size == null) {
            return new ExtendViewport(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        }
        return new ExtendViewport(size.getWidth(), size.getHeight());
    }

    @Override
    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    @Override
    public CipherProvider getConnectionSettings() {
        return ciphers;
    }

    @Override
    public GearRenderSource getRenderSource() {
        // Returns itself, because this class also implements GearRenderSource.
        return this;
    }

    @Override
    public AccountCallbackHost getAccountHost() {
        return accountHost;
    }

    @Override
    public AnalyticsSession getAnalyticsSession() {
        return purchases;
    }

    @Override
    public AnalyticsSink getAnalyticsSink() {
        return analytics;
    }

    @Override
    public PropertySink getPropertySink() {
        return notifications;
    }

    @Override
    public ReviewState getReviewState() {
        return reviews;
    }

    @Override
    public GoogleSignInAccount getAccount() {
        // Looked up from the sign-in store on every call, so an account saved or removed after
        // construction is seen.
        return SignInStore.getInstance(activity).getSavedAccount();
    }

    /**
     * The rewarded ads (daily reward reset), through consent and the ad unit of the string resource.
     */
    @Override
    public ActivationControl getActivation() {
        return ads;
    }

    @Override
    public Viewport createMainRenderer(GameSettings settings) {
        // The main and UI viewports differ only in which stored size they read; each call builds a
        // new viewport.
        return createViewport(settings.getWidgetsViewportSize());
    }

    @Override
    public Viewport createUiRenderer(GameSettings settings) {
        return createViewport(settings.getOverlayWidgetsViewportSize());
    }

    @Override
    public ScreenViewport createTextRenderer(GameSettings settings) {
        // A ScreenViewport maps one world unit to one pixel, so the settings are not read for
        // text.
        return new ScreenViewport();
    }

    /**
     * A phone screen offers no choice of viewport sizes.
     */
    @Override
    public List<ChatLine> getAvatarRenderer() {
        return Collections.emptyList();
    }

    /**
     * An Android window has no full screen display modes to choose from.
     */
    @Override
    public List<Graphics.DisplayMode> getItemRenderer() {
        return Collections.emptyList();
    }

    /**
     * No analytics service is bundled; events go to the application log.
     */
    private static class LogAnalyticsSink implements AnalyticsSink {
        private static void log(String text) {
            // Debug level, so these lines show only when the application's log level lets debug
            // messages through.
            Gdx.app.debug("Analytics", text);
        }

        @Override
        public void setUserProperty(String name, String value) {
            log("property " + name + "=" + value);
        }

        @Override
        public void sendEvent(String name, ObjectMap<String, String> params) {
            log("event " + name + " " + params);
        }

        @Override
        public void sendSessionStart() {
            log("session start");
        }

        @Override
        public void sendSessionEnd() {
            log("session end");
        }

        @Override
        public void trackTime(long seconds, String name) {
            log("time " + name + " " + seconds + "s");
        }

        @Override
        public void setDayCount(int dayCount) {
            log("day count " + dayCount);
        }

        @Override
        public void setMaxLevel(int maxLevel) {
            log("max level " + maxLevel);
        }

        @Override
        public void sendFirstRun() {
            log("first run");
        }

        @Override
        public void setRank(int rank) {
            log("rank " + rank);
        }
    }

    /**
     * No store review flow is bundled, so a review request is never waiting and is answered at
     * once with "ask again in a week".
     */
    private static class NoReviewState implements ReviewState {
        @Override
        public boolean isWaiting() {
            return false;
        }

        @Override
        public void setCallback(Callback callback) {
            // The callback is answered during setCallback itself, before it returns, so the caller
            // must be ready for onSnoozeWeek at the moment it registers.
            callback.onSnoozeWeek();
        }
    }

    @Override
    public app.share.ImageSharer getSharer() {
        // A new sharer is made on every call.
        return new app.game.ImageShare(activity);
    }
}
