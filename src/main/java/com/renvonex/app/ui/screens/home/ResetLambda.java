/*
 * Click callback that flips visibility across two state holders and notifies HomeViewModel. Kind 0
 * hides firstState through EmptyStateCardKt.setVisible, sets secondState to null and calls
 * onClosed. Any other kind sets firstState to null, calls onOpened and makes secondState visible.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.HomeViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetLambda implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final MutableState firstState;
    public final MutableState secondState;

    public ResetLambda(HomeViewModel homeViewModel, MutableState mutableState, MutableState mutableState2, int i10) {
        this.kind = i10;
        this.viewModel = homeViewModel;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In kind 0 the view model is told last, after both states change. In the other
                // kind it is told before the visibility turns on.
                EmptyStateCardKt.setVisible(this.firstState, false);
                this.secondState.setValue(null);
                this.viewModel.onClosed();
                break;
            default:
                this.firstState.setValue(null);
                this.viewModel.onOpened();
                EmptyStateCardKt.setVisible(this.secondState, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
