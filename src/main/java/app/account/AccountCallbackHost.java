/*
 * Declares what the account screens ask of the platform: requestAccount returns the chosen account
 * name through AccountCallback, and the other two methods supply the app and device text used in
 * reports.
 */
package app.account;

/**
 * What the platform offers the account screens: picking one of the device's accounts, and naming
 * the app and the device for reports.
 */
public interface AccountCallbackHost {
    /**
     * Asks the user to choose an account; the callback gets its name, and is not called when the
     * user cancels.
     */
    void requestAccount(AccountCallback callback);

    String getAppClassName();

    String getDeviceInfo();

    interface AccountCallback {
        void onAccountSelected(String accountName);
    }
}
