/*
 * Reads one row of the profiles table for userId and fans the canton, coverage and remote values
 * out into four Compose states, all written together only after a successful read.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Lee canton, coverage_cantons e is_remote de profiles para el usuario y actualiza los estados; si la consulta falla, no toca nada.
 */
internal class ProfileCantonFetcher(
    private val userId: String,
    private val cantonsState: MutableState<List<String>>,
    private val remoteState: MutableState<Boolean>,
    private val coverageState: MutableState<Pair<List<String>, Boolean>>,
    private val cantonState: MutableState<String?>
) {
    suspend fun fetch() {
        // Query errors and an empty result, where first() throws, both become null and return
        // early, leaving every state untouched.
        val config = runCatching {
            supabase.postgrest["profiles"]
                .select(columns = Columns.list("canton", "coverage_cantons", "is_remote")) {
                    filter { eq("id", userId) }
                }
                .decodeList<CantonCoverageFilter>()
                .first()
        }
            .getOrNull()
            ?: return
        // Null coverage becomes an empty list and blank entries are dropped, e.g. ["A", " "] gives
        // ["A"].
        val coverageList = config.coverage
            ?.filterNot { it.isBlank() }
            .orEmpty()
        cantonsState.value = coverageList
        // A null is_remote counts as false.
        remoteState.value = config.isRemote == true
        coverageState.value = Pair(coverageList, config.isRemote == true)
        // A blank canton is stored as null.
        cantonState.value = config.canton?.takeIf { it.isNotBlank() }
    }
}
