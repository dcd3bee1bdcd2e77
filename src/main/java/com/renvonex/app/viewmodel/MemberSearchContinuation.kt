package com.renvonex.app.viewmodel

import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

// ── Búsqueda de candidatos a agregar al grupo ─────────────────────────────────
// Filtra perfiles por nombre (ilike, top 8) excluyendo al usuario actual y
// a los miembros que ya están en el grupo.

internal suspend fun GroupChatViewModel.runMemberSearch(query: String, myIdLc: String) {
        _state.value = _state.value.copy(isSearchingCandidates = true)
        // Ids compared lowercased so case differences can't let a member reappear.
        val existingIds = _state.value.members.map { it.id.lowercase() }.toSet()
        // Any failure yields an empty list; the searching flag is still cleared below.
        val results = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("id", "full_name", "avatar_url")) {
                    filter {
                        ilike("full_name", "%$query%")
                        neq("id", myIdLc)
                    }
                    // Limit applies before existing members are dropped, so fewer than 8 may show.
                    limit(8)
                }
                .decodeList<MemberProfileRow>()
                .filter { it.id.lowercase() !in existingIds }
                .map { GroupMemberInfo(id = it.id, name = DisplayName.of(it.fullName), avatarUrl = it.avatarUrl) }
        }.getOrDefault(emptyList())
        _state.value = _state.value.copy(candidates = results, isSearchingCandidates = false)
}
