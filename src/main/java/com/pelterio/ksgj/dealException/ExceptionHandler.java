package com.pelterio.ksgj.dealException;

/**
 * Cockroach 捕获到异常时的回调
 */
public abstract class ExceptionHandler {
    //子线程未捕获的异常
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    //主线程消息循环中被拦下的异常
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    //开始拦截主线程异常
    protected abstract void onEnterSafeMode();

    //主线程的异常，界面可能黑屏
    protected abstract void onMayBeBlackScreen(Throwable e);
}
