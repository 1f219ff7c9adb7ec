/*
 * Installs a process-wide default handler that sends each uncaught exception to one of two
 * ExceptionHandler callbacks, chosen by whether it came from the main thread.
 */
package com.pelterio.ksgj.dealException;

import android.content.Context;
import android.os.Looper;

/**
 * 全局异常拦截：未捕获的异常交给 ExceptionHandler，不再让应用直接崩溃
 */
public final class Cockroach {

    private Cockroach() {
    }

    public static void install(Context context, final ExceptionHandler exceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // The main thread is found through the main Looper, so a crash there is reported
                // as a possible black screen, and a crash on any other thread goes to the other
                // callback together with the thread.
                if (thread == Looper.getMainLooper().getThread()) {
                    exceptionHandler.onMayBeBlackScreen(throwable);
                } else {
                    exceptionHandler.onUncaughtExceptionHappened(thread, throwable);
                }
            }
        });
    }
}
