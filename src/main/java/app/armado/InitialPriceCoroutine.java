/*
 * Coroutine body that fills in a starting price: when no amount exists yet, it asks RangoDePrecio
 * for an initial value from the captured Rango and the current FranjaDePrecio, and passes that
 * value to onResult. When an amount is already present it does nothing. The body never suspends,
 * so one invokeSuspend call runs it to the end.
 */
package app.armado;

import com.renvonex.app.data.FranjaDePrecio;
import com.renvonex.app.data.RangoDePrecio;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class InitialPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer amount;
    public final Function1 onResult;
    public final RangoDePrecio.Rango rango;
    /**
     * Read when the body runs, not at construction, so the franja used is the one current at that
     * moment.
     */
    public final State snapshot;

    public InitialPriceCoroutine(Integer num, Function1 function1, RangoDePrecio.Rango rango, State readableState, Continuation continuation) {
        super(2, continuation);
        this.amount = num;
        this.onResult = function1;
        this.rango = rango;
        this.snapshot = readableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RangoDePrecio.Rango rango = this.rango;
        State readableState = this.snapshot;
        return new InitialPriceCoroutine(this.amount, this.onResult, rango, readableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit directly because invokeSuspend always completes without suspending.
        InitialPriceCoroutine coroutine = (InitialPriceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.b_2.M(obj);
        // Only suggest a starting price when none was given.
        if (this.amount == null) {
            RangoDePrecio rangoDePrecio = RangoDePrecio.INSTANCE;
            FranjaDePrecio franjaDePrecio = (FranjaDePrecio) this.snapshot.getValue();
            // The computed value is boxed and handed to onResult exactly once per run.
            int inicial = rangoDePrecio.inicial(this.rango, franjaDePrecio);
            this.onResult.invoke(new Integer(inicial));
        }
        return Unit.INSTANCE;
    }
}
