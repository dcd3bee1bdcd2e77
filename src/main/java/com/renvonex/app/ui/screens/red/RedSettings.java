package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The settings sheet's network entry (ChatScreenLambda9 variant 2 calls RedSettings.entry(null, ...) after the
 * notifications row): the ambassadors' help setting, KitScreens' AjusteAyudaEmbajadores (tagged
 * "ajustes.ayuda_embajadores"), under the class name the compiled call uses; a null modifier takes its default.
 */
public final class RedSettings {
    private RedSettings() {
    }

    public static void entry(Modifier modifier, Composer composer, int changed) {
        KitScreens.AjusteAyudaEmbajadores(modifier, composer, changed, modifier == null ? 1 : 0);
    }
}
