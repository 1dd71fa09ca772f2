/*
 * A generic EventBus envelope: the Event says which kind of message it is, and T is whatever the
 * poster attached. The one-argument constructor leaves data null, so subscribers must check it.
 */
package com.valvitor.mjy.model.eventbus;

/**
 * An EventBus message: the event and the data that goes with it (may be null).
 */
public class EventMessage<T> {
    private Event event;
    private T data;

    public EventMessage(Event event) {
        this.event = event;
    }

    public EventMessage(Event event, T data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public T getData() {
        return data;
    }
}
