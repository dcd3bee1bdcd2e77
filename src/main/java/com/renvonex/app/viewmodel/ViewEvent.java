/*
 * Abstract base of the singleton events, such as ClearEvent, ErrorEvent, LoadingEvent and
 * SuccessEvent. Its Companion holds an instance of the empty ViewModelCompanion.
 */
package com.renvonex.app.viewmodel;

public abstract class ViewEvent {
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
}
