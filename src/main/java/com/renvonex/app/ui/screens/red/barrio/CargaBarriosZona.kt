package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.JsonObject

/**
 * Lee los barrios de la zona elegida y deja en los estados el JSON recibido y,
 * si no hay barrio, el aviso que corresponde.
 */
internal suspend fun cargaBarriosZona(
        zonaId: String,
        jsonState: MutableState<JsonObject?>,
        // avisoState se llena con el motivo si no hay barrios
        avisoState: MutableState<String?>,
        // cargaListaState se enciende al terminar de cargar
        cargaListaState: MutableState<Boolean>,
    ) {
        // Every branch sets both the JSON and the notice, so nothing from an earlier load
        // survives.
        when (val respuesta = RedBarriosApi.barriosDeMiZona(zonaId)) {
            is RedDeConfianza.Respuesta.Ok -> {
                jsonState.value = respuesta.json
                avisoState.value =
                    if (RedBarrios.hayBarrio(respuesta.json)) {
                        null
                    } else {
                        // With no neighbourhood, the notice comes from "reason" and "mensaje", but
                        // it is dropped when the "ok" field reads exactly true.
                        RedBarrios.aviso(respuesta.json.stringField("reason"), respuesta.json.stringField("mensaje"))
                            .takeIf { respuesta.json["ok"]?.toString() != "true" }
                    }
            }
            // ante "no existe" se muestra el aviso de pausa
            is RedDeConfianza.Respuesta.NoExiste -> {
                jsonState.value = null
                avisoState.value = RedBarrios.T.enPausa
            }
            // ante un fallo se muestra el aviso de sin internet
            is RedDeConfianza.Respuesta.Fallo -> {
                jsonState.value = null
                avisoState.value = RedBarrios.T.sinInternet
            }
        }
        // This runs after all three branches, so the loaded flag turns on for success, absence and
        // failure alike.
        cargaListaState.value = true
    }
