/*
 * The payload of an upload call, holding the server's URL for the stored file.
 */
package com.valvitor.mjy.model;

/**
 * The URL of an uploaded file.
 */
public class UploadResponse extends BaseModel {
    public String url;
}
