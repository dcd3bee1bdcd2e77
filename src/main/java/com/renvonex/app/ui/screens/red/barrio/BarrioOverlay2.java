package com.renvonex.app.ui.screens.red.barrio;

/** Static forms of the barrio's composables, with the arguments in the order restored Java calls pass them. */
public final class BarrioOverlay2 {
    private BarrioOverlay2() {
    }

    /**
     * BarrioOutlinedButton(text, tag, enabled, onClick), masks first (HoyDibujadoContent). The call's changed mask is
     * laid out for its own argument order, so 0 (compare every argument) goes on.
     */
    public static void BarrioOutlinedButton(int changed, int defaults, String text, String tag, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        BarrioButtonKt.BarrioOutlinedButton(text, tag, enabled, onClick, composer, 0, defaults);
    }
}
