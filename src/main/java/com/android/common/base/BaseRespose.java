package com.android.common.base;

/**
 * The envelope of every reply: code 200 means success, datas holds the payload.
 */
public class BaseRespose<T> {
    public int code;
    public T datas;

    public boolean success() {
        return code == 200;
    }
}
