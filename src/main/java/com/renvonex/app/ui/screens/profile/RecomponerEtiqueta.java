/*
 * A Compose callback that redraws a checked value and its onCheckedChange with one of two
 * composables chosen by variant. The changed argument passed in is discarded.
 */
package com.renvonex.app.ui.screens.profile;

public final class RecomponerEtiqueta implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onCheckedChange;

    public RecomponerEtiqueta(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, int changed, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer, or ClassCastException is
        // thrown before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 draws ServiceStatusRow with 49, and any other value calls EtiquetaConTarjeta with 1. The
        // constructor's changed is never stored.
        switch (this.variant) {
            case 0:
                ProfileServiceScreens.ServiceStatusRow(this.checked, this.onCheckedChange, composer, k1.b_2.L(49));
                break;
            default:
                // This branch calls a composable in the app.syteto.ui package, outside this app's
                // own package tree.
                app.syteto.ui.MandadoEnCursoUiKt.EtiquetaConTarjeta(this.checked, this.onCheckedChange, composer, k1.b_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
