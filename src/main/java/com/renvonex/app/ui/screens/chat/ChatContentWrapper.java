/*
 * Wraps one of two composable calls in a two-argument function so it can be invoked later with a
 * Composer. Mode 0 calls CreateGroupDialogKt.CreateGroupDialog and mode 1 calls
 * UiHelpersKt.SelectorConexionHoja, each with the stored text, callbacks and change flags.
 */
package com.renvonex.app.ui.screens.chat;

import groups.CreateGroupDialogKt;
import kotlin.jvm.functions.Function0;
import app.util.UiHelpersKt;

public final class ChatContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;

    /**
     * Selected when the Function0 comes before the Function1. It sets mode 0 and stores the
     * callbacks in the same fields that mode 1 uses.
     */
    public ChatContentWrapper(String str, Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.mode = 0;
        this.text = str;
        this.onClick = function0;
        this.content = function1;
        this.changed = i;
    }

    /**
     * The reversed parameter order, Function1 then Function0, is what picks this overload and mode
     * 1. The argument order at the call site alone decides which composable invoke calls.
     */
    public ChatContentWrapper(String str, kotlin.jvm.functions.Function1 function1, Function0 function0, int i) {
        this.mode = 1;
        this.text = str;
        this.content = function1;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // Mode 0: the chat list's new-group dialog (user id, dismiss, created). Any other mode
                // goes to the group-connection selector sheet (zone name, pick, close).
                CreateGroupDialogKt.CreateGroupDialog(this.text, this.onClick, this.content, composer, k1.b_2.L(this.changed | 1));
                break;
            default:
                UiHelpersKt.SelectorConexionHoja(this.text, this.content, this.onClick, composer, k1.b_2.L(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
