package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The settings sheet's section titles and rows (ChatScreenLambda9 variant 2: "Cuenta", "Editar perfil", ...), called
 * with an explicit Composer: hands on to the composables of SettingsRowContent.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void section(String title, Composer composer, int changed) {
        SettingsRowContent.SettingsSection(title, composer, changed);
    }

    /** tint: a packed Color; bit 4 of defaults leaves it to the row's default. */
    public static void row(ImageVector icon, String label, long tint, Function0<kotlin.Unit> onClick, Composer composer, int changed, int defaults) {
        SettingsRowContent.SettingsRow(icon, label, tint, onClick, composer, changed, defaults);
    }
}
