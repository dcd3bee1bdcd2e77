package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PropuestaDelTrato;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Builds a ProposeDealResult from the current state values on every call and passes it to
 * onSubmit. Nothing is cached between calls.
 */
public final class TripDraftProvider implements Function0 {
    public final boolean isOneWay;
    public final boolean isPaymentEnabled;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState destinationState;
    public final androidx.compose.runtime.MutableState amountState;
    public final androidx.compose.runtime.MutableState paymentMethodState;
    public final androidx.compose.runtime.MutableState hasDateState;
    public final androidx.compose.runtime.MutableState dateMillisState;
    public final androidx.compose.runtime.MutableState notesState;
    public final androidx.compose.runtime.MutableState useDateState;
    public final androidx.compose.runtime.MutableState daysState;
    public final androidx.compose.runtime.MutableState tripEnabledState;
    public final androidx.compose.runtime.MutableState tipoInputState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList savedRedItems;
    public final kotlin.jvm.functions.Function1 onSubmit;

    public TripDraftProvider(kotlin.jvm.functions.Function1 function1, boolean z, boolean z2, androidx.compose.runtime.snapshots.SnapshotStateList savedRedItems, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11) {
        this.onSubmit = function1;
        this.isOneWay = z;
        this.isPaymentEnabled = z2;
        this.savedRedItems = savedRedItems;
        this.titleState = mutableState;
        this.destinationState = mutableState2;
        this.amountState = mutableState3;
        this.paymentMethodState = mutableState4;
        this.hasDateState = mutableState5;
        this.dateMillisState = mutableState6;
        this.notesState = mutableState7;
        this.useDateState = mutableState8;
        this.daysState = mutableState9;
        this.tripEnabledState = mutableState10;
        this.tipoInputState = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PropuestaDelTrato propuestaDelTrato = PropuestaDelTrato.INSTANCE;
        // The date is set only when hasDateState is true. The deadline is days × 86,400,000 ms
        // added to the current time, computed in long, so 3 days gives now + 259,200,000 ms. The
        // boolean and the "tarjeta"/"por_fuera" string share one test: payments enabled,
        // paymentMethodState false and amount above zero. The boolean also needs tripEnabledState,
        // and when tripEnabledState is false the string is "por_fuera". When isOneWay is true,
        // notes become an empty string and the list is ab.y_2.h. Otherwise the list is
        // savedRedItems plus the trim form of the tipo input, or null when that form is
        // empty.
        ProposeDealResult proposeDealResult = new ProposeDealResult(propuestaDelTrato.tituloQueViaja((String) this.titleState.getValue(), (String) this.destinationState.getValue()), StringsKt.toDoubleOrNull((String) this.amountState.getValue()), ((Boolean) this.paymentMethodState.getValue()).booleanValue(), ((Boolean) this.hasDateState.getValue()).booleanValue() ? Long.valueOf(((Number) this.dateMillisState.getValue()).longValue()) : null, (String) this.destinationState.getValue(), this.isOneWay ? "" : (String) this.notesState.getValue(), ((Boolean) this.useDateState.getValue()).booleanValue() ? Long.valueOf((((Number) this.daysState.getValue()).intValue() * 86400000L) + System.currentTimeMillis()) : null, this.isPaymentEnabled && !((Boolean) this.paymentMethodState.getValue()).booleanValue() && (StringsKt.toDoubleOrNull((String) this.amountState.getValue()) != null ? StringsKt.toDoubleOrNull((String) this.amountState.getValue()).doubleValue() : 0.0) > 0.0 && ((Boolean) this.tripEnabledState.getValue()).booleanValue(), (this.isPaymentEnabled && !((Boolean) this.paymentMethodState.getValue()).booleanValue() && (StringsKt.toDoubleOrNull((String) this.amountState.getValue()) != null ? StringsKt.toDoubleOrNull((String) this.amountState.getValue()).doubleValue() : 0.0) > 0.0) ? ((Boolean) this.tripEnabledState.getValue()).booleanValue() ? "tarjeta" : "por_fuera" : null, this.isOneWay ? ab.y_2.h : ab.q_2.S0(this.savedRedItems, ab.r_2.X(StringsKt.trim((String) this.tipoInputState.getValue()).toString().length() > 0 ? StringsKt.trim((String) this.tipoInputState.getValue()).toString() : null)));
        this.onSubmit.invoke(proposeDealResult);
        return kotlin.Unit.INSTANCE;
    }
}
