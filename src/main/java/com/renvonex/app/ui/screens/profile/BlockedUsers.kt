/*
 * Shows the current user's blocked profiles. The effect keyed on userId asks ModerationStore for
 * the blocked ids and then fetches their profile rows. While that runs, the screen shows a
 * spinner. Afterwards it shows a lazy list. Both state holders are created here and written only
 * through loadBlockedProfiles. The list state is also handed to each row's renderer, so a row can
 * replace the list.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

@Composable
fun BlockedUsersScreen(userId: String, navController: NavController) {
    // Starts empty and is only ever replaced as a whole list. It is shared with
    // ProfileListRenderer so row actions can write it.
    val blockedProfiles = remember { mutableStateOf<List<BlockedProfileRow>>(emptyList()) }
    // Starts true so the spinner shows on the first frame, before the effect has run.
    val loading = remember { mutableStateOf(true) }
    // Scope tied to this composition, passed to the rows so their taps can launch suspend work.
    val scope = rememberCoroutineScope()

    // Re-runs when userId changes. It is cancelled when the screen leaves composition.
    LaunchedEffect(userId) {
        loadBlockedProfiles(userId, loading, blockedProfiles)
    }

    Scaffold(topBar = { BlockedUsersTopBar(navController) }) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (loading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                // One row per blocked profile, each with its "Desbloquear" (ProfileListRenderer kind 0).
                LazyColumn {
                    // The count and the renderer both read the current list value, so a replaced
                    // list recomposes the rows.
                    items(blockedProfiles.value.size) { index ->
                        ProfileListRenderer(blockedProfiles.value, scope, userId, blockedProfiles)(this, index)
                    }
                }
            }
        }
    }
}

/**
 * Turns the blocked id set into displayable rows. It awaits ModerationStore.loadBlocked and then
 * reads blockedUserIds. An empty set clears the list and returns without querying "profiles".
 * Otherwise it selects id, full_name and avatar_url for rows whose id is in the set.
 */
suspend fun loadBlockedProfiles(
    userId: String,
    loading: MutableState<Boolean>,
    blockedProfiles: MutableState<List<BlockedProfileRow>>
) {
    loading.value = true
    ModerationStore.loadBlocked(userId)
    // Read only after loadBlocked has been awaited.
    val ids = ModerationStore.blockedUserIds.value
    if (ids.isEmpty()) {
        blockedProfiles.value = emptyList()
        loading.value = false
        return
    }
    // Any failure in the query or decode falls back to id-only rows. For example, ids {"a","b"}
    // give two rows with id "a" and "b" and their other fields at defaults, so each blocked id
    // still gets a row.
    runCatching {
        val rows = supabase.postgrest["profiles"]
            .select(columns = Columns.list("id", "full_name", "avatar_url")) {
                filter { isIn("id", ids.toList()) }
            }
            .decodeList<BlockedProfileRow>()
        // This can hold fewer rows than there are ids when some ids have no matching profile row.
        blockedProfiles.value = rows
    }.onFailure {
        // Fallback to lightweight placeholders using ids
        blockedProfiles.value = ids.map { BlockedProfileRow(id = it) }
    }
    // Cleared on both the success and the fallback path.
    loading.value = false
}

/** Top bar of the blocked-users screen: its title and a back arrow that leaves the screen. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BlockedUsersTopBar(navController: NavController) {
    androidx.compose.material3.TopAppBar(
        title = { androidx.compose.material3.Text("Usuarios bloqueados") },
        navigationIcon = {
            androidx.compose.material3.IconButton(onClick = { navController.popBackStack() }) {
                androidx.compose.material3.Icon(
                    androidx.compose.material.icons.Icons.Filled.ArrowBack,
                    contentDescription = "Volver",
                )
            }
        },
    )
}
