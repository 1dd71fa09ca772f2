/*
 * Only action is set at construction; tips, money and the fail message are optional and set
 * afterwards, and any left unset stay null or 0.
 */
package com.valvitor.mjy.model.eventbus;

/**
 * Status shown by the submit status screen (transfer done, auth checking or failed and so on).
 */
public class MsgStatus {
    private int action;
    private String tips;
    /**
     * Held as a double, unlike the long cent fields in the models.
     */
    private double money;
    private String authIdentityFailMsg;

    public MsgStatus(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getAuthIdentityFailMsg() {
        return authIdentityFailMsg;
    }

    public void setAuthIdentityFailMsg(String authIdentityFailMsg) {
        this.authIdentityFailMsg = authIdentityFailMsg;
    }
}
