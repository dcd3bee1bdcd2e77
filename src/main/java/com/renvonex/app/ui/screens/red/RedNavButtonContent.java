/*
 * Composable content for an icon button that shows ComposableLambdas.contenidoComposable. Its
 * click runs a ChatNavigationAction3 built from the NavController, the shared MutableState and the
 * number 6. The action is kept between recompositions and rebuilt only when a check below calls
 * for it. RedNavHostContent places this lambda in its top bar.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.ui.screens.chat.ChatNavigationAction3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.tasks.ButtonComposables;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class RedNavButtonContent implements Function2 {
    public final androidx.navigation.NavController navegador;
    public final MutableState estado;

    public RedNavButtonContent(androidx.navigation.NavController navegador, MutableState estado) {
        this.navegador = navegador;
        this.estado = estado;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        ComposerImpl modifier = (ComposerImpl) composer;
        modifier.startReplaceGroup(-701806372);
        // changedInstance compares by identity, so a different NavController instance rebuilds the
        // action. estado by itself is not checked.
        boolean navegador = modifier.changedInstance(this.navegador);
        Object field = modifier.rememberedValue();
        // The action is also created on first composition, while the slot is still empty.
        if (navegador || field == ComposerCompanion.Empty) {
            field = new ChatNavigationAction3(this.navegador, this.estado, 6);
            modifier.updateRememberedValue(field);
        }
        Function0 function = (Function0) field;
        modifier.endReplaceGroup();

        ButtonComposables.IconButton(function, null, false, null, null, ComposableLambdas.contenidoComposable, modifier, 1572864, 62);
        return Unit.INSTANCE;
    }
}
