/*
 * Unchecked error whose message the callbacks and ApiManager.showError show to the user.
 */
package com.valvitor.mjy.api.error;

/**
 * 请求失败：连接失败、服务器出错，或服务器返回的 code 不为 0。getMessage() 是给用户看的提示。
 */
public class ApiError extends RuntimeException {

    public ApiError(String message) {
        super(message);
    }

    /**
     * 网络连接失败
     */
    public ApiError(Throwable cause) {
        super("网络连接失败，请稍后重试", cause);
    }
}
