/*
 * Turns a parameter map into a request body of JSON text made by Gson, declared as UTF-8 JSON.
 */
package com.valvitor.mjy.manager;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体工具
 */
public class APIManager {

    /**
     * 把参数转成 JSON 请求体
     */
    public static RequestBody buildJsonBody(Map<String, ?> map) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
    }
}
