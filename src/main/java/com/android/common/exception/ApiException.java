package com.android.common.exception;

/**
 * A reply that the server marked as failed: its code and the error text it gave.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
