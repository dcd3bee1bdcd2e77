/*
 * A no-argument callback whose behaviour depends on which constructor built it. The (threshold,
 * text, ...) constructor sets variant 0: it checks the watched numeric state against threshold,
 * marks activeState true and hands a RedeemFeaturedCredits coroutine to le.d0_2.A. The (scope,
 * watchedState, ...) constructor sets variant 1: it sets watchedState to true and hands an
 * ActionCoroutine to the same call. The shared fields mean different things per variant, so each
 * branch casts them to the type its own constructor stored.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.components.ActionCoroutine;

import kotlin.jvm.functions.Function0;

public final class ActivateCreditHandler implements Function0 {
    /**
     * Set only by the constructors: 0 for the first and 1 for the second, so the default branch
     * serves only the second constructor.
     */
    public final int variant;
    public final int threshold;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a Number in variant 0, compared against threshold, and a Boolean in variant 1, set to
     * true.
     */
    public final androidx.compose.runtime.MutableState watchedState;
    public final androidx.compose.runtime.MutableState activeState;
    /**
     * A String in variant 0 and a MutableState in variant 1; the wrong type fails at the cast in
     * invoke.
     */
    public final Object extra;
    public final androidx.compose.runtime.MutableState messageState;

    public ActivateCreditHandler(int threshold, String extra, androidx.compose.runtime.MutableState watchedState, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState messageState, kotlinx.coroutines.CoroutineScope scope) {
        this.variant = 0;
        this.threshold = threshold;
        this.scope = scope;
        this.watchedState = watchedState;
        this.activeState = activeState;
        this.extra = extra;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String text = (String) this.extra;
                // The comparison is >=, so a value equal to threshold passes. With threshold 5, a
                // watched value of 5 proceeds and 4 returns Unit without touching any state.
                if (((Number) this.watchedState.getValue()).intValue() >= this.threshold) {
                    this.activeState.setValue(Boolean.TRUE);
                    RedeemFeaturedCredits redemptionCoroutine = new RedeemFeaturedCredits(this.threshold, null, text, this.messageState, this.activeState);
                    le.d0_2.A(this.scope, null, null, redemptionCoroutine, 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // extra must be the MutableState stored by the second constructor; it becomes the
                // last state passed to ActionCoroutine.
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.extra;
                this.watchedState.setValue(Boolean.TRUE);
                ActionCoroutine countdownCoroutine = new ActionCoroutine(this.threshold, this.activeState, this.messageState, this.watchedState, state, null);
                le.d0_2.A(this.scope, null, null, countdownCoroutine, 3);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ActivateCreditHandler(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState watchedState, int threshold, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState extra) {
        this.variant = 1;
        this.scope = scope;
        this.watchedState = watchedState;
        this.threshold = threshold;
        this.activeState = activeState;
        this.messageState = messageState;
        this.extra = extra;
    }
}
