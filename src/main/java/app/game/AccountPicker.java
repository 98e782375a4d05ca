/*
 * Asks the Android user to pick a Google account and passes the chosen account name to a callback.
 * requestAccount stores the callback and posts the chooser launch to the UI thread. The result
 * comes back through onActivityResult, which is delivered because the constructor registers this
 * object as an event listener.
 */
package app.game;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidEventListener;

import java.util.Random;

import app.account.AccountCallbackHost;

public class AccountPicker implements AccountCallbackHost, AndroidEventListener
{

    private final AndroidApplication  activity;

    private final int CHOOSE_ACCOUNT;
    private AccountCallback callback;

    public AccountPicker(AndroidApplication androidApplication) {
        this.activity = androidApplication;
        // The request code lies in 1000000000..1999999999: nextInt gives 0..999999999, so the sum
        // stays below Integer.MAX_VALUE.
        CHOOSE_ACCOUNT = (Math.abs((new Random()).nextInt(1000000000))) + 1000000000;
        androidApplication.addAndroidEventListener(this);
    }

    @Override
    public void requestAccount(final AccountCallback callback) {
        // A second request made before the result arrives replaces the first callback.
        this.callback = callback;
        final AccountPicker picker = this;

        activity.runOnUiThread(() -> picker.launchAccountPicker());

    }

    protected Intent createAccountIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                false, null, null, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled or unrelated results do nothing, and the callback is never called for them.
        if (requestCode == CHOOSE_ACCOUNT && resultCode == Activity.RESULT_OK)
        {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            callback.onAccountSelected(email);
        }
        //otherwise failed.
    }


    private void launchAccountPicker() {

        Intent chooseAccountIntent = createAccountIntent();

        activity.startActivityForResult(chooseAccountIntent, CHOOSE_ACCOUNT);

    }

    @Override
    public String getAppClassName() {
        return activity.getClass().getName();
    }

    @Override
    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " SDK " + Build.VERSION.SDK_INT;
    }

}
