/*
 * Coroutine body that records a single "mi_zona_vista" event once the zone list is non-empty. It
 * shares two MutableState values with its caller: $enviado guards against sending the event twice,
 * and $pila holds a stack that is moved along $ruta at the moment the event fires. create copies
 * the captured values into a fresh instance, and invoke runs that instance's body straight away.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.MiZonaEmbajador;
import com.renvonex.app.data.ZonaDeEmbajador;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class MiZonaVistaEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $pila;
    public final List $zonas;
    public final MutableState $enviado;
    public final MiZonaEmbajador.Ruta $ruta;
    public final ZonaDeEmbajador $embajador;

    public MiZonaVistaEffect(List list, MiZonaEmbajador.Ruta ruta, ZonaDeEmbajador zonaDeEmbajador,
            MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        $zonas = list;
        $ruta = ruta;
        $embajador = zonaDeEmbajador;
        $enviado = mutableState;
        $pila = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = $enviado;
        MutableState mutableState2 = $pila;
        return new MiZonaVistaEffect($zonas, $ruta, $embajador, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MiZonaVistaEffect effect = (MiZonaVistaEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is discarded and Unit is returned.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        List list = $zonas;
        // Logged only once, the first time zones are available.
        if (!list.isEmpty() && !((Boolean) $enviado.getValue()).booleanValue()) {
            // This is set before the stack update and the logging, so any later run that finds
            // zones sees TRUE and does nothing.
            $enviado.setValue(Boolean.TRUE);
            MutableState mutableState = $pila;
            // The value returned by bajar($ruta) is written back into $pila.
            mutableState.setValue(((MiZonaEmbajador.Pila) mutableState.getValue()).bajar($ruta));
            Pair[] pairs = new Pair[2];
            // For example, a list of 3 zones logs zonas=3.
            pairs[0] = new Pair("zonas", new Integer(list.size()));
            String nivelNormalizado = $embajador != null ? MiZonaEmbajador.INSTANCE.nivelNormalizado($embajador) : null;
            if (nivelNormalizado == null) {
                // Covers both a null $embajador and a null from nivelNormalizado, so "nivel"
                // always carries a string.
                nivelNormalizado = "ninguna";
            }
            pairs[1] = new Pair("nivel", nivelNormalizado);
            AnalyticsTracker.registrarEvento("mi_zona_vista", pairs);
        }
        return Unit.INSTANCE;
    }
}
