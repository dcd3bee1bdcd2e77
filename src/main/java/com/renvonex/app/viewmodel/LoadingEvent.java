/*
 * A ViewEvent subtype with no data, exposed as one shared INSTANCE.
 */
package com.renvonex.app.viewmodel;

public final class LoadingEvent extends ViewEvent {
    public static final LoadingEvent INSTANCE = new LoadingEvent();
}
