/*
 * Replays MessageBubble from thirteen captured values. These are a Message, a boolean, two
 * Strings, a List, four one-argument callbacks and four no-argument callbacks. Invoke passes them
 * to MessageBubble in the constructor's parameter order, with the Composer it receives.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatScreenInvoker implements Function2 {
    public final Function0 onLongClick;
    public final Function1 fourth;
    public final Function1 second;
    public final Function1 first;
    public final Function1 third;
    public final Function0 onConfirm;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final List list;
    public final boolean flag;
    public final String title;
    public final Message message;
    public final int branch;
    public final String subtitle;

    /**
     * n2 becomes the branch. Field names do not follow parameter order: function0 goes to onClick
     * and function02 to onLongClick. What matters is that invoke passes them back in the
     * constructor's order.
     */
    public ChatScreenInvoker(Message message, boolean bl, String string2, List list, String string3, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Function0 function02, Function0 function03, Function0 function04, int n, int n2) {
        this.branch = n2;
        this.message = message;
        this.flag = bl;
        this.title = string2;
        this.list = list;
        this.subtitle = string3;
        this.first = function1;
        this.onClick = function0;
        this.second = function12;
        this.third = function13;
        this.fourth = function14;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.onConfirm = function04;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // All three cases make the identical call, so the branch value changes nothing. Any value,
        // including those above 1, reaches the same MessageBubble call.
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The mask is the constant 1 rather than a captured one, so MessageBubble gets the
                // same flags on every restart. Its thirteen values take a second changed-flags int
                // (ten values to an int): 0, as for the values past the tenth nothing is known.
                int n = RecomposeScopeImplKt.updateChangedFlags((int)1);
                // Callbacks are passed as first, onClick, second, third, fourth, onLongClick,
                // onDismiss, onConfirm, which is the constructor's parameter order.
                ChatScreenKt.MessageBubble(this.message, this.flag, this.title, this.list, this.subtitle, this.first, this.onClick, this.second, this.third, this.fourth, this.onLongClick, this.onDismiss, this.onConfirm, composer, n, 0);
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)1);
                ChatScreenKt.MessageBubble(this.message, this.flag, this.title, this.list, this.subtitle, this.first, this.onClick, this.second, this.third, this.fourth, this.onLongClick, this.onDismiss, this.onConfirm, composer, n, 0);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)1);
                ChatScreenKt.MessageBubble(this.message, this.flag, this.title, this.list, this.subtitle, this.first, this.onClick, this.second, this.third, this.fourth, this.onLongClick, this.onDismiss, this.onConfirm, composer, n, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
