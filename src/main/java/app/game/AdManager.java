/*
 * Shows a rewarded ad on demand and reports the outcome to an ActivationListener. activate sets
 * loading and posts the work to the main thread, where consent is checked before any ad is loaded.
 * Each path shown ends by calling one listener method and clearing loading, which isActive
 * exposes. A reward earned calls onDeactivated; a dismissal, a load or show failure, or refused
 * consent calls onActivated.
 */
package app.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import control.ActivationControl;

public class AdManager implements ActivationControl {

	private final Activity activity;
	private final Handler handler;
	private final String adUnitId;
	private final ConsentManager consent;
	/**
	 * True from activate until a completion path has notified the listener.
	 */
	private boolean loading;

	public AdManager(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		// Bound to the main looper, so the consent check and the ad load run on the UI thread
		// whatever thread calls activate.
		this.handler = new Handler(Looper.getMainLooper());
		this.consent = new ConsentManager(activity);
		MobileAds.initialize(activity);
		consent.requestConsent();
	}

	private void onRewardEarned(ActivationListener listener, RewardItem reward) {
		listener.onDeactivated();
		loading = false;
	}

	private void onConsentResult(boolean useTestAd, ActivationListener listener, boolean canRequest) {
		if (canRequest) loadAd(useTestAd, listener);
		else {
			// When ad requests are not allowed, resetConsent is called and the caller is released
			// with onActivated, with no ad shown.
			consent.resetConsent();
			listener.onActivated();
			loading = false;
		}
	}

	private void loadAd(boolean useTestAd, final ActivationListener listener) {
		// the first unit id is Google's public test unit
		var localAdUnitId = useTestAd ? "ca-app-pub-3940256099942544/5224354917" : adUnitId;
		var adRequest = new AdRequest.Builder().build();
		RewardedAd.load(activity, localAdUnitId, adRequest, new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(RewardedAd ad) {
				showLoadedAd(ad, listener);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				listener.onActivated();
				loading = false;
			}
		});
	}

	@Override
	public void activate(boolean useTestAd, ActivationListener listener) {
		loading = true;
		handler.post(() -> startRequest(useTestAd, listener));
	}

	private void startRequest(boolean useTestAd, ActivationListener listener) {
		requestConsent(useTestAd, listener);
	}

	private void showLoadedAd(RewardedAd loadedAd, ActivationListener listener) {
		// A one-element array lets the anonymous callbacks and the reward lambda share one mutable
		// flag. Whichever of reward, dismissal or show failure fires first wins, and the rest
		// return early. For example, the dismissal that follows a reward does not also call
		// onActivated.
		final boolean[] done = {false};
		loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				if (done[0]) return;
				done[0] = true;
				listener.onActivated();
				loading = false;
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				if (done[0]) return;
				done[0] = true;
				listener.onActivated();
				loading = false;
			}
		});
		loadedAd.show(activity, reward -> {
			if (done[0]) return;
			done[0] = true;
			onRewardEarned(listener, reward);
		});
	}

	private void requestConsent(boolean useTestAd, ActivationListener listener) {
		consent.checkConsent(canRequest -> onConsentResult(useTestAd, listener, canRequest));
	}

	@Override
	public boolean isActive() {
		return loading;
	}

}
