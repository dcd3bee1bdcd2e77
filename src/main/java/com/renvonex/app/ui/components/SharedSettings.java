package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;

/**
 * The settings sheet's shared notifications entry (ChatScreenLambda9 variant 2 calls SharedSettings.item between the
 * Cuenta rows and Facturación): the profile's notifications row, AvisosEnContextoComposables' MostrarFilaNotificaciones
 * (tagged "ajustes.notificaciones"), the same composable under the class name the compiled call uses.
 */
public final class SharedSettings {
    private SharedSettings() {
    }

    public static void item(Composer composer, int changed) {
        AvisosEnContextoComposablesKt.MostrarFilaNotificaciones(composer, changed);
    }
}
