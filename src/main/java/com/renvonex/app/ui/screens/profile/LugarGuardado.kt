package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.ResultadoDeGuardarLugar
import kotlinx.serialization.json.JsonObject

/** Lo que devuelve [saveLugar]: el resultado de guardar el lugar y el json de la respuesta solo si quedó guardado. */
data class LugarGuardado(
    val resultado: ResultadoDeGuardarLugar,
    val urls: JsonObject?,
)
