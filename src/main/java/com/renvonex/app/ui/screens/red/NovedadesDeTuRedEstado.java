/*
 * An immutable pair of a NovedadesSalida and a list of items; equality, hash and text form are all
 * built from both fields.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.NovedadesSalida;

import java.util.ArrayList;

public final class NovedadesDeTuRedEstado {
    public final NovedadesSalida salida;
    public final ArrayList items;

    public NovedadesDeTuRedEstado(NovedadesSalida novedadesSalida, ArrayList arrayList) {
        this.salida = novedadesSalida;
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NovedadesDeTuRedEstado)) {
            return false;
        }
        NovedadesDeTuRedEstado novedadesDeTuRedEstado = (NovedadesDeTuRedEstado) obj;
        // Equality needs the same class plus equal salida and equal items. A null field on this
        // instance throws NullPointerException here and in hashCode.
        return this.salida.equals(novedadesDeTuRedEstado.salida) && this.items.equals(novedadesDeTuRedEstado.items);
    }

    @Override
    public final int hashCode() {
        // For example, a salida hash of 2 and an items hash of 5 give 2 * 31 + 5 = 67; larger
        // values wrap in int arithmetic.
        return this.items.hashCode() + (this.salida.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NovedadesDeTuRedEstado(salida=" + this.salida + ", items=" + this.items + ")";
    }
}
