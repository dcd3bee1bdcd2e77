/*
 * Re-enters Componentes.EncabezadoTrato as a composable body, forwarding the captured title, three
 * callbacks and params with the invoke's Composer. All four variants make the identical call, so
 * variant has no effect on the output.
 */
package com.renvonex.app.ui.screens.red;

import componentes.Componentes; // DealsUi.showInvitadoCard = componentes' EncabezadoTrato (the deal's header): same five values and default mask

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls DealsUi.showInvitadoCard (componentes' EncabezadoTrato) again with the captured title, three callbacks, params and flags,
 * on the composer given as first argument. The second argument is ignored.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * A one-argument function passed through untouched as EncabezadoTrato's fifth argument.
     */
    public final kotlin.jvm.functions.Function1 params;
    /**
     * Change mask captured from the first call; it is resent with bit 0 set through k1.b_2.L, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;
    /**
     * Passed last and unmodified, unlike changed, so its bits reach EncabezadoTrato exactly as
     * captured.
     */
    public final int flags;
    public final int variant;

    public ScreenContentLambda(String title, Function0 onFirst, Function0 onSecond, Function0 onThird, kotlin.jvm.functions.Function1 params, int changed, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.params = params;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unknown variants such as 7 reach default, which makes the same call as variants 0 to 2.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The first argument must be a Composer, otherwise the cast throws
                // ClassCastException before EncabezadoTrato runs.
                Componentes.EncabezadoTrato(this.title, this.onFirst, this.onSecond, this.onThird, this.params, composer, k1.b_2.L(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                Componentes.EncabezadoTrato(this.title, this.onFirst, this.onSecond, this.onThird, this.params, composer2, k1.b_2.L(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                Componentes.EncabezadoTrato(this.title, this.onFirst, this.onSecond, this.onThird, this.params, composer3, k1.b_2.L(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                Componentes.EncabezadoTrato(this.title, this.onFirst, this.onSecond, this.onThird, this.params, composer4, k1.b_2.L(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
