/*
 * Composable content for a publish button: it computes whether publishing is allowed, remembers a
 * ProfileActionLauncher that captures the scope, the five states, texto, contexto and accion, and
 * passes both with a PublicarButtonContent label for hoja to g1.w_2.b. The enabled flag depends on
 * cargando, tipo and textoPublicar.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class PublicarBotonContenido implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String texto;
    public final Context contexto;
    public final Function0 accion;
    /**
     * cargando must hold a Boolean; it is unboxed directly, so a null value throws.
     */
    public final androidx.compose.runtime.MutableState cargando;
    public final androidx.compose.runtime.MutableState tipo;
    public final androidx.compose.runtime.MutableState textoPublicar;
    public final androidx.compose.runtime.MutableState sinPermiso;
    public final androidx.compose.runtime.MutableState habilitado;
    public final RedBarrios.HojaDePublicar hoja;

    public PublicarBotonContenido(kotlinx.coroutines.CoroutineScope scope, String texto, Context contexto, Function0 accion, androidx.compose.runtime.MutableState cargando, androidx.compose.runtime.MutableState tipo, androidx.compose.runtime.MutableState textoPublicar, androidx.compose.runtime.MutableState sinPermiso, androidx.compose.runtime.MutableState habilitado, RedBarrios.HojaDePublicar hoja) {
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
        // Skips only when the low two changed bits equal 2 and the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.MutableState mutableState = this.cargando;
        // Enabled requires cargando false and RedBarrios.INSTANCE.puedoPublicar(tipo,
        // textoPublicar) true; with cargando true the second check is short-circuited and not
        // called, and with cargando false and puedoPublicar returning false the result is false.
        boolean puedePublicar = !((Boolean) mutableState.getValue()).booleanValue() && RedBarrios.INSTANCE.puedoPublicar((RedBarrios.TipoDePublicacion) this.tipo.getValue(), (String) this.textoPublicar.getValue());
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        String str = this.texto;
        Context context = this.contexto;
        Function0 function0 = this.accion;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
        composerImpl2.startReplaceGroup(-1125721575);
        // Keys compare scope and context by instance and texto and accion by equality; the five
        // MutableState fields are captured by the launcher but not compared.
        boolean changed = composerImpl2.changedInstance(scope) | composerImpl2.changed(str) | composerImpl2.changedInstance(context) | composerImpl2.changed(function0);
        Object rememberedValue = composerImpl2.rememberedValue();
        // A new launcher is made when a key differs or the slot holds k1.m_2.a; otherwise the
        // earlier one is returned, keeping the click callback stable across recompositions.
        if (changed || rememberedValue == k1.m_2.a) {
            Object profileactionlauncher = new com.renvonex.app.ui.screens.profile.ProfileActionLauncher(this.scope, mutableState, this.sinPermiso, this.habilitado, this.texto, this.contexto, this.accion, this.tipo, this.textoPublicar);
            composerImpl2.updateRememberedValue(profileactionlauncher);
            rememberedValue = profileactionlauncher;
        }
        Function0 alPulsar = (Function0) rememberedValue;
        composerImpl2.endReplaceGroup();
        // puedePublicar fills the third argument beside alPulsar, and the label lambda is rebuilt
        // from hoja on each emitting pass.
        g1.w_2.b(alPulsar, null, puedePublicar, null, null, null, null, null, s1.c_2.f(627459732, composerImpl2, new PublicarButtonContent(this.hoja)), composerImpl2, 805306368, 506);
        return kotlin.Unit.INSTANCE;
    }
}
