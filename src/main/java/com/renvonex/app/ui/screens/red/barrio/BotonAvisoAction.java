/*
 * A no-argument click action that runs the onAntes callback and then navigates with a
 * NavController, based on a RedBarrios.BotonDeAviso. The two constructors take the same three
 * values in different orders, and that order fixes variant at 0 or 1. Variant 0 sends an Unirme
 * button to the neighborhood URL for its barrio id and any other button to
 * BarrioScreensKt.handleDeepLink with its destino. Variant 1 always uses handleDeepLink with the
 * destino.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

import app.deeplink.DeepLinkUrls;

public final class BotonAvisoAction implements Function0 {
    public final RedBarrios.BotonDeAviso boton;
    public final Function0 onAntes;
    public final androidx.navigation.NavController navController;
    /**
     * Selects the branch in invoke. It is never passed in; it is set by which constructor the
     * caller picks.
     */
    public final int variant;

    public BotonAvisoAction(RedBarrios.BotonDeAviso botonDeAviso, Function0 function0, androidx.navigation.NavController navController) {
        this.variant = 0;
        this.boton = botonDeAviso;
        this.onAntes = function0;
        this.navController = navController;
    }

    public BotonAvisoAction(Function0 function0, RedBarrios.BotonDeAviso botonDeAviso, androidx.navigation.NavController navController) {
        this.variant = 1;
        this.onAntes = function0;
        this.boton = botonDeAviso;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RedBarrios.BotonDeAviso botonDeAviso = this.boton;
                // Unirme is checked first, so a join button navigates by its barrio id, with null
                // for the other two URL arguments, and its destino string is not used.
                if (botonDeAviso instanceof RedBarrios.BotonDeAviso.Unirme) {
                    // In both branches onAntes runs before navigation, so whatever it changes is
                    // already done when the navigation call is made.
                    this.onAntes.invoke();
                    androidx.navigation.t_2.o(this.navController, DeepLinkUrls.INSTANCE.neighborhoodUrl(((RedBarrios.BotonDeAviso.Unirme) botonDeAviso).getBarrioId(), null, null), null, 6);
                } else {
                    this.onAntes.invoke();
                    BarrioScreensKt.handleDeepLink(this.navController, botonDeAviso.getDestino());
                }
                return kotlin.Unit.INSTANCE;
            // Variant 1 skips the Unirme check, so even a join button is routed by its destino
            // string.
            default:
                this.onAntes.invoke();
                String str = this.boton.getDestino();
                BarrioScreensKt.handleDeepLink(this.navController, str);
                return kotlin.Unit.INSTANCE;
        }
    }
}
