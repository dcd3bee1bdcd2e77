/*
 * Composable content for a chat-hiding action: it derives an enabled flag from estadoUno, tags the
 * modifier "barrio.chat.ocultar.si", and passes a remembered ChatSuspendAction plus an
 * OcultarMostrarTextButton label to g1.w_2.v. The ChatSuspendAction captures all six held values:
 * the context, the BarrioBase, mostrarChat, both extra states and the coroutine scope.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class OcultarChatContenido implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BarrioBase saberes;
    public final androidx.compose.runtime.MutableState mostrarChat;
    public final Context contexto;
    public final androidx.compose.runtime.MutableState estadoUno;
    public final androidx.compose.runtime.MutableState estadoDos;

    public OcultarChatContenido(Context contexto, BarrioBase saberes, androidx.compose.runtime.MutableState mostrarChat, androidx.compose.runtime.MutableState estadoUno, androidx.compose.runtime.MutableState estadoDos, kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        this.saberes = saberes;
        this.mostrarChat = mostrarChat;
        this.contexto = contexto;
        this.estadoUno = estadoUno;
        this.estadoDos = estadoDos;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.MutableState mutableState = this.estadoUno;
        // The flag is the negation of readBooleanState(estadoUno): a true state yields false and a
        // false state yields true, and it goes in as the third argument of g1.w_2.v.
        boolean yDos = !BarrioChatScreens.readBooleanState(mutableState);
        androidx.compose.ui.Modifier tag = androidx.compose.ui.platform.TestTagKt.testTag(w1.p_2.a, "barrio.chat.ocultar.si");
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        BarrioBase saberes = this.saberes;
        androidx.compose.runtime.MutableState mutableState2 = this.mostrarChat;
        Context context = this.contexto;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
        composerImpl2.startReplaceGroup(-2124216399);
        // The key set compares scope and context by instance and saberes and mostrarChat by
        // equality; estadoUno and estadoDos are captured but take no part in the check.
        boolean changed = composerImpl2.changedInstance(scope) | composerImpl2.changed(saberes) | composerImpl2.changed(mutableState2) | composerImpl2.changedInstance(context);
        Object rememberedValue = composerImpl2.rememberedValue();
        // A fresh ChatSuspendAction is built when any key differs or the slot still holds
        // k1.m_2.a; otherwise the earlier instance is reused, giving g1.w_2.v a stable callback.
        if (changed || rememberedValue == k1.m_2.a) {
            Object chatsuspendaction = new com.renvonex.app.ui.screens.chat.ChatSuspendAction(this.contexto, this.saberes, this.mostrarChat, this.estadoUno, this.estadoDos, this.scope);
            composerImpl2.updateRememberedValue(chatsuspendaction);
            rememberedValue = chatsuspendaction;
        }
        Function0 function0 = (Function0) rememberedValue;
        composerImpl2.endReplaceGroup();
        // OcultarMostrarTextButton receives saberes for the label lambda, which is built anew on
        // each emitting pass.
        g1.w_2.v(function0, tag, yDos, null, null, null, s1.c_2.f(-1261015525, composerImpl2, new OcultarMostrarTextButton(this.saberes)), composerImpl2, 805306416, 504);
        return kotlin.Unit.INSTANCE;
    }
}
