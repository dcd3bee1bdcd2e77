/*
 * Builds two lookup tables, indexed by enum ordinal, that turn EstadoDelEquipo and AccionDeLaFila
 * constants into small case numbers starting at 1. Each array is sized to its enum's
 * values().length at run time.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.AccionDeLaFila;
import com.renvonex.app.data.EstadoDelEquipo;

/**
 * Tablas de ordinal a caso para los switch sobre los enums de datos.
 */
public abstract class RedEnumSwitchMaps {
    public static final int[] $SwitchMap$com$renvonex$app$data$EstadoDelEquipo;
    public static final int[] $SwitchMap$com$renvonex$app$data$AccionDeLaFila;

    static {
        int[] estados = new int[EstadoDelEquipo.values().length];
        // If a named constant is missing at run time, the NoSuchFieldError is swallowed and that
        // slot keeps the default 0, so class initialization still succeeds.
        try {
            // For example, if PAUSA has ordinal 2, estados[2] becomes 1, and the slot of any
            // constant not listed here reads 0.
            estados[EstadoDelEquipo.PAUSA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            estados[EstadoDelEquipo.CIERRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            estados[EstadoDelEquipo.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            estados[EstadoDelEquipo.LISTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$EstadoDelEquipo = estados;
        int[] acciones = new int[AccionDeLaFila.values().length];
        try {
            acciones[AccionDeLaFila.ELEGIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            acciones[AccionDeLaFila.CANCELAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            acciones[AccionDeLaFila.NINGUNA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$AccionDeLaFila = acciones;
    }
}
