/*
 * Waits 350 ms, then runs three queries one after another against services, solicitudes and
 * profiles, and writes all three lists to the view model's UI state in one copy. If the services
 * or profiles query throws, the raw query goes to viewModel.extractNeed and the job returns
 * without touching the UI state. A failed solicitudes query only yields an empty list.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.delay

/**
 * Busca servicios, solicitudes y perfiles con un debounce de 350 ms.
 *
 * @param query El término de búsqueda ingresado por el usuario.
 * @param viewModel Referencia al ViewModel padre.
 * @param name Texto buscado en el nombre de los perfiles.
 */
class HomeSearchJob(
    private val query: String,
    private val viewModel: HomeViewModel,
    private val name: String,
) {
    suspend fun run() {
        // Debounce de 350 ms antes de consultar.
        delay(350)

        // An empty string means there is no session or the lookup threw; the profile query then
        // skips its self-exclusion.
        val currentUid: String = try {
            supabase.auth.currentUserOrNull()?.id ?: ""
        } catch (e: Exception) {
            ""
        }

        // ── 1) Servicios activos, excluyendo los propios. ──
        val services: List<Service> = try {
            // Removes commas, parentheses and percent signs, which the PostgREST or filter uses as
            // separators and grouping and ilike uses as a wildcard. For example, "pint(ura)%"
            // becomes "pintura", and the pattern becomes "%pintura%".
            val safeQuery = query.filter { it !in listOf(',', '(', ')', '%') }.trim()
            val searchPattern = "%$safeQuery%"

            // Input made only of stripped characters, such as "(%)", becomes blank, so no request
            // is sent and the list stays empty.
            if (safeQuery.isBlank()) {
                listOf<Service>()
            } else {
                supabase.postgrest["services"]
                    .select(Columns.ALL) {
                        filter {
                            eq("is_active", true)
                            neq("provider_id", HomeViewModel.currentUserId())
                            // A match in title, description or category is enough, while the
                            // active and not-own conditions must both hold.
                            or {
                                ilike("title", searchPattern)
                                ilike("description", searchPattern)
                                ilike("category", searchPattern)
                            }
                        }
                        // Only the 20 newest matching rows are kept.
                        order("created_at", Order.DESCENDING)
                        limit(20)
                    }
                    .decodeList<Service>()
                    .let { viewModel.withProviderInfo(it) }
            }
        } catch (e: Exception) {
            // Results from this run are dropped. The UI state keeps whatever it held before, and
            // extractNeed receives the original, unstripped query.
            viewModel.extractNeed(query)
            return
        }

        // ── 2) Solicitudes abiertas, excluyendo las propias. ──
        val solicitudes: List<Solicitud> = try {
            // Same stripping and blank check as the services step, applied to open solicitudes
            // owned by other clients.
            val safeQuery2 = query.filter { it !in listOf(',', '(', ')', '%') }.trim()
            val searchPattern2 = "%$safeQuery2%"

            if (safeQuery2.isBlank()) {
                listOf<Solicitud>()
            } else {
                supabase.postgrest["solicitudes"]
                    .select(Columns.ALL) {
                        filter {
                            eq("status", "open")
                            neq("client_id", HomeViewModel.currentUserId())
                            or {
                                ilike("title", searchPattern2)
                                ilike("description", searchPattern2)
                                ilike("category", searchPattern2)
                            }
                        }
                        order("created_at", Order.DESCENDING)
                        limit(20)
                    }
                    .decodeList<Solicitud>()
            }
        } catch (e: Exception) {
            // Un fallo aquí no aborta la búsqueda.
            listOf<Solicitud>()
        }

        // ── 3) Perfiles por nombre ───────────────────────────────────────────
        val providers: List<Profile> = try {
            supabase.postgrest["profiles"]
                .select(Columns.list(*PROFILE_PUBLIC_COLUMNS)) {
                    filter {
                        // name is placed in the pattern without the stripping applied to query.
                        ilike("full_name", "%$name%")
                        eq("is_banned", false)
                        // The caller's own profile is excluded only when a session id was found.
                        if (currentUid.isNotBlank()) {
                            neq("id", currentUid)
                        }
                        // Solo perfiles con is_system_account nulo o falso.
                        or {
                            exact("is_system_account", null)
                            eq("is_system_account", false)
                        }
                    }
                    // At most 10 profiles, with no ordering requested.
                    limit(10)
                }
                .decodeList<Profile>()
        } catch (e: Exception) {
            // Services and solicitudes already fetched are discarded along with the profile
            // failure.
            viewModel.extractNeed(query)
            return
        }

        // Un único emit con la totalidad de resultados ya resueltos.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            searchResults = services,
            solicitudResults = solicitudes,
            providerResults = providers,
        )
    }
}
