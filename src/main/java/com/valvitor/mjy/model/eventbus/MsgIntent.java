/*
 * An EventBus message whose fields are set only in the constructor; url is the image to show for
 * action 3.
 */
package com.valvitor.mjy.model.eventbus;

/**
 * Asks the screen to start something: 0 pick an image, 1 scan, 3 show the image at url.
 */
public class MsgIntent {
    private int action;
    private String url;

    public MsgIntent(int action, String url) {
        this.action = action;
        this.url = url;
    }

    public int getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }
}
