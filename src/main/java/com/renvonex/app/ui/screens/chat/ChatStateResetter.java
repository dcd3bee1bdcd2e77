/*
 * Packs the no-argument state changes on one ChatScreenState into a single Function0 selected by
 * kind, so each kind can serve as an event callback. Each case writes one or two fields through
 * the state's MutableState properties or setters and returns Unit. No case touches anything
 * besides the state. Kinds 1, 7 and 23 are the only ones whose effect depends on the current
 * value.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatStateResetter implements Function0 {
    public final int kind;
    public final ChatScreenState state;

    public ChatStateResetter(ChatScreenState chatScreenState, int kind) {
        this.kind = kind;
        this.state = chatScreenState;
    }

    @Override
    public final Object invoke() {
        // Several kinds share an effect. Kinds 2 and 3 expand, and 4, 24 and 28 highlight. Kinds 7
        // and 23 toggle verified, and 26, 27 and any value outside 0 to 28 confirm.
        switch (kind) {
            case 0: {
                ChatScreenState chatScreenState = this.state;
                // A single call clears the search text and sets verified to false.
                chatScreenState.searchText.setValue("");
                chatScreenState.verified.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ChatScreenState chatScreenState = this.state;
                // Reads isSending() and writes the opposite, so true becomes false. Two calls in a
                // row bring it back to where it started.
                boolean toggled = !chatScreenState.isSending();
                chatScreenState.sending.setValue(toggled);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                this.state.setExpanded(true);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setExpanded(true);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setHighlighted(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.blocked.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.blocked.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7: {
                androidx.compose.runtime.MutableState verified = this.state.verified;
                // Flips verified, so a current true is written back as false.
                verified.setValue(!(Boolean) verified.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                this.state.visible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9: {
                ChatScreenState chatScreenState = this.state;
                // Turns loading on and refreshing off in the same call.
                chatScreenState.isLoading.setValue(Boolean.TRUE);
                chatScreenState.isRefreshing.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                this.state.setExpanded(false);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setPinned(false);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setHighlighted(false);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.focused.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.busy.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.failed.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setMuted(false);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.saved.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.dialogReadyState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setDragging(false);
                return kotlin.Unit.INSTANCE;
            case 21: {
                ChatScreenState chatScreenState = this.state;
                // Clears the query first and then mutes, both in one call.
                chatScreenState.query.setValue("");
                chatScreenState.setMuted(true);
                return kotlin.Unit.INSTANCE;
            }
            case 22:
                this.state.setPinned(true);
                return kotlin.Unit.INSTANCE;
            case 23: {
                androidx.compose.runtime.MutableState verified = this.state.verified;
                verified.setValue(!(Boolean) verified.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 24:
                this.state.setHighlighted(true);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.saved.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setConfirmed(true);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setConfirmed(true);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setHighlighted(true);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setConfirmed(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
