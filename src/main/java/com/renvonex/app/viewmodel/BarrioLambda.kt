/*
 * Builds the service list for a set of cantons and stores it in the home view model's UI state.
 * Active services located in the cantons are fetched first. Then the ids of profiles whose
 * coverage cantons overlap the list, or that are flagged remote, are collected, and their active
 * services are fetched and appended after dropping any already present. Provider details are
 * attached through withProviderInfo, and the state is written only if viewModel.eje() still
 * returns the requested canton. Any exception ends the work silently.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import java.util.Locale

internal suspend fun BarrioLambda(viewModel: HomeViewModel, canton: String, cantons: List<String>) {
    try {
        // Each services query returns at most 50 active rows, newest first.
        val builder = supabase.postgrest.get("services")
        val localServices = builder.select(Columns.ALL) {
            filter {
                eq("is_active", true)
                isIn("canton", cantons)
            }
            order("created_at", Order.DESCENDING)
            limit(50)
        }.decodeList<Service>()

        val builder2 = supabase.postgrest.get("profiles")
        val coverageProfiles = builder2.select(Columns.list("id")) {
            filter {
                overlaps("coverage_cantons", cantons)
            }
            limit(100)
        }.decodeList<IdDelPerfil>()

        val builder3 = supabase.postgrest.get("profiles")
        val remoteProfiles = builder3.select(Columns.list("id")) {
            filter { eq("is_remote", true) }
            limit(100)
        }.decodeList<IdDelPerfil>()

        // The coverage and remote lookups may return the same profile, so ids are lowercased
        // before distinct; coverage [A1] and remote [a1, b2] yield [a1, b2].
        val combinedProfiles = coverageProfiles + remoteProfiles
        val profileIds = ArrayList<String>(combinedProfiles.size)
        for (profile in combinedProfiles) {
            val id = profile.id.lowercase(Locale.ROOT)
            profileIds.add(id)
        }
        val distinctIds = profileIds.distinct()

        // When no profile matched, no second services request is made.
        val remoteServices: List<Service> = if (distinctIds.isEmpty()) {
            emptyList()
        } else {
            val builder4 = supabase.postgrest.get("services")
            builder4.select(Columns.ALL) {
                filter {
                    eq("is_active", true)
                    isIn("provider_id", distinctIds)
                }
                order("created_at", Order.DESCENDING)
                limit(50)
            }.decodeList<Service>()
        }

        val localIds = HashSet<String>()
        for (service in localServices) {
            localIds.add(service.id)
        }

        // Keep only services not already listed, each id once
        val deduplicatedRemote = ArrayList<Service>()
        for (service in remoteServices) {
            // HashSet.add returns false for an id already in the set, so a remote service that
            // repeats a local one or an earlier remote one is dropped.
            if (localIds.add(service.id)) {
                deduplicatedRemote.add(service)
            }
        }

        // Local services stay ahead of the appended remote ones.
        val combinedServices = localServices + deduplicatedRemote
        val providedServices = viewModel.withProviderInfo(combinedServices)
        // Ignore the result if the selected canton changed meanwhile
        if (viewModel.eje() == canton) {
            val stateFlow = viewModel._uiState
            val currentState = stateFlow.value
            val cantonDelInicio = CantonDelInicio.DelCanton(canton, providedServices)
            stateFlow.value = currentState.copy(delCanton = cantonDelInicio)
        }
    } catch (e: Exception) {
        // Failures leave the current state unchanged
    }
}
