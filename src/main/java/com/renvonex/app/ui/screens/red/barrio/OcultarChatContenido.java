package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Runs a remembered ChatSuspendAction and carries the tag string "barrio.chat.ocultar.si" on its
 * modifier.
 */
public final class OcultarChatContenido implements pb.m_2 {
    public final le.z_2 scope;
    public final BarrioBase saberes;
    public final k1.c1 mostrarChat;
    public final Context contexto;
    public final k1.c1 estadoUno;
    public final k1.c1 estadoDos;

    public OcultarChatContenido(Context contexto, BarrioBase saberes, k1.c1 mostrarChat, k1.c1 estadoUno, k1.c1 estadoDos, le.z_2 scope) {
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
            k1.s_2 composerImpl = (k1.s_2) ((k1.n_2) obj);
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        k1.c1 mutableState = this.estadoUno;
        // The button is enabled only while estadoUno reads false.
        boolean yDos = !BarrioChatScreens.readBooleanState(mutableState);
        androidx.compose.ui.Modifier tag = androidx.compose.ui.platform.a_2.a(w1.p_2.a, "barrio.chat.ocultar.si");
        le.z_2 scope = this.scope;
        BarrioBase saberes = this.saberes;
        k1.c1 mutableState2 = this.mostrarChat;
        Context context = this.contexto;
        k1.s_2 composerImpl2 = (k1.s_2) ((k1.n_2) obj);
        composerImpl2.d0(-2124216399);
        // The handler is rebuilt when scope, saberes, mostrarChat or contexto changes; estadoUno
        // and estadoDos are captured but not compared.
        boolean changed = composerImpl2.i(scope) | composerImpl2.g(saberes) | composerImpl2.g(mutableState2) | composerImpl2.i(context);
        Object rememberedValue = composerImpl2.Q();
        if (changed || rememberedValue == k1.m_2.a) {
            Object chatsuspendaction = new com.renvonex.app.ui.screens.chat.ChatSuspendAction(this.contexto, this.saberes, this.mostrarChat, this.estadoUno, this.estadoDos, this.scope);
            composerImpl2.o0(chatsuspendaction);
            rememberedValue = chatsuspendaction;
        }
        Function0 function0 = (Function0) rememberedValue;
        composerImpl2.q(false);
        g1.w_2.v(function0, tag, yDos, null, null, null, s1.c_2.f(-1261015525, composerImpl2, new OcultarMostrarTextButton(this.saberes)), composerImpl2, 805306416, 504);
        return za.d0_2.a;
    }
}
