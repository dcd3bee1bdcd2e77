/*
 * Comparator whose kind tag chooses the ordering: a window order relative to an anchor Casa, or
 * delegation to a stored two-argument function.
 */
package com.renvonex.app.data;

import java.util.Comparator;

public final class GeometriaComparator implements Comparator {
    public final int kind;
    public final Object anchor;

    public GeometriaComparator(Object obj, int i) {
        this.kind = i;
        this.anchor = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The anchor is cast on each compare. Kind 1 needs an ElementoDeLaFichaComparator, and any
        // other non-zero kind needs a BinaryDispatcher.
        switch (this.kind) {
            case 0:
                return BarrioNuevo.GeometriaDeLaCalle.compareWindowOrder((BarrioNuevo.Casa) this.anchor, (BarrioNuevo.R) obj, (BarrioNuevo.R) obj2);
            case 1:
                return ElementoDeLaFicha.invokeComparator((ElementoDeLaFichaComparator) this.anchor, obj, obj2);
            default:
                return EstadoDeLasZonas.compararConOrden((BinaryDispatcher) this.anchor, obj, obj2);
        }
    }
}
