/*
 * Composable content that draws a top app bar. ComposableLambdas.tituloComposable is its first
 * argument and a remembered RedNavButtonContent is its third, which hands the NavController and
 * MutableState down to the button.
 */
package com.renvonex.app.ui.screens.red;

import composables.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.AppBars;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class RedNavHostContent implements Function2 {
    public final androidx.navigation.NavController navegador;
    public final MutableState estado;

    public RedNavHostContent(androidx.navigation.NavController navegador, MutableState estado) {
        this.navegador = navegador;
        this.estado = estado;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two flag bits equal 2 and the composer is skipping, the previous bar is kept.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        androidx.navigation.NavController navegador = this.navegador;
        MutableState estado = this.estado;

        // The fixed key -1452493788 identifies the remembered button lambda at this call site
        // across recompositions.
        AppBars.topAppBar(ComposableLambdas.tituloComposable, null, ComposableLambdaKt.rememberComposableLambda(-1452493788, composer, new RedNavButtonContent(navegador, estado)), null, 0.0f, null, null, composer, 390, 250);
        return Unit.INSTANCE;
    }
}
