package com.pelterio.ksgj.http;

/**
 * 请求回调，T 为返回 json 解析成的类型，回调都在主线程
 */
public abstract class HttpCallBack<T> {
    public abstract void success(T bean);

    public abstract void error(String message);

    //成功时服务器的提示信息
    public void successInfo(String info) {
    }
}
