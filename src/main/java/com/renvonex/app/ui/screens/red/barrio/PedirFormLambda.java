package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.home.HomeDispatchAction;

import kotlin.jvm.functions.Function0;

/**
 * Submit button for the request form. It is enabled only when nothing is loading, a canton is
 * chosen and the name passes nombreValido.
 */
public final class PedirFormLambda implements pb.m_2 {
    public final le.z_2 scope;
    public final Context contexto;
    public final Function0 onVolver;
    public final Function0 onEnviar;
    public final k1.c1 cargando;
    public final k1.c1 estadoCanton;
    public final k1.c1 estadoNombre;
    public final k1.c1 estadoDescripcion;
    public final k1.c1 estadoTono;
    public final k1.c1 estadoFoto;
    public final RedBarrios.PantallaDePedir pantalla;

    public PedirFormLambda(le.z_2 coroutineScope, Context context, Function0 function0, Function0 function02, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, k1.c1 mutableState4, k1.c1 mutableState5, k1.c1 mutableState6, RedBarrios.PantallaDePedir pantallaDePedir) {
        this.scope = coroutineScope;
        this.contexto = context;
        this.onVolver = function0;
        this.onEnviar = function02;
        this.cargando = mutableState;
        this.estadoCanton = mutableState2;
        this.estadoNombre = mutableState3;
        this.estadoDescripcion = mutableState4;
        this.estadoTono = mutableState5;
        this.estadoFoto = mutableState6;
        this.pantalla = pantallaDePedir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            // cargando must hold a non-null Boolean, or unboxing throws, and estadoCanton must
            // hold a String or null. The checks run left to right, so nombreValido is skipped
            // while loading or with no canton.
            boolean enabled = !((Boolean) this.cargando.getValue()).booleanValue() && ((String) this.estadoCanton.getValue()) != null && RedBarrios.INSTANCE.nombreValido((String) this.estadoNombre.getValue());
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(1620872922);
            // Only scope, contexto and the two callbacks decide a rebuild. The state holders are
            // passed in but not checked, so swapping a holder instance alone keeps the earlier
            // HomeDispatchAction.
            boolean changed = composerImpl.i(this.scope) | composerImpl.i(this.contexto) | composerImpl.g(this.onVolver) | composerImpl.g(this.onEnviar);
            Object rememberedValue = composerImpl.Q();
            if (changed || rememberedValue == k1.m_2.a) {
                rememberedValue = new HomeDispatchAction(this.scope, this.cargando, this.estadoDescripcion, this.estadoTono, this.contexto, this.onVolver, this.onEnviar, this.estadoCanton, this.estadoNombre, this.estadoFoto);
                composerImpl.o0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.q(false);
            g1.w_2.b(function0, null, enabled, null, null, null, null, null, s1.c_2.f(857479443, composerImpl, new PedirBotonTexto(this.pantalla)), composerImpl, 805306368, 506);
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}
