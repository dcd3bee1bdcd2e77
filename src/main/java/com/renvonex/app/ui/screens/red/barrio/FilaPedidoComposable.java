/*
 * Builds the content for one RedBarrios.FilaDePedido. After the skip check it remembers a
 * ChatSuspendAction made from the row, the two states, the int holder, the Context and the scope.
 * It then passes that action and a FilaPedidoBotonContent for the same row to g1.w_2.v.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.chat.ChatSuspendAction;

import kotlin.jvm.functions.Function0;

public final class FilaPedidoComposable implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableIntState holder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState rowState;
    public final RedBarrios.FilaDePedido row;

    public FilaPedidoComposable(Context context, RedBarrios.FilaDePedido row, androidx.compose.runtime.MutableIntState holder, androidx.compose.runtime.MutableState rowState, androidx.compose.runtime.MutableState flagState, kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        this.row = row;
        this.rowState = rowState;
        this.context = context;
        this.flagState = flagState;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) arg;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and the remembered action is left untouched.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) it;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) it;
        composerImpl2.startReplaceGroup(560422879);
        // The cached action is rebuilt when scope, row, rowState or context changes. Holder and
        // flagState are not checked, so a new object for either one keeps the action that was
        // built with the earlier object.
        boolean inputsChanged = composerImpl2.changedInstance(this.scope) | composerImpl2.changedInstance(this.row) | composerImpl2.changed(this.rowState) | composerImpl2.changedInstance(this.context);
        Object remembered = composerImpl2.rememberedValue();
        if (inputsChanged || remembered == k1.m_2.a) {
            ChatSuspendAction action = new ChatSuspendAction(this.context, this.row, this.holder, this.flagState, this.rowState, this.scope);
            composerImpl2.updateRememberedValue(action);
            remembered = action;
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.endReplaceGroup();
        // The key, the FilaPedidoBotonContent wrapper and the false third argument are fixed; only
        // the remembered action and the row vary from one row to the next.
        g1.w_2.v(onClick, null, false, null, null, null, s1.c_2.f(-1989031943, composerImpl2, new FilaPedidoBotonContent(this.row)), composerImpl2, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
