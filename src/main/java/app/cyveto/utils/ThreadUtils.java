package app.cyveto.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.util.ThreadPools;

/**
 * Runs work on the app's thread pools (app.util.ThreadPools) and on the main thread.
 */
public class ThreadUtils {

    public static void execute(Runnable runnable) {
        ThreadPools.backgroundExecutor.execute(runnable);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return ThreadPools.backgroundExecutor.submit(callable);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadPools.mainThreadExecutor.execute(runnable);
    }

    /** Leaves the calling thread through the background pool, then runs the work on the main thread. */
    public static void runInBackgroundThenUi(Runnable runnable) {
        execute(() -> runOnUiThread(runnable));
    }
}
