/*
 * Composable content that draws one button for a PorConfirmar tray entry. Its click action is a
 * RedTrayActions of kind 2 built from the tray model and remembered across recompositions. Its
 * label is a TextoNoConfirmacion composed from the phase, and only the model is checked for
 * changes.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BandejaConfirmarLambda implements Function2 {
    public final ModeloDeLaBandejaDeTrueques bandeja;
    public final ModeloDeLaBandejaDeTrueques.PorConfirmar fase;

    public BandejaConfirmarLambda(ModeloDeLaBandejaDeTrueques modeloDeLaBandejaDeTrueques, ModeloDeLaBandejaDeTrueques.PorConfirmar porConfirmar) {
        this.bandeja = modeloDeLaBandejaDeTrueques;
        this.fase = porConfirmar;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer g = (Composer) obj;
        // The body is skipped through skipToGroupEnd only when the low two bits of the changed
        // flags equal 2 and the composer reports it may skip; otherwise the button is composed
        // again.
        if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g).getSkipping()) {
            ComposerImpl g2 = (ComposerImpl) g;
            g2.startReplaceGroup(-429661291);
            ModeloDeLaBandejaDeTrueques modeloDeLaBandejaDeTrueques = bandeja;
            // A new model instance makes changed true, so the cached action is never left bound to
            // an older model.
            boolean changed = g2.changed(modeloDeLaBandejaDeTrueques);
            java.lang.Object nextSlot = g2.rememberedValue();
            // The action is rebuilt when the model changed or when the stored slot equals
            // k1.m_2.a.
            if (changed || nextSlot == k1.m_2.a) {
                nextSlot = new RedTrayActions(modeloDeLaBandejaDeTrueques, 2);
                g2.updateRememberedValue(nextSlot);
            }
            g2.endReplaceGroup();
            // The remembered action goes in as the click handler and the label lambda, keyed
            // -1236624558, as content; the other options are passed as null or false.
            g1.w_2.v(
                    (Function0) nextSlot,
                    null, false, null, null, null,
                    s1.c_2.f(
                            -1236624558,
                            g2,
                            new TextoNoConfirmacion(fase)
                    ),
                    g2, 805306368, 510
            );
        } else {
            ((ComposerImpl) g).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
