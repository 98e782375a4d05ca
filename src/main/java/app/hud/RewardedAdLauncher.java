/*
 * Starts a rewarded ad and reports its outcome. It refuses with an alert while the ad control is
 * already active; otherwise it shows a launching notice and activates the control with a listener.
 * A reward runs the caller's WatchedAdCallback, which logs an analytics event with its ad type
 * before the subclass's onFinished; a failure shows an error alert.
 */
package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectMap;

import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.game.Localizer;
import app.overlay.Alert;
import app.state2.GameRoom;
import control.ActivationControl;
import app.config.ServerInfo;

public class RewardedAdLauncher {
    /**
     * Subclasses supply onFinished; run fixes the order so the watched event is logged before it.
     */
    public static abstract class WatchedAdCallback implements Runnable {
        private final AnalyticsSink analytics;
        private final String adType;

        protected WatchedAdCallback(AnalyticsSink analytics, String adType) {
            this.analytics = analytics;
            this.adType = adType;
        }

        void logWatched() {
            ObjectMap<String, String> attrs = new ObjectMap<>();
            attrs.put("type", adType);
            // The ad type given to the constructor becomes the event's type attribute.
            analytics.sendEvent("watched_rewarded_ad", attrs);
        }

        @Override
        public void run() {
            logWatched();
            onFinished();
        }

        protected abstract void onFinished();
    }

    public static void launchRewardedAd(ActivationControl adService,
                                        GameRoom game,
                                        GameAssets context,
                                        WatchedAdCallback callback) {
        final Localizer localizer = new Localizer(context, "Status");

        // An already active control refuses a second launch with the generic notPossible alert.
        if (adService.isActive()) {
            game.showAlert(new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR
            ));
            return;
        }

        game.showAlert(new Alert(localizer.translate("rewardedAdLaunching")));

        ServerInfo serverInfo = context.get("server", ServerInfo.class);
        // The listener callbacks are posted to the render thread with Gdx.app.postRunnable,
        // because UI and game state are touched there.
        // The ad control (AdManager) calls onDeactivated for the earned reward, onActivated for a failure.
        ActivationControl.ActivationListener listener = new ActivationControl.ActivationListener() {
            @Override
            public void onDeactivated() {
                Gdx.app.postRunnable(callback);
            }

            @Override
            public void onActivated() {
                Gdx.app.postRunnable(() -> {
                    game.showAlert(new Alert(
                            localizer.translate("rewardedAdFailed"),
                            Alert.Severity.ERROR
                    ));
                });
            }
        };
        // The first argument is true for test or dev servers, read from the server info stored in
        // the assets under the key server.
        adService.activate(serverInfo.isTest() || serverInfo.isDev(), listener);
    }
}
