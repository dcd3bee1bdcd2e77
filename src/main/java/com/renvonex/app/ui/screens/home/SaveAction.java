/*
 * Click callback that forwards its captured action, flag, sheet state, scope and state to
 * EmptyStateCardKt.slideAndRun, with a slide style chosen by kind. Kind 0 uses SALE_POR_LA_DERECHA
 * and any other kind uses SALTITO. The action is not invoked here, only handed on.
 */
package com.renvonex.app.ui.screens.home;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SaveAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final boolean flag;
    public final androidx.compose.material3.SheetState animation;
    public final CoroutineScope scope;
    public final MutableState state;

    public SaveAction(Function0 function0, boolean flag, androidx.compose.material3.SheetState animation, CoroutineScope scope, MutableState state, int i10) {
        this.kind = i10;
        this.action = function0;
        this.flag = flag;
        this.animation = animation;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind is the last constructor argument, so 1 and 5 both pick SALTITO.
        switch (this.kind) {
            case 0:
                SlideStyle slideStyle = SlideStyle.SALE_POR_LA_DERECHA;
                EmptyStateCardKt.slideAndRun(this.flag, this.animation, this.scope, this.state, slideStyle, this.action);
                break;
            default:
                SlideStyle slideStyle2 = SlideStyle.SALTITO;
                EmptyStateCardKt.slideAndRun(this.flag, this.animation, this.scope, this.state, slideStyle2, this.action);
                break;
        }
        return Unit.INSTANCE;
    }
}
