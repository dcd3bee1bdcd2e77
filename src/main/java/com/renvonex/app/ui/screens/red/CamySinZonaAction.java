/*
 * Logs a "camy_sin_zona_tocado" analytics event that carries the zone's motivo, then runs the
 * stored callback. The value of $caso picks the accion tag: 0 tags it "elegir" and every other
 * value tags it "camy".
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.CamySinZona;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;

public final class CamySinZonaAction implements Function0 {
    public final int $caso;
    public final CamySinZona zona;
    public final Function0 accion;

    public CamySinZonaAction(CamySinZona zona, Function0 accion, int i) {
        this.$caso = i;
        this.zona = zona;
        this.accion = accion;
    }

    @Override
    public final Object invoke() {
        switch (this.$caso) {
            case 0:
                // The event is recorded before accion runs, so it is logged even if the callback
                // then throws.
                AnalyticsTracker.registrarEvento("camy_sin_zona_tocado", new Pair("accion", "elegir"), new Pair("motivo", zona.getMotivo()));
                accion.invoke();
                break;
            default:
                AnalyticsTracker.registrarEvento("camy_sin_zona_tocado", new Pair("accion", "camy"), new Pair("motivo", zona.getMotivo()));
                accion.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
