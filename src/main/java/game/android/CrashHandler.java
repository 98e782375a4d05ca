/*
 * Reports the first uncaught exception of the process to the server. uncaughtException prints the
 * trace, sets a one-shot flag and starts a new thread that runs sendCrashReport. sendCrashReport
 * opens a connection using the server info from the assets, attaches the client info, and sends an
 * envelope holding the stack trace text and device info. awaitReportRecorded then polls every
 * millisecond until a record-exception reply arrives or the connection reports a failure. The
 * connection is then closed, and the error is rethrown wrapped in a RuntimeException on the
 * reporting thread.
 */
package game.android;

import app.network.LoginConnection;
import app.network.LoginConnector;

import app.account.AccountCallbackHost;

import app.assets.GameAssets;

import app.config.ServerInfo;

import core.Throwables;

import app.proto.ConfigProto;

import server.ClientInfo;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final GameAssets assets;
    private final LoginConnector store;
    private final AccountCallbackHost deviceInfo;
    private final ClientInfo errorReporter;
    /**
     * Assigned in sendCrashReport before awaitReportRecorded reads it, so the wait loop must not
     * run before a send.
     */
    private LoginConnection crashSession;
    /**
     * Becomes true on the first uncaught exception and is never reset, so later exceptions are
     * printed but not reported.
     */
    private boolean crashing;

    CrashHandler(GameAssets assets, LoginConnector store, AccountCallbackHost deviceInfo,
                 ClientInfo errorReporter) {
        this.assets = assets;
        this.store = store;
        this.deviceInfo = deviceInfo;
        this.errorReporter = errorReporter;
    }

    private void sendCrashReport(Throwable error) {
        ServerInfo serverInfo = assets.get("server", ServerInfo.class);
        crashSession = store.createConnection(serverInfo);
        crashSession.attachChannel(errorReporter);
        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder()
                .setRecordException(ConfigProto.NamedValue.newBuilder()
                        .setStackTrace(Throwables.stackTraceToString(error))
                        .setDeviceInfo(deviceInfo.getDeviceInfo()))
                .build();
        crashSession.send(message);
        awaitReportRecorded();
        crashSession.close();
        // This throw happens on the reporting thread; with crashing already true, this handler
        // only prints it if it is the default.
        throw new RuntimeException(error);
    }

    private void pauseBriefly() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException interrupted) {
            throw new RuntimeException(interrupted);
        }
    }

    private void awaitReportRecorded() {
        while (crashSession.getFailure() == null) {
            ConfigProto.ActionMessage message = crashSession.receiveNow();
            if (message != null
                    && message.getRequestCase() == ConfigProto.ActionMessage.RequestCase.RECORD_EXCEPTION) {
                return;
            }
            pauseBriefly();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        error.printStackTrace();

        if (crashing) {
            // Only the first crash is reported.
            return;
        }
        crashing = true;
        new Thread(() -> handleCrash(error)).start();
    }

    private void handleCrash(Throwable error) {
        sendCrashReport(error);
    }
}
