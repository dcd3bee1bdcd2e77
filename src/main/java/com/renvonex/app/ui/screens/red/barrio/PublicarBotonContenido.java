package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

/**
 * The enabled flag is recomputed on every call, while the click handler is remembered across
 * calls.
 */
public final class PublicarBotonContenido implements pb.m_2 {
    public final le.z_2 scope;
    public final String texto;
    public final Context contexto;
    public final Function0 accion;
    public final k1.c1 cargando;
    public final k1.c1 tipo;
    public final k1.c1 textoPublicar;
    public final k1.c1 sinPermiso;
    public final k1.c1 habilitado;
    public final RedBarrios.HojaDePublicar hoja;

    public PublicarBotonContenido(le.z_2 scope, String texto, Context contexto, Function0 accion, k1.c1 cargando, k1.c1 tipo, k1.c1 textoPublicar, k1.c1 sinPermiso, k1.c1 habilitado, RedBarrios.HojaDePublicar hoja) {
        this.scope = scope;
        this.texto = texto;
        this.contexto = contexto;
        this.accion = accion;
        this.cargando = cargando;
        this.tipo = tipo;
        this.textoPublicar = textoPublicar;
        this.sinPermiso = sinPermiso;
        this.habilitado = habilitado;
        this.hoja = hoja;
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
        k1.c1 mutableState = this.cargando;
        // Disabled while cargando is true, in which case puedoPublicar is skipped; otherwise it is
        // checked against the current tipo and text on each call.
        boolean puedePublicar = !((Boolean) mutableState.getValue()).booleanValue() && RedBarrios.INSTANCE.puedoPublicar((RedBarrios.TipoDePublicacion) this.tipo.getValue(), (String) this.textoPublicar.getValue());
        le.z_2 scope = this.scope;
        String str = this.texto;
        Context context = this.contexto;
        Function0 function0 = this.accion;
        k1.s_2 composerImpl2 = (k1.s_2) ((k1.n_2) obj);
        composerImpl2.d0(-1125721575);
        // The key covers only scope, texto, contexto and accion; cargando, tipo, textoPublicar,
        // sinPermiso and habilitado are captured when the launcher is built and not compared.
        boolean changed = composerImpl2.i(scope) | composerImpl2.g(str) | composerImpl2.i(context) | composerImpl2.g(function0);
        Object rememberedValue = composerImpl2.Q();
        if (changed || rememberedValue == k1.m_2.a) {
            Object profileactionlauncher = new com.renvonex.app.ui.screens.profile.ProfileActionLauncher(this.scope, mutableState, this.sinPermiso, this.habilitado, this.texto, this.contexto, this.accion, this.tipo, this.textoPublicar);
            composerImpl2.o0(profileactionlauncher);
            rememberedValue = profileactionlauncher;
        }
        Function0 alPulsar = (Function0) rememberedValue;
        composerImpl2.q(false);
        g1.w_2.b(alPulsar, null, puedePublicar, null, null, null, null, null, s1.c_2.f(627459732, composerImpl2, new PublicarButtonContent(this.hoja)), composerImpl2, 805306368, 506);
        return za.d0_2.a;
    }
}
