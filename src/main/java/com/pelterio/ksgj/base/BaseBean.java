/*
 * Generic response envelope with a status code, message and typed payload, filled by JSON
 * deserialization; it has no setters.
 */
package com.pelterio.ksgj.base;

/**
 * 接口返回的外层结构：code 为 200 时成功，info 为提示信息，data 为数据
 */
public class BaseBean<T> {
    private int code;
    private String info;
    private T data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
