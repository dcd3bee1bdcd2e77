/*
 * Composable content for the hand screen's send bar, drawn only while the card model's state is
 * Listo; in any other state nothing is emitted. The bar shows the ambassador field label for the
 * key and the text held in a MutableState. Edits go through a RedActionHandler of kind 9, and
 * sending goes through an AccionesDeRed of kind 3 built from the card model, the scope and the
 * same text state. Both callbacks are remembered so that recomposition reuses them.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.renvonex.app.data.ManosPalabras;
import com.renvonex.app.data.ModeloDeLaFichaDeMano;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ManoCampoLambda implements Function2 {
    public final String clave;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final ModeloDeLaFichaDeMano ficha;
    /**
     * Declared as State although the constructor takes a MutableState; only getValue is called on
     * it.
     */
    public final State estado;
    public final MutableState texto;

    public ManoCampoLambda(String str, boolean z, CoroutineScope coroutineScope, ModeloDeLaFichaDeMano modeloDeLaFichaDeMano, MutableState state, MutableState mutableState) {
        this.clave = str;
        this.enabled = z;
        this.scope = coroutineScope;
        this.ficha = modeloDeLaFichaDeMano;
        this.estado = state;
        this.texto = mutableState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer g = (Composer) obj;
        if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g).getSkipping()) {
            // The state is read before the skip decision is used, so each full composition follows
            // the current card state.
            ModeloDeLaFichaDeMano.Estado estado = (ModeloDeLaFichaDeMano.Estado) this.estado.getValue();
            if (estado instanceof ModeloDeLaFichaDeMano.Estado.Listo) {
                java.lang.String campoDelEmbajador = ManosPalabras.INSTANCE.campoDelEmbajador(clave);
                MutableState mutableState = texto;
                java.lang.String str = (java.lang.String) mutableState.getValue();

                ComposerImpl g2 = (ComposerImpl) g;
                g2.startReplaceGroup(-529596330);
                java.lang.Object nextSlot = g2.rememberedValue();
                // The edit handler is created only when the slot equals k1.m_2.a, with no change
                // check, so a different text MutableState passed later would not replace it.
                if (nextSlot == k1.m_2.a) {
                    nextSlot = new RedActionHandler(mutableState, 9);
                    g2.updateRememberedValue(nextSlot);
                }
                Function1 function1 = (Function1) nextSlot;
                g2.endReplaceGroup();

                g2.startReplaceGroup(-529593436);
                CoroutineScope coroutineScope = scope;
                // The send action is rebuilt when the scope or the card model changes; the text
                // state is captured but not compared.
                boolean changed = g2.changed(coroutineScope) | g2.changed(ficha);
                java.lang.Object nextSlot2 = g2.rememberedValue();
                if (changed || nextSlot2 == k1.m_2.a) {
                    nextSlot2 = new AccionesDeRed(3, ficha, coroutineScope, mutableState, false);
                    g2.updateRememberedValue(nextSlot2);
                }
                Function0 function0 = (Function0) nextSlot2;
                g2.endReplaceGroup();

                ManosScreens.SendBar(campoDelEmbajador, str, function1, enabled, function0,
                        "red.manos.campo", "red.manos.enviar", g2, 1769856, 0);
            }
        } else {
            ((ComposerImpl) g).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
