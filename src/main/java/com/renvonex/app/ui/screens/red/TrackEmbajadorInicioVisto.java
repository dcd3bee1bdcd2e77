/*
 * Coroutine body that logs an embajador_inicio_visto analytics event for a captured card and
 * ownership flag, with zona_id, nivel and propio as parameters. Deduplication relies on the shared
 * EmbajadorInicioSection.embajadoresVistos collection, so repeated runs for the same card and flag
 * log nothing. invoke builds a fresh copy through create and runs it once, and the body has no
 * suspension point.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.EmbajadorEnElInicio;

public final class TrackEmbajadorInicioVisto extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EmbajadorEnElInicio.Tarjeta $tarjeta;
    public final boolean $propio;

    public TrackEmbajadorInicioVisto(EmbajadorEnElInicio.Tarjeta tarjeta, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tarjeta = tarjeta;
        this.$propio = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TrackEmbajadorInicioVisto(this.$tarjeta, this.$propio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackEmbajadorInicioVisto) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // The event is sent only once per zone and ownership flag
        if (EmbajadorInicioSection.embajadoresVistos.add(this.$tarjeta.getZonaId() + "|" + this.$propio)) {
            AnalyticsTracker.registrarEvento("embajador_inicio_visto", new kotlin.Pair[] {new kotlin.Pair("zona_id", this.$tarjeta.getZonaId()), new kotlin.Pair("nivel", this.$tarjeta.getNivel()), new kotlin.Pair("propio", Boolean.valueOf(this.$propio))});
        }
        return kotlin.Unit.INSTANCE;
    }
}
