package com.renvonex.app.viewmodel

import com.renvonex.app.data.InlineHelpers
import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Selects only the public columns and returns null when no row matches.
 */
suspend fun fetchProfile(id: String): Profile? {
    return InlineHelpers.queryPostgrestTable2("profiles")
        .select(Columns.list(*PROFILE_PUBLIC_COLUMNS)) {
            filter { eq("id", id) }
        }
        .decodeList<Profile>()
        .firstOrNull()
}
