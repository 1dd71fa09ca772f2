/*
 * An EventBus message whose fields are set only in the constructor and have no setters.
 */
package com.valvitor.mjy.model.eventbus;

/**
 * Cart change; action 1 means the sku was added to the cart.
 */
public class MsgCart {
    /**
     * Only 1 is named; other values are passed through unchanged.
     */
    private int action;
    private String skuid;

    public MsgCart(int action, String skuid) {
        this.action = action;
        this.skuid = skuid;
    }

    public int getAction() {
        return action;
    }

    public String getSkuid() {
        return skuid;
    }
}
