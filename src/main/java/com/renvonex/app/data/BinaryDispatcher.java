/*
 * Turns a stored target into a two-argument Kotlin function. The kind tag decides how the target
 * and both arguments are cast and which helper receives them.
 */
package com.renvonex.app.data;

import java.text.Collator;

import kotlin.jvm.functions.Function2;

public final class BinaryDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public BinaryDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 need target to be a CantonDelInicio.Ev, with Foto and Salida arguments.
        // Any other kind treats target as a Collator and both arguments as strings.
        switch (this.kind) {
            case 0:
                CantonDelInicio.Foto foto = (CantonDelInicio.Foto) obj;
                return CantonDelInicio.Store.elegirEfecto((CantonDelInicio.Ev) this.target, foto, (CantonDelInicio.Salida) obj2);
            case 1:
                CantonDelInicio.Foto foto2 = (CantonDelInicio.Foto) obj;
                return CantonDelInicio.Store.elegirZonaEfecto((CantonDelInicio.Ev) this.target, foto2, (CantonDelInicio.Salida) obj2);
            default:
                return EstadoDeLasZonas.compararNombres((Collator) this.target, (String) obj, (String) obj2);
        }
    }
}
