/*
 * Maps each Tarjeta ordinal to a case number (VERDE 1, EN_REVISION 2, NEUTRA 3) in a table built
 * from ordinal() when the class loads, so switches on these numbers stay correct if the enum is
 * reordered.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.PerfilFiscalSinFormulario;

public abstract class CardTypeSwitchMap {

    public static final int[] $SwitchMap$com$renvonex$app$data$PerfilFiscalSinFormulario$Tarjeta;

    static {
        int[] iArr = new int[PerfilFiscalSinFormulario.Tarjeta.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so only its own
        // slot stays 0.
        try {
            iArr[PerfilFiscalSinFormulario.Tarjeta.VERDE.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr[PerfilFiscalSinFormulario.Tarjeta.EN_REVISION.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
        try {
            iArr[PerfilFiscalSinFormulario.Tarjeta.NEUTRA.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused3) {
        }
        $SwitchMap$com$renvonex$app$data$PerfilFiscalSinFormulario$Tarjeta = iArr;
    }
}
