/*
 * Maps the ordinal of each PedirPagosConTarjeta.Etapa constant to a fixed case number from 1 to 5,
 * built once when the class loads, so a switch over Etapa can read this array by ordinal.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.PedirPagosConTarjeta;

public abstract class EtapaSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$data$PedirPagosConTarjeta$Etapa;

    static {
        // The array is sized by values().length, so any constant other than the five below keeps
        // 0.
        int[] map = new int[PedirPagosConTarjeta.Etapa.values().length];
        // A NoSuchFieldError, raised if a named constant is missing from the loaded enum, is
        // swallowed, so only that slot stays 0.
        try {
            map[PedirPagosConTarjeta.Etapa.ACTIVO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PedirPagosConTarjeta.Etapa.PEDIDO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PedirPagosConTarjeta.Etapa.RECHAZADO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PedirPagosConTarjeta.Etapa.FALTA_VERIFICAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PedirPagosConTarjeta.Etapa.PUEDE_PEDIR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$renvonex$app$data$PedirPagosConTarjeta$Etapa = map;
    }
}
