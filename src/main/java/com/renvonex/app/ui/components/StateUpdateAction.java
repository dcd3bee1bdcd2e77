/*
 * Applies one update, chosen by variant, to a captured MutableState using a captured string.
 * Variant 0 hands the string to MatchDismissStore.restaurar together with a callback bound to the
 * state. Variants 1 to 11 write the string into the state, with 5 and 10 skipping null. Any other
 * variant treats the state as a Set and toggles the string's membership. Every path returns Unit.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.data.MatchDismissStore;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nav.RestoreCallback;
import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;

public final class StateUpdateAction implements Function0 {
    // Selects which state update this action performs.
    public final int $$default;
    public final String $matchMsg;
    /**
     * In the default branch this state is cast to a Set, and holding anything else there throws
     * ClassCastException. In the other branches it simply receives the string.
     */
    public final MutableState $matchBanner$delegate;

    public StateUpdateAction(String matchMsg, MutableState matchBanner, int variant) {
        this.$$default = variant;
        this.$matchMsg = matchMsg;
        this.$matchBanner$delegate = matchBanner;
    }

    @Override
    public final Object invoke() {
        switch (this.$$default) {
            case 0:
                {
                    MatchDismissStore store = MatchDismissStore.INSTANCE;
                    // This case writes nothing itself. The state is handed to restaurar only
                    // inside the RestoreCallback, with the message passed alongside.
                    RestoreCallback callback = new RestoreCallback(this.$matchBanner$delegate, 4);
                    store.restaurar(this.$matchMsg, callback);
                    break;
                }
            case 1:
                {
                    String value = this.$matchMsg;
                    // Cases 1 to 4, 6 to 9 and 11 write the message as given, so a null message
                    // stores null.
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 2:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 3:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 4:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 5:
                {
                    String value = this.$matchMsg;
                    // Cases 5 and 10 leave the state untouched when the message is null. Their
                    // early return yields the same Unit as the shared return.
                    if (value != null) {
                        this.$matchBanner$delegate.setValue(value);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 7:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 8:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 9:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            case 10:
                {
                    String value = this.$matchMsg;
                    if (value != null) {
                        this.$matchBanner$delegate.setValue(value);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String value = this.$matchMsg;
                    this.$matchBanner$delegate.setValue(value);
                    break;
                }
            default:
                {
                    // Toggles membership of the value in the set held by the state.
                    MutableState state = this.$matchBanner$delegate;
                    Set current = (Set) state.getValue();
                    String value = this.$matchMsg;
                    // Example: with a state of {a, b}, message b yields {a} and message c yields
                    // {a, b, c}. SetsKt.minus and plus build a new set that replaces the old one
                    // rather than changing it in place.
                    state.setValue(current.contains(value) ? SetsKt.minus((Set) state.getValue(), value) : SetsKt.plus((Set) state.getValue(), value));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
