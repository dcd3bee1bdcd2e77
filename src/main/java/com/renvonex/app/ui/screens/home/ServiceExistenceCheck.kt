package com.renvonex.app.ui.screens.home

import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

/**
 * ¿Hay al menos una fila para el id dado? Variante 0: servicio activo como proveedor,
 * 1: solicitud como cliente, otra: trato como cliente. Cualquier error cuenta como `false`.
 */
class ServiceExistenceCheck(
    val postgrest: Postgrest,
    val columns: Columns,
    val id: String,
    val variant: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean {
        val table: String
        val col: String
        val value: Any
        when (variant) {
            0 -> {
                table = "services"
                col = "provider_id"
                value = id
            }
            1 -> {
                table = "solicitudes"
                col = "client_id"
                value = id
            }
            else -> {
                table = "deals"
                col = "client_id"
                value = id
            }
        }
        // Any failure, decoding included, yields false, so false cannot tell an absent row from a
        // failed query.
        return runCatching {
            postgrest[table].select(columns) {
                filter {
                    eq(col, value)
                    // Only variant 0 also requires is_active to be true.
                    if (variant == 0) eq("is_active", true)
                }
                // One row is enough to answer.
                limit(1)
            }.decodeList<Fila>().isNotEmpty()
        }.getOrDefault(false)
    }
}
