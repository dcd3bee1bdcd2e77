/*
 * Writes receiptEnabled into the tax_profiles row of userId, with switchId choosing which column
 * is written and what value comes back.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// ── Lambdas ──────────────────────────────────────────────────────────────────
// Actualiza una bandera booleana de la fila de tax_profiles del usuario.
class TaxProfileSuspendLambda(
    val receiptEnabled: Boolean,
    val userId: String,
    val switchId: Int
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any {
        when (switchId) {
            0 -> {
                // Awaited before the update, so the write only starts once this call has returned.
                SessionReconciler.ensureFresh()

                val updated = supabase.postgrest["tax_profiles"].update(
                    JsonObject(
                        mapOf("mostrar_sello" to JsonPrimitive(receiptEnabled))
                    )
                ) {
                    // select() asks for the changed rows back so they can be counted; a userId
                    // with no row gives 0.
                    select()
                    filter { eq("user_id", userId) }
                }.decodeList<JsonObject>()

                // Cantidad de filas actualizadas
                return updated.size
            }
            else -> {
                // This branch sets receipt_enabled instead and returns whatever the update call
                // yields, without asking for the rows back.
                return supabase.postgrest["tax_profiles"].update({
                    set("receipt_enabled", receiptEnabled)
                }) {
                    filter { eq("user_id", userId) }
                }
            }
        }
    }
}
