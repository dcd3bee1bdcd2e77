package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.EmbajadorEnElInicio;

/**
 * Coroutine body that logs the "embajador_inicio_visto" event for one card, sending its zone id,
 * nivel and the propio flag. It completes without suspending.
 */
public final class TrackEmbajadorInicioVisto extends gb.j_2 implements pb.m_2 {
    public final EmbajadorEnElInicio.Tarjeta $tarjeta;
    public final boolean $propio;

    public TrackEmbajadorInicioVisto(EmbajadorEnElInicio.Tarjeta tarjeta, boolean z, eb.d_2 continuation) {
        super(2, continuation);
        this.$tarjeta = tarjeta;
        this.$propio = z;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        return new TrackEmbajadorInicioVisto(this.$tarjeta, this.$propio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackEmbajadorInicioVisto) create((le.z_2) obj, (eb.d_2) obj2)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // The event is sent only once per zone and ownership flag
        if (EmbajadorInicioSection.embajadoresVistos.add(this.$tarjeta.getZonaId() + "|" + this.$propio)) {
            AnalyticsTracker.registrarEvento("embajador_inicio_visto", new za.m_2[] {new za.m_2("zona_id", this.$tarjeta.getZonaId()), new za.m_2("nivel", this.$tarjeta.getNivel()), new za.m_2("propio", Boolean.valueOf(this.$propio))});
        }
        return za.d0_2.a;
    }
}
