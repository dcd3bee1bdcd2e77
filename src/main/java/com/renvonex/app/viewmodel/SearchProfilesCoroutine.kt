/*
 * Searches profiles whose full_name contains the query, ignoring case, excluding the current user,
 * and publishes at most eight results to the create-group state.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Búsqueda de perfiles por nombre, excluyendo al usuario actual.
 */
suspend fun CreateGroupViewModel.searchProfiles(query: String, currentUserId: String) {
    // isSearching is raised before the request and cleared in the same final copy that stores the
    // results.
    _uiState.value = _uiState.value.copy(isSearching = true)
    val results = try {
        supabase.postgrest["profiles"]
            .select(columns = Columns.list("id", "full_name", "avatar_url")) {
                filter {
                    ilike("full_name", "%$query%")
                    neq("id", currentUserId)
                }
                limit(8)
            }.decodeList<MemberProfileRow>().map {
                GroupMemberInfo(id = it.id, name = DisplayName.of(it.fullName), avatarUrl = it.avatarUrl)
            }
    } catch (e: Throwable) { emptyList() }
    _uiState.value = _uiState.value.copy(searchResults = results, isSearching = false)
}
