package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.chat.ChatSuspendAction;

import kotlin.jvm.functions.Function0;

/**
 * Builds a button for one request row. Its click handler is a ChatSuspendAction kept in the
 * composer slot between calls.
 */
public final class FilaPedidoComposable implements pb.m_2 {
    public final Context context;
    public final k1.c1 flagState;
    public final k1.b1 holder;
    public final le.z_2 scope;
    public final k1.c1 rowState;
    public final RedBarrios.FilaDePedido row;

    public FilaPedidoComposable(Context context, RedBarrios.FilaDePedido row, k1.b1 holder, k1.c1 rowState, k1.c1 flagState, le.z_2 scope) {
        this.scope = scope;
        this.row = row;
        this.rowState = rowState;
        this.context = context;
        this.flagState = flagState;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 it = (k1.n_2) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) it;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        k1.s_2 composerImpl2 = (k1.s_2) it;
        composerImpl2.d0(560422879);
        // The | operator, unlike ||, makes all four checks run on every pass. holder and flagState
        // are not compared, so changing only those keeps the old action.
        boolean inputsChanged = composerImpl2.i(this.scope) | composerImpl2.i(this.row) | composerImpl2.g(this.rowState) | composerImpl2.i(this.context);
        Object remembered = composerImpl2.Q();
        // A new action is built when any checked input changed or the slot holds k1.m_2.a. It is
        // stored with o0 for the next pass.
        if (inputsChanged || remembered == k1.m_2.a) {
            ChatSuspendAction action = new ChatSuspendAction(this.context, this.row, this.holder, this.flagState, this.rowState, this.scope);
            composerImpl2.o0(action);
            remembered = action;
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.q(false);
        // The button label comes from FilaPedidoBotonContent over the same row.
        g1.w_2.v(onClick, null, false, null, null, null, s1.c_2.f(-1989031943, composerImpl2, new FilaPedidoBotonContent(this.row)), composerImpl2, 805306368, 510);
        return za.d0_2.a;
    }
}
