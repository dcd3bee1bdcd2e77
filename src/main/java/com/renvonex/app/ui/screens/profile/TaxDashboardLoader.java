/*
 * Runs a one-shot coroutine body that asks a TaxDashboardViewModel to load the dashboard for a
 * stored tax id. The create method copies the view model and id into a fresh instance bound to the
 * given continuation, keeping kind 0 and turning any other kind into 1. The invoke method builds
 * that copy and runs its body at once with unit. Both kinds lead to the same body.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.TaxDashboardViewModel;
import kotlin.text.StringsKt;

public final class TaxDashboardLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final String $taxId;
    public final TaxDashboardViewModel $taxViewModel;

    public TaxDashboardLoader(int i, TaxDashboardViewModel taxDashboardViewModel, kotlin.coroutines.Continuation continuation, String str) {
        // The arity of 2 matches invoke, which receives a scope and a continuation.
        super(2, continuation);
        this.kind = i;
        this.$taxId = str;
        this.$taxViewModel = taxDashboardViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new TaxDashboardLoader(0, this.$taxViewModel, continuation, this.$taxId);
            default:
                return new TaxDashboardLoader(1, this.$taxViewModel, continuation, this.$taxId);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // The body runs on the new copy, not on this instance. Whatever invokeSuspend
                // returns is dropped and unit is returned instead.
                TaxDashboardLoader taxDashboardLoader = (TaxDashboardLoader) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                taxDashboardLoader.invokeSuspend(unit);
                return unit;
            default:
                TaxDashboardLoader taxDashboardLoader2 = (TaxDashboardLoader) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                taxDashboardLoader2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both kinds run the same body and never suspend. loadDashboard is called only when $taxId fails the
        // isBlank check, and the result is always unit.
        if (this.kind != 0) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            io.sentry.util.b_2.M(obj);
            // For example, "" or "   " skips the load, while "123" leads to loadDashboard("123").
            if (!StringsKt.isBlank(this.$taxId)) {
                this.$taxViewModel.loadDashboard(this.$taxId);
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        if (!StringsKt.isBlank(this.$taxId)) {
            this.$taxViewModel.loadDashboard(this.$taxId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
