/*
 * Subscribers compare EventMessage.getEvent() with these constants, so match the names exactly as
 * written, case included.
 */
package com.valvitor.mjy.model.eventbus;

/**
 * Kinds of EventMessage posted on the EventBus.
 */
public enum Event {
    PUBLISH_NEW,
    CHANGE_DATA,
    loginSuccess,
    HEADER_DATA,
    MEMBER_SCORE_TRANS,
    alipayResponse,
    WECHAT_PAY_RESULT,
    SEND_GOOD_SUCCESS,
    ACTVION_SEND_GOOD_SCAN,
    ACTION_REFUND_CHANGE
}
