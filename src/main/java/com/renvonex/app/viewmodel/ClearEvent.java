/*
 * A ViewEvent subtype with no data, exposed as one shared INSTANCE.
 */
package com.renvonex.app.viewmodel;

public final class ClearEvent extends ViewEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
