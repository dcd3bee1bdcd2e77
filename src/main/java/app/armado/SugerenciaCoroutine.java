/*
 * Coroutine that fills in the trade category from the AI suggestion only when the view model has
 * no trade chosen yet. create and invoke rebuild the instance around the same view model before
 * the body runs.
 */
package app.armado;

import com.renvonex.app.data.SugerenciaDeLaIA;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SugerenciaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArmadoViewModel viewModel;

    public SugerenciaCoroutine(ArmadoViewModel armadoViewModel, Continuation dVar) {
        super(2, dVar);
        this.viewModel = armadoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new SugerenciaCoroutine(this.viewModel, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SugerenciaCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArmadoViewModel armadoViewModel = this.viewModel;
        String strOficio = armadoViewModel.getOficioSlug();
        // isBlank treats an empty slug or whitespace such as "  " as unset. A non-blank slug like
        // "fontanero" leaves the user's choice untouched.
        if (StringsKt.isBlank(strOficio)) {
            SugerenciaDeLaIA sugerencia = armadoViewModel.getSugerencia();
            // With no suggestion available, the body finishes without changing anything.
            if (sugerencia != null)
                armadoViewModel.aplicarCategoria(sugerencia.getCategory());
        }

        // Completes in a single step; there is no suspension point in the body.
        return Unit.INSTANCE;
    }
}
