/*
 * Coroutine bodies that load local data from a Context. Case 0 loads pending notices through
 * Avisos, and any other index loads CantonesVecinos and then NombresDeLugares. create copies the
 * context and the branch into a fresh instance, and invoke runs that copy's body straight through.
 */
package app.nav.routes;

import android.content.Context;

import com.renvonex.app.data.Avisos;
import com.renvonex.app.data.CantonesVecinos;
import com.renvonex.app.data.NombresDeLugares;



/** Coroutine bodies that load local data; the case index selects which one runs. */
public final class PreloadDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Context context;

    public PreloadDataCoroutine(Context context, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    /**
     * The receiver obj is ignored; any index other than 0 becomes 1, which still reaches the
     * default branch, so behaviour is preserved.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (caseIndex) {
        case 0:
            return new PreloadDataCoroutine(context, continuation, 0);
        default:
            return new PreloadDataCoroutine(context, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = caseIndex;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (tag) {
        case 0: {
            // invoke does not go through the continuation: it calls invokeSuspend directly on the
            // new copy and returns Unit, so the loading has finished when invoke returns.
            PreloadDataCoroutine coroutine = (PreloadDataCoroutine) create(coroutineScope, continuation);
            kotlin.Unit invokeResult = kotlin.Unit.INSTANCE;
            coroutine.invokeSuspend(invokeResult);
            return invokeResult;
        }
        default: {
            PreloadDataCoroutine coroutine = (PreloadDataCoroutine) create(coroutineScope, continuation);
            kotlin.Unit invokeResult = kotlin.Unit.INSTANCE;
            coroutine.invokeSuspend(invokeResult);
            return invokeResult;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = caseIndex;
        kotlin.Unit invokeResult = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (tag) {
        case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            io.sentry.util.b_2.M(result);
            // Neither branch suspends: the loads run one after the other within this call, and the
            // method returns Unit, never COROUTINE_SUSPENDED.
            Avisos.INSTANCE.cargarPendiente(context);
            break;
        }
        default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            io.sentry.util.b_2.M(result);
            CantonesVecinos.INSTANCE.cargar(context);
            // Runs only after CantonesVecinos.cargar has returned, in the same call.
            NombresDeLugares.INSTANCE.cargar(context);
            break;
        }
        }
        return invokeResult;
    }
}
