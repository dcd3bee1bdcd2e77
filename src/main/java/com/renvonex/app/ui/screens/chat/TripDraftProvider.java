package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PropuestaDelTrato;

import kotlin.jvm.functions.Function0;

/**
 * Builds a ProposeDealResult from the current state values on every call and passes it to
 * onSubmit. Nothing is cached between calls.
 */
public final class TripDraftProvider implements Function0 {
    public final boolean isOneWay;
    public final boolean isPaymentEnabled;
    public final k1.c1 titleState;
    public final k1.c1 destinationState;
    public final k1.c1 amountState;
    public final k1.c1 paymentMethodState;
    public final k1.c1 hasDateState;
    public final k1.c1 dateMillisState;
    public final k1.c1 notesState;
    public final k1.c1 useDateState;
    public final k1.c1 daysState;
    public final k1.c1 tripEnabledState;
    public final k1.c1 tipoInputState;
    public final u1.q_2 savedRedItems;
    public final pb.j_2 onSubmit;

    public TripDraftProvider(pb.j_2 function1, boolean z, boolean z2, u1.q_2 savedRedItems, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, k1.c1 mutableState4, k1.c1 mutableState5, k1.c1 mutableState6, k1.c1 mutableState7, k1.c1 mutableState8, k1.c1 mutableState9, k1.c1 mutableState10, k1.c1 mutableState11) {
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
        // savedRedItems plus the he.p_2.j1 form of the tipo input, or null when that form is
        // empty.
        ProposeDealResult proposeDealResult = new ProposeDealResult(propuestaDelTrato.tituloQueViaja((String) this.titleState.getValue(), (String) this.destinationState.getValue()), he.w_2.U((String) this.amountState.getValue()), ((Boolean) this.paymentMethodState.getValue()).booleanValue(), ((Boolean) this.hasDateState.getValue()).booleanValue() ? Long.valueOf(((Number) this.dateMillisState.getValue()).longValue()) : null, (String) this.destinationState.getValue(), this.isOneWay ? "" : (String) this.notesState.getValue(), ((Boolean) this.useDateState.getValue()).booleanValue() ? Long.valueOf((((Number) this.daysState.getValue()).intValue() * 86400000L) + System.currentTimeMillis()) : null, this.isPaymentEnabled && !((Boolean) this.paymentMethodState.getValue()).booleanValue() && (he.w_2.U((String) this.amountState.getValue()) != null ? he.w_2.U((String) this.amountState.getValue()).doubleValue() : 0.0) > 0.0 && ((Boolean) this.tripEnabledState.getValue()).booleanValue(), (this.isPaymentEnabled && !((Boolean) this.paymentMethodState.getValue()).booleanValue() && (he.w_2.U((String) this.amountState.getValue()) != null ? he.w_2.U((String) this.amountState.getValue()).doubleValue() : 0.0) > 0.0) ? ((Boolean) this.tripEnabledState.getValue()).booleanValue() ? "tarjeta" : "por_fuera" : null, this.isOneWay ? ab.y_2.h : ab.q_2.S0(this.savedRedItems, ab.r_2.X(he.p_2.j1((String) this.tipoInputState.getValue()).toString().length() > 0 ? he.p_2.j1((String) this.tipoInputState.getValue()).toString() : null)));
        this.onSubmit.invoke(proposeDealResult);
        return za.d0_2.a;
    }
}
