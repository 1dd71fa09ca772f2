/*
 * Stand-in for Matisse's CaptureStrategy, which no registry serves: where a captured photo would
 * go. The gallery stand-in offers no camera, so nothing reads it.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
