/*
 * Coroutine body that loads CantonesVecinos with a captured Android Context and then finishes.
 * create copies the context into a fresh instance, and invoke runs that instance's body once.
 */
package app.armado;

import android.content.Context;

import com.renvonex.app.data.CantonesVecinos;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CantonesPreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context contextContext;

    public CantonesPreloadCoroutine(Context context, Continuation dVar) {
        super(2, dVar);
        this.contextContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new CantonesPreloadCoroutine(this.contextContext, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CantonesPreloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failed result, this rethrows it before any loading
        // happens.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the load and the return happen in a single step on
        // whatever dispatcher runs the coroutine.
        CantonesVecinos.INSTANCE.cargar(this.contextContext);
        return Unit.INSTANCE;
    }
}
