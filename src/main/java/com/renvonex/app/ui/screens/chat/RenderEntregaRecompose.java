/*
 * Calls DealBitacoraKt.renderEntrega with a stored state, colors object and click callback
 * whenever invoke is called with a Composer and an Integer whose value is dropped. Every switch
 * branch, default included, makes the same call with the same arguments, so caseIndex only picks
 * which of these identical branches runs.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RenderEntregaRecompose implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ DealDetailState state;
    public final /* synthetic */ ChatColors navigator;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;

    /**
     * The constructor's onBack parameter is stored as onClick and passed as renderEntrega's third
     * argument.
     */
    public RenderEntregaRecompose(DealDetailState state, ChatColors navigator, Function0 onBack, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.navigator = navigator;
        this.onClick = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0: {
                ((Integer) o1).intValue();
                // changedFlags gets bit 0 set before k1.b_2.L, so 0 becomes 1, while defaultFlags
                // is passed unchanged as the last argument.
                DealBitacoraKt.renderEntrega(this.state, this.navigator, this.onClick, (androidx.compose.runtime.Composer) o, k1.b_2.L(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) o1).intValue();
                DealBitacoraKt.renderEntrega(this.state, this.navigator, this.onClick, (androidx.compose.runtime.Composer) o, k1.b_2.L(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((Integer) o1).intValue();
                DealBitacoraKt.renderEntrega(this.state, this.navigator, this.onClick, (androidx.compose.runtime.Composer) o, k1.b_2.L(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) o1).intValue();
                DealBitacoraKt.renderEntrega(this.state, this.navigator, this.onClick, (androidx.compose.runtime.Composer) o, k1.b_2.L(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
