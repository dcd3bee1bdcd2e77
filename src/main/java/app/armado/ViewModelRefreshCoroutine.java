/*
 * Coroutine that, once the view model's step reaches Stage.LISTO, applies the pending suggestion.
 * create and invoke rebuild the instance around the same view model before running the body once.
 */
package app.armado;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewModelRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArmadoViewModel viewModel;

    public ViewModelRefreshCoroutine(ArmadoViewModel armadoViewModel, Continuation dVar) {
        super(2, dVar);
        this.viewModel = armadoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new ViewModelRefreshCoroutine(this.viewModel, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the view model is read.
        ResultKt.throwOnFailure(obj);
        ArmadoViewModel armadoViewModel = this.viewModel;
        // Only Stage.LISTO triggers aplicarSugerencia. Any earlier or other stage leaves the view
        // model unchanged.
        if (armadoViewModel.getPaso() == Stage.LISTO)
            armadoViewModel.aplicarSugerencia();

        // Returns without suspending, so the whole check finishes in a single step.
        return Unit.INSTANCE;
    }
}
