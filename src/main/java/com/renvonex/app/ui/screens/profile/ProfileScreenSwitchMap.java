/*
 * Builds two ordinal lookup tables at class load, one for ProfileGuideSection and one for
 * PerfilFiscalSinFormulario.Pantalla, giving each listed constant a case number from 1 upward in
 * listing order. Each table is sized by its enum's values().length, so every ordinal indexes in
 * range, and a constant not listed reads 0. Each store is wrapped in a NoSuchFieldError catch, so
 * a constant missing at run time only leaves its slot at 0 instead of failing class
 * initialisation.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.PerfilFiscalSinFormulario;

public abstract class ProfileScreenSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$FiscalGuideSection;
    public static final int[] $SwitchMap$com$renvonex$app$data$PerfilFiscalSinFormulario$Pantalla;

    static {
        int[] sections = new int[ProfileGuideSection.values().length];
        try {
            sections[ProfileGuideSection.Guia.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ProfileGuideSection.Requisitos.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ProfileGuideSection.Pasos.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ProfileGuideSection.Contador.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$profile$FiscalGuideSection = sections;
        int[] screens = new int[PerfilFiscalSinFormulario.Pantalla.values().length];
        try {
            screens[PerfilFiscalSinFormulario.Pantalla.UNO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screens[PerfilFiscalSinFormulario.Pantalla.DOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screens[PerfilFiscalSinFormulario.Pantalla.TRES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // CINCO gets 4, not 5: the numbers follow the order of the stores, not the constant
            // names.
            screens[PerfilFiscalSinFormulario.Pantalla.CINCO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screens[PerfilFiscalSinFormulario.Pantalla.SEIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screens[PerfilFiscalSinFormulario.Pantalla.FORMULARIO_VIEJO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$PerfilFiscalSinFormulario$Pantalla = screens;
    }
}
