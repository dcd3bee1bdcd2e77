/*
 * Declares no fields or methods and holds no state.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatScreenStub {}
