package com.android.common.exception;

public class ApiException extends RuntimeException {
}
