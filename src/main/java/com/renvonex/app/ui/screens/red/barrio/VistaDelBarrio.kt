package com.renvonex.app.ui.screens.red.barrio

import kotlinx.serialization.json.JsonObject

/** What the barrio's saberes screen shows: the album, one oficio, or a falta. */
sealed interface VistaDelBarrio

/** The album of cromos (the starting view; Back returns here). */
data object VistaAlbum : VistaDelBarrio

/** The oficio of [categoria], drawn from the server's [json]. */
data class VistaOficio(val categoria: String, val json: JsonObject) : VistaDelBarrio

/** A falta (something the barrio lacks), drawn from the server's [json]. */
data class VistaFalta(val json: JsonObject) : VistaDelBarrio
