/*
 * A Function2 that Compose can call with a Composer and an Integer to run
 * PaymentComposablesKt.CardTextField again with the value, label, maxLength, keyboardType and
 * onValueChange captured at construction. The changed and defaults ints are stored unchanged and
 * passed back on every call, so each recomposition of this scope uses the same arguments.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardTextFieldRecompose implements Function2 {
    public final int changed;
    public final String value;
    public final String label;
    public final int maxLength;
    public final int keyboardType;
    public final kotlin.jvm.functions.Function1 onValueChange;

    public CardTextFieldRecompose(String str, String str2, int i, int i2, kotlin.jvm.functions.Function1 function1, int i3, int i4) {
        this.value = str;
        this.label = str2;
        this.maxLength = i;
        this.keyboardType = i2;
        this.onValueChange = function1;
        this.changed = i3;
        this.defaults = i4;
    }

    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by getClass and its value is ignored. The
        // stored changed flags get their lowest bit set before updateChangedFlags, while defaults
        // is passed through as given.
        PaymentComposablesKt.CardTextField(this.value, this.label, this.maxLength, this.keyboardType, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
