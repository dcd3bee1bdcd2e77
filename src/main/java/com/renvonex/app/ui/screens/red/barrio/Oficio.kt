/*
 * Pairs a category name with its JSON record so it can be listed as a BarrioEntry.
 */
package com.renvonex.app.ui.screens.red.barrio

import kotlinx.serialization.json.JsonObject

data class Oficio(val categoria: String, val json: JsonObject) : BarrioEntry
