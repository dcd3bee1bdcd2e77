/*
 * Composable content for the invite sheet: it draws the sheet's campo text with all other style
 * arguments left at their defaults.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class InvitarSheetContent2 implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.HojaDeInvitar $hoja;

    public InvitarSheetContent2(RedBarrios.HojaDeInvitar field) {
        this.$hoja = field;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        androidx.compose.runtime.ComposerImpl skipping;
        // The usual Compose skip: nothing is redrawn when the changed flags' low bits equal 2 and
        // the composer is skipping.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // getCampo is read on every composition, so the text follows whatever the
            // HojaDeInvitar holds when recomposed.
            g1.ib_2.b(this.$hoja.getCampo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
