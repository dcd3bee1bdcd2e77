/*
 * A ViewEvent subtype with no data, exposed as one shared INSTANCE.
 */
package com.renvonex.app.viewmodel;

public final class SuccessEvent extends ViewEvent {
    public static final SuccessEvent INSTANCE = new SuccessEvent();
}
