package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import com.renvonex.app.data.InvitarAcaDatos;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The name the restored app.helpers.UiHelpers (RedScreen, out) uses for InvitarAcaScreenKt.kt's InvitarAcaModal;
 * that file compiles to InvitarAcaScreenKtKt. The values are the same and in the same order
 * (the invitation, the user id, the dismiss action), and so are the changed bits.
 */
public final class InvitarAcaScreenKt {
    private InvitarAcaScreenKt() {
    }

    public static void InvitarAcaSheet(InvitarAcaDatos datos, String usuarioId, Function0<Unit> onCerrar, Composer composer, int changed) {
        InvitarAcaScreenKtKt.InvitarAcaModal(datos, usuarioId, onCerrar, composer, changed);
    }
}
