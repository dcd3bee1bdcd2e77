/*
 * Click handler for a destination button: when invoked, it sends the button's destino to
 * BarrioScreensKt.handleDeepLink using the captured NavController.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class BotonDestinoAction implements Function0 {
    /**
     * Stored, but no id changes the result, because both branches make the same call.
     */
    public final int $classId;
    public final RedBarrios.BotonConDestino $boton;
    public final androidx.navigation.NavController $navController;

    public BotonDestinoAction(RedBarrios.BotonConDestino shape, androidx.navigation.NavController field, int i) {
        this.$classId = i;
        this.$boton = shape;
        this.$navController = field;
    }

    @Override
    public final Object invoke() {
        // Every id routes through BarrioScreensKt.handleDeepLink with the same destino.
        switch (this.$classId) {
            case 0:
                // getDestino is read on every click instead of being captured in the constructor.
                BarrioScreensKt.handleDeepLink(this.$navController, this.$boton.getDestino());
                return kotlin.Unit.INSTANCE;
            default:
                BarrioScreensKt.handleDeepLink(this.$navController, this.$boton.getDestino());
                return kotlin.Unit.INSTANCE;
        }
    }
}
