/*
 * Effect body that runs once the deal form's state reports a created deal id. It takes and clears
 * any pending text, clears the submitting flag, and hands the pending text on as a
 * ProponerPagoEstado with the captured scope. It also copies the state's aviso into the message
 * state. Finally it clears the more flag, resets the eight form states and resets the view model.
 * The body has no suspension point, so it runs to completion inside invoke.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.CreateDealState;
import com.renvonex.app.viewmodel.CreateDealViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CreateDealCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateDealViewModel model;
    public final MutableState paymentState;
    public final MutableState dealState;
    public final MutableState protectionState;
    public final CoroutineScope creating;
    public final MutableState sellerState;
    public final MutableState ratingState;
    public final MutableState buyerState;
    public final MutableState reviewState;
    public final MutableState moreState;
    public final MutableState pendingText;
    public final MutableState messageState;
    public final MutableState submitting;
    public final MutableState disputeState;
    public final MutableState notesState;

    /**
     * The parameter order sets the mapping: dealState, then the scope, pendingText, submitting,
     * messageState and moreState. The eight form states follow in the order resetDealForm takes
     * them.
     */
    public CreateDealCoroutine(CreateDealViewModel createDealViewModel, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, Continuation continuation) {
        // Arity 2 matches invoke's scope-plus-continuation arguments.
        super(2, continuation);
        this.model = createDealViewModel;
        this.dealState = mutableState;
        this.creating = coroutineScope;
        this.pendingText = mutableState2;
        this.submitting = mutableState3;
        this.messageState = mutableState4;
        this.moreState = mutableState5;
        this.paymentState = mutableState6;
        this.protectionState = mutableState7;
        this.sellerState = mutableState8;
        this.buyerState = mutableState9;
        this.reviewState = mutableState10;
        this.ratingState = mutableState11;
        this.disputeState = mutableState12;
        this.notesState = mutableState13;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState disputeState = this.disputeState;
        MutableState notesState = this.notesState;
        // Must pass the captured values in the constructor's parameter order, since swapping two
        // states would reset or overwrite the wrong one.
        return new CreateDealCoroutine(this.model, this.dealState, this.creating, this.pendingText, this.submitting, this.messageState, this.moreState, this.paymentState, this.protectionState, this.sellerState, this.buyerState, this.reviewState, this.ratingState, disputeState, notesState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CreateDealCoroutine createDealCoroutine = (CreateDealCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so the whole body finishes inside this
        // call and Unit is returned directly.
        createDealCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(object);
        State state = this.dealState;
        // A null id leaves every state as it was in this first block.
        String dealId = ((CreateDealState)state.getValue()).getCreatedDealId();
        if (dealId != null) {
            MutableState mutableState = this.pendingText;
            String pending = (String)mutableState.getValue();
            // The pending text is read and cleared together, so a later run of this block finds
            // null and does not hand the same text on twice.
            mutableState.setValue(null);
            Boolean bl = false;
            this.submitting.setValue(bl);
            MutableState messageState = this.messageState;
            // With no pending text, no ProponerPagoEstado is built, but the aviso below is still
            // copied.
            if (pending != null) {
                ProponerPagoEstado proponerPagoEstado = new ProponerPagoEstado(dealId, pending, messageState, null);
                le.d0_2.A(this.creating, null, null, proponerPagoEstado, 3);
            }
            String message = ((CreateDealState)state.getValue()).getAviso();
            // A null aviso keeps whatever message is already set.
            if (message != null) {
                messageState.setValue(message);
            }
        }
        // The id is read from the state again instead of reusing dealId.
        if (((CreateDealState)state.getValue()).getCreatedDealId() != null) {
            this.moreState.setValue(Boolean.FALSE);
            ChatScreenKt.resetDealForm(this.paymentState, this.protectionState, this.sellerState, this.buyerState, this.reviewState, this.ratingState, this.disputeState, this.notesState);
            // Runs after resetDealForm, so the view model is reset last, once the form states are
            // already cleared.
            this.model.reset();
        }
        return Unit.INSTANCE;
    }
}
