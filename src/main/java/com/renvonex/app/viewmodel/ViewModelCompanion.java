/*
 * An empty final class; ViewEvent.Companion holds an instance of it.
 */
package com.renvonex.app.viewmodel;

public final class ViewModelCompanion {}
