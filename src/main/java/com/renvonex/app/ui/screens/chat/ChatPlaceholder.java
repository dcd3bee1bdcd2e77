/*
 * Declares an empty final class with no fields or methods.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatPlaceholder {
}
