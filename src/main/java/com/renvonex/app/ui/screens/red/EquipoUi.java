package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import com.renvonex.app.data.EquipoSalida;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restorer's name for the team panel's composables, which EquipoUi.kt (file class EquipoUiKt) holds.
 * EquipoScreen and EquipoContent are both PantallaDelEquipo (same seven parameters; EquipoContent is its restart call).
 */
public final class EquipoUi {
    private EquipoUi() {}

    /** PantallaDelEquipo(zonaId, navController, trace, tableroAbierto, providerId, onAbrirTablero, onInvitarAlShell). */
    public static void EquipoScreen(String zonaId, NavController navController, String trace, boolean tableroAbierto,
            String providerId, Function1 onAbrirTablero, Function1 onInvitarAlShell, Composer composer, int changed,
            int defaults) {
        EquipoUiKt.PantallaDelEquipo(zonaId, navController, trace, tableroAbierto, providerId, onAbrirTablero,
                onInvitarAlShell, composer, changed, defaults);
    }

    /** PantallaDelEquipo, as its restart lambda (RedComposableWrapper branch 1) calls it. */
    public static void EquipoContent(String zonaId, NavController navController, String trace, boolean tableroAbierto,
            String providerId, Function1 onAbrirTablero, Function1 onInvitarAlShell, Composer composer, int changed,
            int defaults) {
        EquipoScreen(zonaId, navController, trace, tableroAbierto, providerId, onAbrirTablero, onInvitarAlShell,
                composer, changed, defaults);
    }

    /** EquipoSalidaContent(salida, invitacionPendienteId, onReintentar, onElegir, onCancelar, onInvitarAlShell, onPedirAbrir). */
    public static void EquipoSalidaContent(EquipoSalida salida, String invitacionPendienteId, Function0 onReintentar,
            Function1 onElegir, Function1 onCancelar, Function1 onInvitarAlShell, Function1 onPedirAbrir,
            Composer composer, int changed) {
        EquipoUiKt.EquipoSalidaContent(salida, invitacionPendienteId, onReintentar, onElegir, onCancelar,
                onInvitarAlShell, onPedirAbrir, composer, changed);
    }
}
