/*
 * Static lookup tables, indexed by ordinal, that turn constants of RedBarrios.AccionDeFicha,
 * BarrioNuevo.Pestana, RedBarrios.Pestana and RedBarrios.AccionDePublicacion into small case
 * numbers starting at 1. Because the numbers are assigned by constant name, a lookup stays stable
 * even if the constants are reordered. Constants that are not listed keep 0.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.BarrioNuevo;
import com.renvonex.app.data.RedBarrios;

/* Helper class holding a lookup table for the translation of Kotlin 'when' statements on enums to Java
   'switch' statements. */
public abstract class EnumSwitchMaps {
    /**
     * Maps AccionDeFicha ordinals as follows: UNIRME to 1, VERIFICAR to 2, SALIR to 3 and INVITAR
     * to 4. Any other constant maps to 0.
     */
    public static final int[] $SwitchMap$com$renvonex$app$data$RedBarrios$AccionDeFicha;
    public static final int[] $SwitchMap$com$renvonex$app$data$BarrioNuevo$Pestana;
    public static final int[] $SwitchMap$com$renvonex$app$data$RedBarrios$Pestana;
    public static final int[] $SwitchMap$com$renvonex$app$data$RedBarrios$AccionDePublicacion;

    static {
        // Each table is sized by values().length, so every ordinal is a valid index; constants
        // that get no entry keep the default 0.
        int[] accionDeFicha = new int[RedBarrios.AccionDeFicha.values().length];
        // Each assignment has its own try block, so a NoSuchFieldError for one missing constant
        // leaves only that slot at 0 and the rest are still filled.
        try {
            accionDeFicha[RedBarrios.AccionDeFicha.UNIRME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accionDeFicha[RedBarrios.AccionDeFicha.VERIFICAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accionDeFicha[RedBarrios.AccionDeFicha.SALIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accionDeFicha[RedBarrios.AccionDeFicha.INVITAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$RedBarrios$AccionDeFicha = accionDeFicha;

        int[] pestanaNuevo = new int[BarrioNuevo.Pestana.values().length];
        try {
            pestanaNuevo[BarrioNuevo.Pestana.PARA_VOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pestanaNuevo[BarrioNuevo.Pestana.CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pestanaNuevo[BarrioNuevo.Pestana.SABERES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pestanaNuevo[BarrioNuevo.Pestana.TODO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pestanaNuevo[BarrioNuevo.Pestana.RECOMENDADOS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$BarrioNuevo$Pestana = pestanaNuevo;

        // RedBarrios.Pestana has its own CHAT and RECOMENDADOS constants, which get 1 and 3 here,
        // unlike 2 and 5 in the BarrioNuevo table, so the two tables must not be mixed up.
        int[] pestanaRed = new int[RedBarrios.Pestana.values().length];
        try {
            pestanaRed[RedBarrios.Pestana.CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pestanaRed[RedBarrios.Pestana.TABLERO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pestanaRed[RedBarrios.Pestana.RECOMENDADOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$RedBarrios$Pestana = pestanaRed;

        // Publication actions are numbered 1 for LO_HAGO_YO through 7 for MOSTRAR, in the order of
        // the statements below.
        int[] accionDePublicacion = new int[RedBarrios.AccionDePublicacion.values().length];
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.LO_HAGO_YO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.CONOZCO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.RESUELTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.COMPARTIR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.REPORTAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.OCULTAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            accionDePublicacion[RedBarrios.AccionDePublicacion.MOSTRAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$RedBarrios$AccionDePublicacion = accionDePublicacion;
    }
}
