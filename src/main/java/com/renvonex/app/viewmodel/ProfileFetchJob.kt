/*
 * Loads one profile's public columns by id, giving null when no row matches.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import io.github.jan.supabase.postgrest.query.Columns

suspend fun fetchProfile(id: String): Profile? {
    return supabase.postgrest["profiles"]
        .select(Columns.list(*PROFILE_PUBLIC_COLUMNS)) {
            // Only the first row is returned; any further rows are ignored by firstOrNull.
            filter { eq("id", id) }
        }
        .decodeList<Profile>()
        .firstOrNull()
}
