/*
 * Composable content for the withdrawal confirmation message. RedDistritos.T.retirarConfirmar
 * builds the text from the zone name of the stored RetirarPedido, and Texts.text draws it with
 * every other argument left at zero or null.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.AccionDeCobertura;
import com.renvonex.app.data.RedDistritos;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.Texts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class RetirarConfirmarText implements Function2 {
    public final AccionDeCobertura.RetirarPedido retirar;

    public RetirarConfirmarText(AccionDeCobertura.RetirarPedido retirarPedido) {
        this.retirar = retirarPedido;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two flag bits equal 2 and the composer is skipping, the text is not redrawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        RedDistritos.T textos = RedDistritos.T.INSTANCE;
        // The zone name is read on each composition, so the message uses whatever the request
        // object holds at that moment.
        String zonaNombre = this.retirar.getZonaNombre();

        Texts.text(textos.retirarConfirmar(zonaNombre), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
