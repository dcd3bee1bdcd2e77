/*
 * Click and dismiss actions over one ChatScreenState, picked by a case number fixed at
 * construction. Each call writes one or more of the holder's flags and returns Unit; most set a
 * flag to a constant, a few toggle one by reading its current value, and one runs a stored
 * callback. Several numbers do the same thing, so the number, not the code path, is what callers
 * depend on.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateHolderAction implements Function0 {
    /**
     * Any int is allowed; numbers outside 0 to 26 run the default branch.
     */
    public final int caseIndex;
    public final ChatScreenState stateHolder;

    public StateHolderAction(ChatScreenState chatScreenState, int i) {
        this.caseIndex = i;
        this.stateHolder = chatScreenState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ChatScreenState chatScreenState = this.stateHolder;
                // The query is cleared to the empty string before muted is set, so both changes
                // happen in one call.
                chatScreenState.query.setValue("");
                chatScreenState.setMuted(true);
                break;
            case 1:
                this.stateHolder.setPinned(true);
                break;
            case 2:
                this.stateHolder.setConfirmed(true);
                break;
            case 3:
                this.stateHolder.setDragging(true);
                break;
            case 4:
                ChatScreenState chatScreenState2 = this.stateHolder;
                // Cases 4 and 6 are identical: loading off, refreshing on, open off and hidden
                // off, in that order.
                androidx.compose.runtime.MutableState mutableState2 = chatScreenState2.isLoading;
                Boolean bool = Boolean.FALSE;
                mutableState2.setValue(bool);
                chatScreenState2.isRefreshing.setValue(Boolean.TRUE);
                chatScreenState2.open.setValue(bool);
                chatScreenState2.hidden.setValue(bool);
                break;
            case 5:
                ChatScreenState chatScreenState3 = this.stateHolder;
                // Toggles by reading isOpen and writing its negation, so two calls restore the
                // starting value; case 8 does the same.
                chatScreenState3.open.setValue(Boolean.valueOf(!chatScreenState3.isOpen()));
                break;
            case 6:
                ChatScreenState chatScreenState4 = this.stateHolder;
                androidx.compose.runtime.MutableState mutableState22 = chatScreenState4.isLoading;
                Boolean bool2 = Boolean.FALSE;
                mutableState22.setValue(bool2);
                chatScreenState4.isRefreshing.setValue(Boolean.TRUE);
                chatScreenState4.open.setValue(bool2);
                chatScreenState4.hidden.setValue(bool2);
                break;
            case 7:
                ChatScreenState chatScreenState5 = this.stateHolder;
                // Toggles sending the same way, through isSending.
                chatScreenState5.sending.setValue(Boolean.valueOf(!chatScreenState5.isSending()));
                break;
            case 8:
                ChatScreenState chatScreenState6 = this.stateHolder;
                chatScreenState6.open.setValue(Boolean.valueOf(!chatScreenState6.isOpen()));
                break;
            case 9:
                this.stateHolder.setDragging(true);
                break;
            case 10:
                this.stateHolder.focused.setValue(Boolean.TRUE);
                break;
            case 11:
                this.stateHolder.busy.setValue(Boolean.TRUE);
                break;
            case 12:
                this.stateHolder.failed.setValue(Boolean.TRUE);
                break;
            case 13:
                // selectedItem is cast to Function0; a null value makes this case do nothing, and
                // a value of another type throws ClassCastException.
                Function0 function0 = (Function0) this.stateHolder.selectedItem.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            case 14:
                // Cases 14 and 15 are the off and on pair for hidden, as 10 and 16 are for
                // focused, 11 and 17 for busy, and 12 and 18 for failed.
                this.stateHolder.hidden.setValue(Boolean.FALSE);
                break;
            case 15:
                this.stateHolder.hidden.setValue(Boolean.TRUE);
                break;
            case 16:
                this.stateHolder.focused.setValue(Boolean.FALSE);
                break;
            case 17:
                this.stateHolder.busy.setValue(Boolean.FALSE);
                break;
            case 18:
                this.stateHolder.failed.setValue(Boolean.FALSE);
                break;
            case 19:
                // Cases 19 to 23 turn flags off: muted (set by case 0), confirmed, expanded,
                // pinned (set by case 1) and highlighted (set by the default branch).
                this.stateHolder.setMuted(false);
                break;
            case 20:
                this.stateHolder.setConfirmed(false);
                break;
            case 21:
                this.stateHolder.setExpanded(false);
                break;
            case 22:
                this.stateHolder.setPinned(false);
                break;
            case 23:
                this.stateHolder.setHighlighted(false);
                break;
            case 24:
                this.stateHolder.saved.setValue(Boolean.TRUE);
                break;
            case 25:
                // Cases 25 and 26 repeat case 2 and set confirmed to true.
                this.stateHolder.setConfirmed(true);
                break;
            case 26:
                this.stateHolder.setConfirmed(true);
                break;
            default:
                this.stateHolder.setHighlighted(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
