/*
 * An empty final class with no fields, methods or behavior.
 */
package com.renvonex.app.viewmodel;

public final class ChatPlaceholder {}
