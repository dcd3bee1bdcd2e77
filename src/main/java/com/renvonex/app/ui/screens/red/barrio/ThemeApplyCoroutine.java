/*
 * Suspend lambda that writes the captured boolean into the captured RiveBarrioController as a
 * boolean property: class id 0 uses the "oscuro" key and every other id uses the "silueta" key.
 * invoke builds a fresh copy through create and runs invokeSuspend on it once. That body never
 * returns a suspension marker, so the write completes before invoke returns Unit.
 */
package com.renvonex.app.ui.screens.red.barrio;

/* Coroutine that stores the captured flag under the "oscuro" or the "silueta" key. */
public final class ThemeApplyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final RiveBarrioController $themeManager;
    public final boolean $usarDivider;

    /**
     * The arity 2 passed to super matches the two-argument shape of invoke.
     */
    public ThemeApplyCoroutine(RiveBarrioController estadoPestana, boolean usar, kotlin.coroutines.Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.$themeManager = estadoPestana;
        this.$usarDivider = usar;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                boolean usar = this.$usarDivider;
                return new ThemeApplyCoroutine(this.$themeManager, usar, continuation, 0);
            }
            default: {
                boolean usar = this.$usarDivider;
                return new ThemeApplyCoroutine(this.$themeManager, usar, continuation, 1);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObj, Object continuationObj) {
        int classId = this.$r8$classId;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeObj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObj;
        switch (classId) {
            case 0: {
                // The result of invokeSuspend is discarded and Unit is returned; the scope is only
                // cast and passed on to create.
                ThemeApplyCoroutine themeApplyCoroutine = (ThemeApplyCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                themeApplyCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ThemeApplyCoroutine themeApplyCoroutine = (ThemeApplyCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                themeApplyCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.$r8$classId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean usar = this.$usarDivider;
        switch (classId) {
            case 0: {
                // This COROUTINE_SUSPENDED local is never returned, so the body cannot suspend.
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumed result goes to io.sentry.util.b_2.M before the property is written.
                io.sentry.util.b_2.M(result);
                // The key string is the only difference between the branches; the controller
                // receives usar unchanged.
                this.$themeManager.setBooleanProperty("oscuro", usar);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                this.$themeManager.setBooleanProperty("silueta", usar);
                return unit;
            }
        }
    }
}
