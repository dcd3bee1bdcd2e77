/*
 * Composable content that draws the confirm button of a pending trade, with the test tag
 * red.fase5.confirmar on its modifier. Its click action is an AccionesDeRed of kind 11 built from
 * the tray model, the coroutine scope and the PorConfirmar entry, with the flag false, and it is
 * remembered across recompositions. Its label is a ConfirmacionTextButtonContent for the same
 * entry.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.TestTagKt;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmarTruequeLambda implements Function2 {
    public final CoroutineScope scope;
    public final ModeloDeLaBandejaDeTrueques bandeja;
    public final ModeloDeLaBandejaDeTrueques.PorConfirmar porConfirmar;

    public ConfirmarTruequeLambda(CoroutineScope coroutineScope, ModeloDeLaBandejaDeTrueques modeloDeLaBandejaDeTrueques, ModeloDeLaBandejaDeTrueques.PorConfirmar porConfirmar) {
        this.scope = coroutineScope;
        this.bandeja = modeloDeLaBandejaDeTrueques;
        this.porConfirmar = porConfirmar;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer g = (Composer) obj;
        // The body is skipped via skipToGroupEnd only when the low two bits of the changed flags
        // equal 2 and the composer may skip.
        if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g).getSkipping()) {
            ComposerImpl g2 = (ComposerImpl) g;
            g2.startReplaceGroup(-429674137);
            CoroutineScope coroutineScope = scope;
            // All three captured values are compared with changed and combined with the bitwise |
            // operator, so every changed call runs and a change to any one of them counts.
            boolean changed = g2.changed(coroutineScope);
            ModeloDeLaBandejaDeTrueques modeloDeLaBandejaDeTrueques = bandeja;
            boolean changed2 = changed | g2.changed(modeloDeLaBandejaDeTrueques);
            ModeloDeLaBandejaDeTrueques.PorConfirmar porConfirmar = this.porConfirmar;
            boolean changed3 = changed2 | g2.changed(porConfirmar);
            java.lang.Object nextSlot = g2.rememberedValue();
            // The action is replaced when any captured value changed or when the slot equals
            // k1.m_2.a.
            if (changed3 || nextSlot == k1.m_2.a) {
                nextSlot = new AccionesDeRed(11, modeloDeLaBandejaDeTrueques, coroutineScope, porConfirmar, false);
                g2.updateRememberedValue(nextSlot);
            }
            g2.endReplaceGroup();
            // Unlike BandejaConfirmarLambda, a tagged modifier is passed here, and the trailing
            // integers are 805306416 and 508 instead of 805306368 and 510.
            g1.w_2.v(
                    (Function0) nextSlot,
                    TestTagKt.testTag(
                            w1.p_2.a, "red.fase5.confirmar"
                    ),
                    false, null, null, null,
                    s1.c_2.f(
                            -1764018608,
                            g2,
                            new ConfirmacionTextButtonContent(porConfirmar)
                    ),
                    g2, 805306416, 508
            );
        } else {
            ((ComposerImpl) g).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
