package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renvonex.app.ui.screens.solicitudes.SolicitudComponents;
import com.renvonex.app.viewmodel.GroupMessage;

// import app.ui.util.ComposeUtils; (case 1's holder, in no file: the case stands as a comment below)
import groupchat.GroupMessageBubblesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback with three variants, chosen by the constructor. payload and action hold a
 * different type in each variant.
 */
public final class ChatActionLambda2 implements Function2 {
    public final int caseIndex;
    public final Object action;
    public final boolean enabled;
    public final boolean flag;
    public final Object payload;
    public final String title;

    /**
     * Variant 0: payload is a GroupMessage and action is a String. The trailing int is not stored.
     */
    public ChatActionLambda2(GroupMessage groupMessage, boolean z, String str, String str2, boolean z2, int i) {
        this.caseIndex = 0;
        this.payload = groupMessage;
        this.enabled = z;
        this.title = str;
        this.action = str2;
        this.flag = z2;
    }

    /**
     * Variant 1: payload is the Function1 passed to LabeledValueRow. The trailing int is not stored.
     */
    public ChatActionLambda2(String str, String str2, boolean z, boolean z2, kotlin.jvm.functions.Function1 function1, int i) {
        this.caseIndex = 1;
        this.title = str;
        this.action = str2;
        this.enabled = z;
        this.flag = z2;
        this.payload = function1;
    }

    /**
     * Variant 2: payload is a Function2 and action is a Function0. The trailing int is not stored.
     */
    public ChatActionLambda2(boolean z, boolean z2, String str, Function2 function2, Function0 function0, int i) {
        this.caseIndex = 2;
        this.enabled = z;
        this.flag = z2;
        this.title = str;
        this.payload = function2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each cast must match the constructor that was used. A mismatch fails with
                // ClassCastException.
                GroupMessageBubblesKt.GroupMessageBubble((GroupMessage) this.payload, this.enabled, this.title, (String) this.action, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // ComposeUtils.LabeledValueRow(String, String, Boolean, Boolean, (?) -> Unit) is in no file (no composable of
                // that shape in the tree, javap); no caller builds this class: case 1 stands as a comment and answers Unit.
                // Restored:
                // ComposeUtils.LabeledValueRow(this.title, (String) this.action, this.enabled, this.flag, (kotlin.jvm.functions.Function1) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            default:
                SolicitudComponents.editDialog(this.enabled, this.flag, this.title, (Function2) this.payload, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
        }
        return Unit.INSTANCE;
    }
}
