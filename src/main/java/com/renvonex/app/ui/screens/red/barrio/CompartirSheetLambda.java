package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.chat.ChatSuspendAction;

import kotlin.jvm.functions.Function0;

/**
 * Share-sheet content: a button whose click action is built once and then reused on later calls.
 */
public final class CompartirSheetLambda implements pb.m_2 {
    public final le.z_2 estadoCanton;
    public final String scope;
    public final String barrioId;
    public final Context referencia;
    public final k1.c1 contexto;
    public final k1.b1 estadoSeleccion;
    public final RedBarrios.HojaDeCompartir estadoTexto;

    public CompartirSheetLambda(le.z_2 coroutineScope, String str, String str2, Context context, k1.c1 mutableState, k1.b1 state, RedBarrios.HojaDeCompartir hojaDeCompartir) {
        this.estadoCanton = coroutineScope;
        this.scope = str;
        this.barrioId = str2;
        this.referencia = context;
        this.contexto = mutableState;
        this.estadoSeleccion = state;
        this.estadoTexto = hojaDeCompartir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(-1567292841);
            // Only estadoCanton, scope, barrioId and referencia decide a rebuild. A new contexto
            // or estadoSeleccion alone keeps the earlier ChatSuspendAction, with its old holders.
            boolean changed = composerImpl.i(this.estadoCanton) | composerImpl.g(this.scope) | composerImpl.g(this.barrioId) | composerImpl.i(this.referencia);
            Object rememberedValue = composerImpl.Q();
            // Built on the first pass, while the stored value is still k1.m_2.a, and again
            // whenever a checked input changed.
            if (changed || rememberedValue == k1.m_2.a) {
                rememberedValue = new ChatSuspendAction(this.estadoCanton, this.contexto, this.scope, this.barrioId, this.referencia, this.estadoSeleccion);
                composerImpl.o0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.q(false);
            g1.w_2.v(function0, null, false, null, null, null, s1.c_2.f(956895024, composerImpl, new HojaCompartirBoton(this.estadoTexto)), composerImpl, 805306368, 510);
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}
