/*
 * Composable content holder with two shapes selected by variante: the first constructor sets 0 and
 * later forwards an AlbumDibujado, a name, a TurnoScheduler and callbacks to
 * BarrioSaberesComposables.Album, while the second sets 1 and forwards strings, integers and
 * callbacks to ArmadoKt.ElegirMonto. The Object fields hold whichever typed value the chosen
 * constructor stored, and invoke casts them back, so a field's meaning depends on variante. The
 * flags parameter of each constructor is not stored.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

import app.armado.ArmadoKt;

import kotlin.jvm.functions.Function0;

public final class BarrioContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final Object dato;
    public final String nombre;
    public final Object extra;
    public final boolean activo;
    public final Function0 alSeleccionar;
    public final Function0 alVolver;
    public final Function0 alConfirmar;
    public final kotlin.jvm.functions.Function1 contenido;
    /**
     * alAccion holds a Function0 when variante is 0 and an Integer when variante is 1.
     */
    public final Object alAccion;

    public BarrioContentLambda(RedSaberes.AlbumDibujado albumDibujado, String nombre, TurnoScheduler turnoScheduler, boolean activo, Function0 alSeleccionar, Function0 alVolver, Function0 alConfirmar, kotlin.jvm.functions.Function1 contenido, Function0 alAccion, int flags) {
        this.variante = 0;
        this.dato = albumDibujado;
        this.nombre = nombre;
        this.extra = turnoScheduler;
        this.activo = activo;
        this.alSeleccionar = alSeleccionar;
        this.alVolver = alVolver;
        this.alConfirmar = alConfirmar;
        this.contenido = contenido;
        this.alAccion = alAccion;
    }

    public BarrioContentLambda(boolean activo, String nombre, String dato, Integer extra, Integer alAccion, kotlin.jvm.functions.Function1 contenido, Function0 alSeleccionar, Function0 alVolver, Function0 alConfirmar, int flags) {
        this.variante = 1;
        this.activo = activo;
        this.nombre = nombre;
        this.dato = dato;
        this.extra = extra;
        this.alAccion = alAccion;
        this.contenido = contenido;
        this.alSeleccionar = alSeleccionar;
        this.alVolver = alVolver;
        this.alConfirmar = alConfirmar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variante 0 reads extra as TurnoScheduler and alAccion as Function0; any other value
        // reads dato as String and extra and alAccion as Integer, so a value of the other shape
        // would throw ClassCastException.
        switch (this.variante) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                BarrioSaberesComposables.Album((RedSaberes.AlbumDibujado) this.dato, this.nombre, (TurnoScheduler) this.extra, this.activo, this.alSeleccionar, this.alVolver, this.alConfirmar, this.contenido, (Function0) this.alAccion, composer, k1.b_2.L(24577));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ArmadoKt.ElegirMonto(this.activo, this.nombre, (String) this.dato, (Integer) this.extra, (Integer) this.alAccion, this.contenido, this.alSeleccionar, this.alVolver, this.alConfirmar, composer2, k1.b_2.L(196609));
                return kotlin.Unit.INSTANCE;
        }
    }
}
