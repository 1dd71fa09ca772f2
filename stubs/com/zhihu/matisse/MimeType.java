/*
 * Stand-in for Matisse's MimeType, which no registry serves: the kinds of file the picker
 * offers, each known by its file name extensions.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * Fewer kinds than Matisse's MimeType, which also has MPEG, QUICKTIME, AVI and others.
     */
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp"),
    MP4("mp4"), THREEGPP("3gp"), MKV("mkv"), WEBM("webm");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, THREEGPP, MKV, WEBM);
    }

    boolean matches(String fileName) {
        for (String extension : extensions) {
            if (fileName.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
