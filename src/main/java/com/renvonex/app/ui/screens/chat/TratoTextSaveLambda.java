/*
 * Coroutine body, in two variants, that passes a text and an id to
 * PapelDelTratoViewModel.setActiveDeal. Variant 0 runs the call only for non-blank text; variant 1
 * always runs it. Calling invoke with a scope and continuation makes a fresh copy through create
 * and runs its body once with Unit; the body never suspends and ends with Unit.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class TratoTextSaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final String id;
    public final PapelDelTratoViewModel viewModel;
    public final String text;

    /**
     * Variant 0 calls setActiveDeal only when StringsKt.isBlank(text) is false.
     */
    public TratoTextSaveLambda(String str, PapelDelTratoViewModel papelDelTratoViewModel, String str2, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.text = str;
        this.viewModel = papelDelTratoViewModel;
        this.id = str2;
    }

    public TratoTextSaveLambda(PapelDelTratoViewModel papelDelTratoViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.viewModel = papelDelTratoViewModel;
        this.text = str;
        this.id = str2;
    }

    /**
     * Copies the captured text, view model and id into a new instance bound to the given
     * continuation, using the constructor that keeps the same caseIndex; the scope argument is not
     * used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new TratoTextSaveLambda(this.text, this.viewModel, this.id, continuation);
            default:
                return new TratoTextSaveLambda(this.viewModel, this.text, this.id, continuation);
        }
    }

    /**
     * Both branches do the same work and return Unit directly, not the result of invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                TratoTextSaveLambda tratoTextSaveLambda = (TratoTextSaveLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                tratoTextSaveLambda.invokeSuspend(unit);
                return unit;
            default:
                TratoTextSaveLambda tratoTextSaveLambda2 = (TratoTextSaveLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                tratoTextSaveLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * The locals are crossed: text holds this.id and text2 holds this.text.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit2 = Unit.INSTANCE;
        String text = this.id;
        String text2 = this.text;
        PapelDelTratoViewModel papelDelTratoViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                // isBlank is true for empty or whitespace-only text, so "" or "   " skips the call
                // while "Hola" runs it.
                if (!StringsKt.isBlank(text2)) {
                    papelDelTratoViewModel.setActiveDeal(text, text2);
                }
                return unit2;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                // Argument order differs between the variants: variant 0 passes (id, text), while
                // this one passes (text, id).
                papelDelTratoViewModel.setActiveDeal(text2, text);
                return unit2;
        }
    }
}
