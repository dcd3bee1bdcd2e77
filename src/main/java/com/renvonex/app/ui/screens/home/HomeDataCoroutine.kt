/*
 * Runs one data task chosen by caseIndex, with key as its user id, row id or storage path. Indexes
 * 0 to 7 do their work for its side effects and return Unit. Index 8 returns the provider's
 * services, and any other index returns the result of fetchMiSinpe(key).
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.EmbajadoresVigentes
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.MiRedBreveEnMemoria
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.NotificationBadgeStore
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.fetchMiSinpe
import com.renvonex.app.ui.components.EncargosRepository
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.CoroutineScope
import java.time.Instant

internal class HomeDataCoroutine(private val caseIndex: Int, private val key: String) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (caseIndex == 0) {
            // A blank key returns before any store is touched, so nothing loads without a key.
            if (key.isBlank()) return Unit
            FavoritesStore.load(key)
            NotificationBadgeStore.refresh()
            return Unit
        }
        if (caseIndex == 1) {
            if (key.isBlank()) return Unit
            EncargosRepository.loadEncargos()
            return Unit
        }
        if (caseIndex == 2) {
            if (key.isBlank()) return Unit
            FavoritesStore.load(key)
            return Unit
        }
        if (caseIndex == 3) {
            // Deletes the object at path key from the "tax-verifications" bucket. Unlike cases 0
            // to 2, a blank key is not checked here.
            getSupabase().storage.from("tax-verifications").delete(key)
            return Unit
        }
        if (caseIndex == 4) {
            EmbajadoresVigentes.asegurar()
            MiRedBreveEnMemoria.asegurar(key)
            return Unit
        }
        if (caseIndex == 5) {
            RedFase1Api.descartarSugerencia(key)
            return Unit
        }
        if (caseIndex == 6) {
            ModerationStore.loadBlocked(key)
            return Unit
        }
        if (caseIndex == 7) {
            try {
                // Instant.toString gives an ISO-8601 UTC timestamp, such as one ending in "Z".
                val ahora = Instant.now().toString()
                getSupabase().postgrest.get("profiles").update(
                    { set("last_active_at", ahora) },
                ) {
                    // Only the profile row whose id equals key is updated. Any exception is
                    // swallowed, so this case still returns Unit.
                    filter { eq("id", key) }
                }
            } catch (e: Exception) {
                // El fallo se ignora.
            }
            return Unit
        }
        if (caseIndex == 8) {
            return getSupabase().postgrest.get("services")
                .select(Columns.ALL) {
                    filter {
                        eq("provider_id", key)
                        // Services with a non-null deleted_at are left out. The rest come newest
                        // created_at first.
                        exact("deleted_at", null)
                    }
                    order("created_at", Order.DESCENDING)
                }
                .decodeList<Service>()
        }
        // Every index outside 0 to 8, including negative ones, ends up here.
        return fetchMiSinpe(key)
    }

}
