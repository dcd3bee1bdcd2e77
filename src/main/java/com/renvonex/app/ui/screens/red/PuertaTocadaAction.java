/*
 * Click handler for the zone door that may log an analytics event and then always runs onClick.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class PuertaTocadaAction implements Function0 {
    public final int variant;
    public final Function0 onClick;

    public PuertaTocadaAction(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Variant 1 logs mi_zona_puerta_tocada with desde=inicio, and variant 2 logs it with
        // desde=perfil. Variant 0 and any other value only call onClick.
        switch (variant) {
            case 0:
                onClick.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                // The event is recorded before onClick runs, so it is logged even if onClick then
                // throws.
                AnalyticsTracker.registrarEvento("mi_zona_puerta_tocada", new kotlin.Pair("desde", "inicio"));
                onClick.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                AnalyticsTracker.registrarEvento("mi_zona_puerta_tocada", new kotlin.Pair("desde", "perfil"));
                onClick.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                onClick.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
