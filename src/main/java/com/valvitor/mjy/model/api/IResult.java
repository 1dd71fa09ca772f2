/*
 * Lets one check, such as the one ApiManager.hasError performs, work on any envelope whatever its
 * data type.
 */
package com.valvitor.mjy.model.api;

/**
 * Common view of the server's response envelopes (Result and ListResult): code 0 is success and
 * message is the server's text.
 */
public interface IResult {
    int getCode();

    String getMessage();

    /**
     * Each implementation returns true exactly when code is 0.
     */
    boolean isSuccess();
}
