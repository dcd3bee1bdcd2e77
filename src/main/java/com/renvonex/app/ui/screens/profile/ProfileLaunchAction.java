/*
 * Starts a ProfileStatusLoader coroutine in the stored scope when invoked. Variant 0 first sets
 * firstState to true, then launches the loader with the two states in swapped order and final
 * argument 1. Any other variant launches it with the states in field order and final argument 4.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;

import le.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileLaunchAction implements Function0 {

    public final int variant;

    public final CoroutineScope scope;

    public final MutableState firstState;

    public final MutableState secondState;

    public ProfileLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Set before the launch, so the state already reads true before the coroutine
                // begins its work.
                this.firstState.setValue(Boolean.TRUE);
                CoroutineBuilders.launch(this.scope, null, null, new ProfileStatusLoader(this.secondState, this.firstState, null, 1), 3);
                break;
            default:
                CoroutineBuilders.launch(this.scope, null, null, new ProfileStatusLoader(this.firstState, this.secondState, null, 4), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
