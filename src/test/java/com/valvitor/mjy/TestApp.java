/*
 * Sets the folder only when it is null and before super.onCreate, so App's start sees a path; a
 * value the host does give is kept.
 */
package com.valvitor.mjy;

/**
 * Robolectric's stand-in for App (it picks "Test" + the application's name): the host gives no
 * native library folder, which Fresco's SoLoader reads at start.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        if (getApplicationInfo().nativeLibraryDir == null) {
            getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        }
        super.onCreate();
    }
}
