/*
 * The generic envelope for single payloads; code and data are read as sent.
 */
package com.valvitor.mjy.model.api;

/**
 * Response envelope {code, message, data}; code 0 means success.
 */
public class Result<T> implements IResult {
    public int code;
    public String message;
    public T data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        // Returns the field as sent; nothing checks it for null, even when isSuccess is true.
        return data;
    }
}
