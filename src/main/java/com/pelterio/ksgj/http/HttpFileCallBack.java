/*
 * Receives a download's total length, running progress, saved file, or error message.
 */
package com.pelterio.ksgj.http;

import java.io.File;

/**
 * 文件下载回调，都在主线程
 */
public interface HttpFileCallBack {
    void start(int length);

    void progress(int progress);

    void success(File file);

    void error(String msg);
}
