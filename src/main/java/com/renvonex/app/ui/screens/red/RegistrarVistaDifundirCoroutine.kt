/*
 * Loads difundir if needed, then logs difundir_vista with the zone id only when the screen value
 * is a Lista.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.Difundir
import com.renvonex.app.data.ModeloDeDifundir

internal suspend fun registrarVistaDifundir(
    difundir: ModeloDeDifundir
) {
    difundir.cargarSiHaceFalta()
    (difundir.pantalla.value as? Difundir.Pantalla.Lista)?.let { lista ->
        AnalyticsTracker.registrarEvento(
            "difundir_vista",
            "zona_id" to lista.zona.id
        )
    }
}
