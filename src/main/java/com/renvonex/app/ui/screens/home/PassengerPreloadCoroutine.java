/*
 * Preloads Rive assets for nearby passengers in one pass that never suspends. It first preloads
 * the passenger at the position CarritoDelMercado.siguienteIndice gives for index and list size.
 * It then asks posicionQueSirve for a qualifying position forwards and backwards and preloads
 * whatever is found. Each passenger goes to PaquetesRive.precargar. Lists with fewer than two
 * entries are skipped entirely.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CarritoDelMercado;
import com.renvonex.app.data.PaquetesRive;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PassengerPreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List pasajeros;
    public final int index;
    public final Set excluded;

    public PassengerPreloadCoroutine(List pasajeros, int index, Set excluded, Continuation continuation) {
        super(2, continuation);
        this.pasajeros = pasajeros;
        this.index = index;
        this.excluded = excluded;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int index = this.index;
        Set excluded = this.excluded;
        return new PassengerPreloadCoroutine(this.pasajeros, index, excluded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PassengerPreloadCoroutine coroutine = (PassengerPreloadCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        List pasajeros = this.pasajeros;
        // With zero or one entry nothing is preloaded and the body just returns Unit.
        if (pasajeros.size() >= 2) {
            PaquetesRive rive = PaquetesRive.INSTANCE;
            CarritoDelMercado mercado = CarritoDelMercado.INSTANCE;
            int size = pasajeros.size();
            int index = this.index;
            // If siguienteIndice returns a position outside 0 to size - 1, the get throws
            // IndexOutOfBoundsException.
            rive.precargar(((CarritoDelMercado.Pasajero) pasajeros.get(mercado.siguienteIndice(index, size))).getPasajero());
            // Also preload one passenger in each direction when a usable position exists
            for (Number step : (List<? extends Number>) kotlin.collections.CollectionsKt.listOf(new Integer[]{new Integer(1), new Integer(-1)})) {
                // Steps run +1 first and then -1, so the forward neighbour is requested before the
                // backward one.
                int stepValue = step.intValue();
                // Each search starts one step from index, at index + 1 and index - 1. The
                // IndexFilterPredicate (kind 2) over the list and the available set decides which positions
                // qualify. A null result means that direction has no usable position and is
                // skipped.
                Number position = CarritoDelMercado.INSTANCE.posicionQueSirve(index + stepValue, stepValue, pasajeros.size(),
                        new Integer(index), new IndexFilterPredicate(2, pasajeros, excluded));
                if (position != null) {
                    int positionValue = position.intValue();
                    // Nothing here removes duplicates: if a search lands on the position
                    // siguienteIndice already chose, that passenger is preloaded twice.
                    PaquetesRive.INSTANCE.precargar(((CarritoDelMercado.Pasajero) pasajeros.get(positionValue)).getPasajero());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
