package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * GUIDE rule 3 hand-ons for PedirBarrioContent's restart kinds: a Kotlin site can't pass the Composer to a
 * {@code @Composable}, so these Java statics hand the restored call's values (and its changed flags) on to
 * the composables' compiled forms, whose JVM names are plain.
 */
public final class PedirBarrioHandOns {
    private PedirBarrioHandOns() {}

    // red EquipoUi.kt TuZonaEquipoCard (kind 1)
    public static void TuZonaEquipoCard(com.renvonex.app.data.EntradaTuEquipo equipo, Function0 onAbrir, Composer composer, int changed) {
        EquipoUiKt.TuZonaEquipoCard(equipo, onAbrir, composer, changed);
    }

    // barrio BarriosDelCantonScreens.kt filaItem (kind 3)
    public static void filaItem(com.renvonex.app.data.BarriosDelCanton.Fila fila, Function1 alAbrir, Composer composer, int changed) {
        com.renvonex.app.ui.screens.red.barrio.BarriosDelCantonScreens.filaItem(fila, alAbrir, composer, changed);
    }

    // barrio BarrioScreensKt.kt tarjetaEntradaCard (kind 5)
    public static void tarjetaEntradaCard(com.renvonex.app.data.RedBarrios.TarjetaDeEntrada entrada, androidx.navigation.NavController navController, Composer composer, int changed) {
        com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt.tarjetaEntradaCard(entrada, navController, composer, changed);
    }

    // barrio BarrioSaberesComposables.kt Invitacion (kind 6)
    public static void Invitacion(com.renvonex.app.data.RedSaberes.InvitacionDibujada dibujada, Function0 alCerrar, Composer composer, int changed) {
        com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables.Invitacion(dibujada, alCerrar, composer, changed);
    }

    // app.armado DailyMessageDialog.kt showMessageSheet (kind 14; the restored import named it resumen.showMessageSheet)
    public static void showMessageSheet(com.renvonex.app.data.RemoteConfig.DailyMessage message, Function0 onDismiss, Composer composer, int changed) {
        app.armado.DailyMessageDialogKt.showMessageSheet(message, onDismiss, composer, changed);
    }

    // app.syteto.ui ErrandScreensKt errandCard (kind 15; the restored import named it syteto.errandCard)
    public static void errandCard(com.renvonex.app.data.MandadoCercano cercano, Function0 onClick, Composer composer, int changed) {
        app.syteto.ui.ErrandScreensKt.errandCard(cercano, onClick, composer, changed);
    }
}
