/*
 * Renders the title of a pending confirmation as composable content. Each call takes a Composer
 * and an int of change flags. It either skips the group or passes the confirmation's titulo, with
 * FontWeight.Black, to g1.ib_2.b.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;

public final class ConfirmacionTituloContent implements kotlin.jvm.functions.Function2 {
    public final ModeloDeLaBandejaDeTrueques.PorConfirmar actual;

    public ConfirmacionTituloContent(ModeloDeLaBandejaDeTrueques.PorConfirmar actual) {
        this.actual = actual;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The skip needs both conditions: the low two bits of the flags equal 2, and the composer
        // reports that it is skipping. In any other case the title is drawn again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        g1.ib_2.b(this.actual.getConfirmacion().getTitulo(), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
        return kotlin.Unit.INSTANCE;
    }
}
