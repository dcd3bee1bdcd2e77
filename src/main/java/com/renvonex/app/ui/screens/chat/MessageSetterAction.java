/*
 * Stores one Message and a MutableState. When invoked, it writes that message into the state and
 * answers Unit. All six branches make the same write, so kind has no effect on the outcome.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Message;

import kotlin.jvm.functions.Function0;

public final class MessageSetterAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final Message message;

    /**
     * Parameter order is message, state, kind. The message is captured when the action is built,
     * so every invocation writes that same object.
     */
    public MessageSetterAction(Message message, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.message = message;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float baseSize = ChatDefaults.baseSize;
                // Any value already in the state is replaced; nothing is compared or merged here.
                this.state.setValue(this.message);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                float baseSize = ChatDefaults.baseSize;
                this.state.setValue(this.message);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                float baseSize = ChatDefaults.baseSize;
                this.state.setValue(this.message);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                float baseSize = ChatDefaults.baseSize;
                this.state.setValue(this.message);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                float baseSize = ChatDefaults.baseSize;
                this.state.setValue(this.message);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                float baseSize = ChatDefaults.baseSize;
                this.state.setValue(this.message);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
