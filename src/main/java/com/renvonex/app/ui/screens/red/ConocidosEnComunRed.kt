package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.c_2

// Traer los conocidos en común al entrar y registrar cuando hay alguno que ver.
internal suspend fun ConocidosEnComunRed(personaId: String, estado: MutableState<c_2?>) {
    val respuesta = RedDeConfianza.conocidosEnComun(personaId)
    // A failed response leaves the state null, so total falls to 0 and nothing is logged.
    estado.value = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    // Solo cuenta si hay conocidos y no es el propio perfil.
    val total = LeerRed.entero(estado.value, "total") ?: 0
    // A missing es_yo counts as not being the own profile.
    if (total > 0 && LeerRed.si(estado.value, "es_yo") != true) {
        AnalyticsTracker.registrarEvento("conocidos_en_comun_vistos", "total" to total)
    }
}
