/*
 * Starts daemon threads that run a task once or loop it while its socket reports connected.
 */
package app.network;

import com.badlogic.gdx.net.Socket;

public class Threads {

    /**
     * An exception from the task ends the loop and the thread.
     */
    private static void runWhileConnected(Socket socket, Runnable runnable) {
        while (socket.isConnected()) {
            runnable.run();
        }

    }

    public static Thread startConnectedThread(Socket socket, Runnable loop) {
        Thread thread = new Thread(
                () -> runWhileConnected(socket, loop)
        );

        thread.setDaemon(true);
        // 10 equals Thread.MAX_PRIORITY.
        thread.setPriority(10);
        thread.start();
        return thread;
    }

    public static Thread startDaemon(Runnable runnable) {
        Thread thread = new Thread(runnable);

        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
