package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;

/**
 * Shows the body of the pending confirmation. Unlike the title, it passes null where the title
 * passes FontWeight.Black, and 0 where the title passes 1572864.
 */
public final class ConfirmacionCuerpoContent implements kotlin.jvm.functions.Function2 {
    public final ModeloDeLaBandejaDeTrueques.PorConfirmar actual;

    public ConfirmacionCuerpoContent(ModeloDeLaBandejaDeTrueques.PorConfirmar actual) {
        this.actual = actual;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Same skip rule as the title: low bits equal to 2 and E() true means only W() runs.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        g1.ib_2.b(this.actual.getConfirmacion().getCuerpo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
