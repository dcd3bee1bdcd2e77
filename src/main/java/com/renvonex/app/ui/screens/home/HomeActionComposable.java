/*
 * Wraps a text, a no-argument action and a one-argument handler as a Compose content lambda taking
 * a Composer and change flags. Variant 0 hands them to HomeActionDialogs.ActionDialog, and
 * variants 1 and 2 go to another renderer. Variant 3, and any other value, calls
 * MandadoEnCursoUiKt.HojaDeAviso in text, handler, action order. Each branch passes a fixed flags
 * value from k1.b_2.L instead of the incoming changed argument.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeActionComposable implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 action;
    public final kotlin.jvm.functions.Function1 handler;

    /**
     * The changed parameter is accepted but not stored, so the caller's change flags never reach
     * the renderer.
     */
    public HomeActionComposable(String text, Function0 action, kotlin.jvm.functions.Function1 handler, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                HomeActionDialogs.ActionDialog(k1.b_2.L(49), text, currentComposer, action, handler);
                break;
            case 1:
                yf.l_2.e(k1.b_2.L(49), text, currentComposer, action, handler);
                break;
            case 2:
                yf.l_2.e(k1.b_2.L(49), text, currentComposer, action, handler);
                break;
            default:
                // m7.d1 = app.syteto.ui's MandadoEnCursoUiKt (d1.d = EtiquetaConTarjeta): HojaDeAviso(texto, T, alCerrar), its one
                // (String, (String) -> String, () -> Unit), the variant-3 constructor's order; R8 had put changed first
                app.syteto.ui.MandadoEnCursoUiKt.HojaDeAviso(text, handler, action, currentComposer, k1.b_2.L(391));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the same fields in a different argument order and always sets variant 3; changed is
     * again not kept.
     */
    public HomeActionComposable(String text, kotlin.jvm.functions.Function1 handler, Function0 action, int changed) {
        this.variant = 3;
        this.text = text;
        this.handler = handler;
        this.action = action;
    }
}
