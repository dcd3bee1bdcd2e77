/*
 * Stores review photos in the "review-photos" storage bucket and review rows in the "reviews"
 * table. Both existe and insertar judge success from the id rows the server returns: the call
 * counts as successful only if one of those ids matches the expected id, ignoring case.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.CalificacionConFotos
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.storage.storage
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The ratings transport (TransporteDeCalificaciones); its id rows decode as [Id]. */
object ReviewsSupabaseTransport : CalificacionConFotos.Transporte {
    override suspend fun subir(ruta: String, cuerpo: ByteArray) {
        // With upsert set, uploading to a path that already holds a file replaces it instead of
        // failing.
        supabase.storage.from("review-photos").upload(ruta, cuerpo) {
            upsert = true
        }
    }

    override suspend fun borrar(rutas: List<String>) {
        supabase.storage.from("review-photos").delete(rutas)
    }

    override suspend fun existe(id: String): Boolean {
        val filas = supabase.from("reviews")
            .select(Columns.list("id")) {
                filter {
                    eq("id", id)
                }
            }.decodeList<Id>()
        // The query already filters on the exact id, and the case-insensitive check runs on what
        // comes back. No rows gives false.
        return filas
            .any { it.id.equals(id, ignoreCase = true) }
    }

    override suspend fun insertar(intento: CalificacionConFotos.Intento): Boolean {
        val filas = supabase.from("reviews")
            .insert(
                buildJsonObject {
                    put("id", intento.id)
                    put("reviewer_id", intento.yo)
                    put("reviewed_id", intento.aQuien)
                    put("deal_id", intento.dealId)
                    put("rating", intento.estrellas)
                    // A blank comment is left out of the row entirely rather than sent as an empty
                    // string.
                    val comentario = intento.comentario
                        .takeIf { it.isNotEmpty() }
                    if (comentario != null) put("comment", comentario)
                    // photo_urls is always present, and is sent as an empty array when there are
                    // no urls.
                    putJsonArray("photo_urls") { intento.urls.forEach { add(JsonPrimitive(it)) } }
                }
            ) {
                // The insert is asked to return the id column. If no matching row comes back,
                // insertar reports false.
                select(Columns.list("id"))
            }.decodeList<Id>()
        return filas.any { it.id.equals(intento.id, ignoreCase = true) }
    }
}
