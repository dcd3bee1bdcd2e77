package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;

/**
 * Content of the dismiss button of the pending confirmation: shows confirmacion.no
 * (the dialog's "no" label, as RedFase5ViewsKt's dismissButton shows it).
 */
public final class TextoNoConfirmacion implements kotlin.jvm.functions.Function3 {
    public final ModeloDeLaBandejaDeTrueques.PorConfirmar actual;

    public TextoNoConfirmacion(ModeloDeLaBandejaDeTrueques.PorConfirmar actual) {
        this.actual = actual;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        g1.ib_2.b(this.actual.getConfirmacion().getNo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
