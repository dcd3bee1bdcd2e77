package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/**
 * Builds the home screen's top-provider list. Each query's failure is caught, so a failed step
 * leaves the rest of the screen as loaded.
 */
class HomeDataLoader(private val viewModel: HomeViewModel) {

    suspend fun run() {
        val state = viewModel._uiState

        // IDs (en minúsculas) de proveedores con algún servicio activo
        try {
            val rows = supabase.postgrest["services"]
                .select(Columns.list("provider_id")) {
                    filter { eq("is_active", true) }
                }.decodeList<HomeViewModel.ProviderIdRow>()
            state.value = state.value.copy(
                providersConServicio = rows.map { it.providerId.lowercase() }.toSet()
            )
        } catch (_: Exception) {
            // Best-effort
        }

        // Leer user_ids destacados desde la tabla featured_providers (orden determinista por display_order)
        val featuredIds = try {
            supabase.postgrest["featured_providers"]
                .select(Columns.list("user_id", "display_order")) {
                    order("display_order", Order.ASCENDING)
                }.decodeList<HomeViewModel.FeaturedRow>()
                .map { it.userId.lowercase() }
        } catch (_: Exception) {
            // With no featured ids, the list comes from profiles rated 4.5 or more, then from
            // available ones.
            emptyList()
        }

        try {
            // Hasta 200 perfiles (sin baneados ni en revisión) para descartar
            // cuentas de sistema y aplicar filtros locales (ID y rating).
            val rawProviders = supabase.postgrest["profiles"]
                .select(columns = Columns.list(*PROFILE_PUBLIC_COLUMNS)) {
                    filter {
                        neq("id", HomeViewModel.currentUserId())
                        eq("is_banned", false)
                        eq("under_review", false)
                    }
                    // Nulls last keeps unrated profiles below rated ones.
                    order("rating", Order.DESCENDING, nullsFirst = false)
                    order("created_at", Order.DESCENDING)
                    // Featured ids are matched only within these 200 rows, so a featured user
                    // outside them is not shown.
                    limit(200)
                }.decodeList<Profile>().filter { it.isSystemAccount != true }

            // Filtrado local por user_id
            val featuredSet = featuredIds.toSet()

            // 1) Top proveedores por user_id manual (preservando orden display_order)
            val featuredProfiles = featuredIds.mapNotNull { fid ->
                rawProviders.firstOrNull { it.id.lowercase() == fid }
            }
            // 2) Proveedores con rating ≥ 4.5 (excluyendo los ya seleccionados manualmente)
            val topRating = rawProviders.filter { it.id.lowercase() !in featuredSet && (it.rating ?: 0.0) >= 4.5 }
            // 3) Combinar: manuales primero, top de valoración debajo
            var topProviders = featuredProfiles + topRating
            // 4) Si no hay ninguno aún, mostrar proveedores marcados disponibles
            if (topProviders.isEmpty()) {
                // Reached only when no featured profile matched and none is rated 4.5 or more.
                topProviders = rawProviders.filter { it.isAvailable == true }
            }
            // Featured entries come first, so with 10 or more featured profiles no rating-based
            // one remains.
            topProviders = topProviders.take(10)

            state.value = state.value.copy(
                featuredProviders = topProviders
            )
        } catch (e: Exception) {
            // topProviders keeps its previous value on failure.
        }
    }
}
