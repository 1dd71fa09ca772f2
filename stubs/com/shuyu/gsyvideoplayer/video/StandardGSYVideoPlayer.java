/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, which no registry serves: this build
 * plays no video, so no player is ever full screen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;

/**
 * Not a view here; the library's StandardGSYVideoPlayer is a FrameLayout-based player.
 */
public class StandardGSYVideoPlayer {
    /** Leaves a full-screen player and answers true if there was one; there never is. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
