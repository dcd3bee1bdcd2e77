/*
 * Pairs a ResultadoDeGuardarLugar with an optional JsonObject.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.ResultadoDeGuardarLugar
import kotlinx.serialization.json.JsonObject

data class GuardoElLugar(
    val resultado: ResultadoDeGuardarLugar,
    val json: JsonObject?
)
