package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.SelloHaciendaServidor
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Carga el sello del usuario y si está inscrito en el padrón.
 * Solo si hay usuario y requiresSello es true. Luego resuelve la
 * preferencia "mostrar en perfil"; null si no se pudo leer. */
suspend fun loadSelloState(
    userId: String,
    requiresSello: Boolean,
    selloState: MutableState<SelloHacienda.MiSello?>,
    padronState: MutableState<Boolean?>,
    mostrarEnPerfilState: MutableState<Boolean?>
) {
    // Returns without touching any of the three states, so they keep their previous values.
    if (userId.isBlank() || !requiresSello) return
    selloState.value = SelloHaciendaServidor.miSello()
    padronState.value = SelloHaciendaServidor.padronInscrito()

    // Si el sello ya trae la preferencia mostrarEnPerfil, se usa esa;
    // si no, se lee de tax_profiles.
    val preferencia = selloState.value?.mostrarEnPerfil
    // The sello's own preference wins. tax_profiles is queried only when it is null, including
    // when miSello returned no sello.
    if (preferencia != null) {
        mostrarEnPerfilState.value = preferencia
        return
    }

    // Lectura directa de tax_profiles: la columna llega como texto
    // "true"/"false". Si falla, null.
    mostrarEnPerfilState.value = runCatching {
        // Only the first matching row is used. No row, a non-primitive value or any thrown error
        // all end as null.
        val row = supabase.postgrest["tax_profiles"]
            .select(Columns.list("mostrar_sello")) { filter { eq("user_id", userId) } }
            .decodeList<JsonObject>()
            .firstOrNull()
        (row?.get("mostrar_sello") as? JsonPrimitive)?.content
    }.getOrNull()?.let {
        // Only exact lowercase "true" and "false" map to a Boolean. Any other text becomes null.
        when (it) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }
}
