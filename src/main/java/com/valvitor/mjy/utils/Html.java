/*
 * Concatenates a fixed head and style block around the fragment; nothing in the fragment is
 * escaped or changed.
 */
package com.valvitor.mjy.utils;

/**
 * Wraps an HTML fragment from the server into a page that fits a WebView: the given font size in
 * px, and images no wider than the screen.
 */
public class Html {

    public static String toStandar(String html, String fontSize) {
        // fontSize is inserted as is with "px" appended, so "14" yields font-size:14px; a null
        // fragment gives an empty body.
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{font-size:" + fontSize + "px;word-wrap:break-word;margin:8px;}"
                + "img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
