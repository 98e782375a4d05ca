/*
 * requestAccount never calls its callback, and both info getters return null, so callers must
 * accept null app and device info.
 */
package app.screens;

import app.account.AccountCallbackHost;

/**
 * Host for an e-mail field that the user fills in by hand: it offers none of the device's accounts,
 * so the field starts empty.
 */
class EmailInputFilter implements AccountCallbackHost {

    @Override
    public void requestAccount(AccountCallback callback) {
    }

    @Override
    public String getAppClassName() {
        return null;
    }

    @Override
    public String getDeviceInfo() {
        return null;
    }
}
