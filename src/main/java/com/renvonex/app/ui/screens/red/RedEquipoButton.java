/*
 * Composable content that draws a TextButton labelled with RedPantallaComposables.estiloContenido.
 * Its click action is a FlagSetterAction built with case 1 over the shared MutableState. The
 * action is kept in the composition, so recompositions reuse the same instance instead of
 * allocating a new one.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.tasks.ButtonComposables;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class RedEquipoButton implements Function2 {
    public final MutableState estado;

    public RedEquipoButton(MutableState mutableState) {
        this.estado = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // When the low two flag bits equal 2 and the composer reports skipping, the whole group is
        // skipped and the previous output stays.
        if ((number.intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceGroup(-1784973517);
        Object recordado = composerImpl2.rememberedValue();
        // No key is compared here, so the action is built only when the slot is empty, which is
        // the first time this group runs.
        if (recordado == ComposerCompanion.Empty) {
            recordado = new FlagSetterAction(estado, 1);
            composerImpl2.updateRememberedValue(recordado);
        }
        Function0 function = (Function0) recordado;
        composerImpl2.endReplaceGroup();

        ButtonComposables.TextButton(function, null, false, null, null, null, RedPantallaComposables.estiloContenido, composerImpl2, 805306374, 510);
        return Unit.INSTANCE;
    }
}
