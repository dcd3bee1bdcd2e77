/*
 * A ViewEvent subtype with no data, exposed as one shared INSTANCE.
 */
package com.renvonex.app.viewmodel;

public final class ErrorEvent extends ViewEvent {
    public static final ErrorEvent INSTANCE = new ErrorEvent();
}
