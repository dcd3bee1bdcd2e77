package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.esBaneo
import com.renvonex.app.data.sinpeConGuion
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Guarda el perfil. Valida el nombre (al menos 2 caracteres) y el SINPE,
 * refresca la sesión y actualiza la fila de `profiles` en UNA request:
 * el nombre normalizado, la bio y la categoría; el cantón (null si quedó
 * vacío); el SINPE normalizado sólo cuando se reconoció uno; los cantones
 * de cobertura y la bandera remota sólo cuando vienen. Si el update no
 * devuelve ninguna fila tira `IllegalStateException`. En éxito refresca el
 * perfil y llama a `onSaved`. En fallo deja el error en el estado: el de
 * baneo, el de palabras no permitidas o el genérico.
 */
internal suspend fun saveProfileRoutine(
    profileViewModel: ProfileViewModel,
    rawName: String,
    rawSinpeNumber: String,
    cantons: List<String>?,
    canton: String,
    userId: String,
    onSaved: () -> Unit,
    bio: String,
    category: String,
    isRemote: Boolean?,
) {
    val uiStateFlow = profileViewModel.uiStateFlow

    // Clearing the previous error first keeps a stale message from surviving a new attempt; each
    // early return below sets its own.
    uiStateFlow.value = uiStateFlow.value.copy(saveError = null)

    val name = rawName.trim()
    if (name.length < 2) {
        uiStateFlow.value = uiStateFlow.value.copy(saveError = "El nombre debe tener al menos 2 caracteres.")
        return
    }

    // Un SINPE no vacío que no se puede normalizar corta con error
    val sinpe = sinpeConGuion(rawSinpeNumber)
    // A blank SINPE passes and leaves the stored sinpe_number untouched, because the update sets
    // it only when normalization succeeded.
    if (!rawSinpeNumber.isBlank() && sinpe == null) {
        uiStateFlow.value = uiStateFlow.value.copy(saveError = "El número SINPE debe tener 8 dígitos (ej: 8888-8888).")
        return
    }

    try {
        SessionReconciler.ensureFresh()
        // Los cantones de cobertura se recortan y se descartan los vacíos antes de escribirlos
        val cobertura = cantons?.let { nombres ->
            nombres.map { it.trim() }.filter { it.length > 0 }.distinct()
        }
        val cantonLimpio = canton.trim()
        val result = supabase.postgrest["profiles"].update({
            set("full_name", name)
            set("bio", bio.trim())
            set("category", category)
            set("canton", if (cantonLimpio.length == 0) null else cantonLimpio)
            if (sinpe != null) {
                set("sinpe_number", sinpe)
            }
            if (cobertura != null) {
                set("coverage_cantons", cobertura)
            }
            if (isRemote != null) {
                set("is_remote", isRemote)
            }
        }) {
            // Selecting only id makes the update return the changed rows, so an empty list means
            // no row matched userId.
            select(Columns.list("id"))
            filter {
                eq("id", userId)
            }
        }
        // Throwing routes this case through the catch below, so the generic message is shown and
        // onSaved is not called.
        if (result.decodeList<IdFila>().isEmpty()) {
            throw IllegalStateException("perfil sin filas actualizadas")
        }
        profileViewModel.refreshProfile(userId)
        onSaved()
    } catch (e: Exception) {
        // Message and cause are joined so a content-rejection marker is found in either one; the
        // ban check wins over it.
        val detalle = e.message.orEmpty() + " " + (e.cause?.message.orEmpty())
        uiStateFlow.value = uiStateFlow.value.copy(
            saveError = if (e.esBaneo) "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@app.example." else if (detalle.contains("bad_content") || detalle.contains("inapropiado")) "El texto contiene palabras no permitidas. Revisá tu categoría o bio." else "No se pudo guardar el perfil. Intentá de nuevo.",
        )
    }
}
