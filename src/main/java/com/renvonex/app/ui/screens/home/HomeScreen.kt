/*
 * Shows the signed-in user's favorited services. When the screen enters composition, or when the
 * user id changes, a remembered loader sets the loading flag and fetches the user's favorite rows.
 * It then fetches the matching services that are not deleted and fills in provider details from
 * their profiles, before writing the list into state that the scaffold content reads. A failed
 * query produces an empty list or services without added provider details, not an error, while
 * cancellation is rethrown.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CancellationException

@Composable
fun HomeScreen(userId: String, navController: NavController) {
    val favServices = remember { mutableStateOf<List<Service>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val favIds = FavoritesStore.serviceIds.collectAsState()
    val scope = rememberCoroutineScope()

    // Keyed on userId, so a new id builds a fresh loader over the same state holders, and
    // LaunchedEffect with that key cancels the old run before starting the new one.
    val load = remember(userId) { ChatStateLoader(loading, userId, favServices) }
    LaunchedEffect(userId) { load() }

    Scaffold(topBar = { SavedItemsTopBar(navController) }) { padding ->
        SavedItemsContent(navController, favIds, scope, userId, loading, favServices)(padding, currentComposer, 0)
    }
}

private class ChatStateLoader(private val loading: MutableState<Boolean>, private val userId: String, private val favServices: MutableState<List<Service>>) {
    suspend operator fun invoke() {
        loading.value = true
        favServices.value = loadFavoriteServices(userId)
        // loadFavoriteServices returns an empty list on a failed load, so loading is still
        // cleared; a cancelled load throws and leaves both states to the load that replaced it.
        loading.value = false
    }
}

suspend fun loadFavoriteServices(userId: String): List<Service> {
    // Cancellation is rethrown so the coroutine can stop; any other exception returns an empty
    // list, which looks the same as having no favorites.
    return try {
        // Only service_id is read, newest favorite first: rows for A at 10:00 and B at 9:00 give
        // ids [A, B].
        val favRows = supabase.postgrest["favorites"].select(Columns.list("service_id")) {
            filter { eq("user_id", userId) }
            order("created_at", Order.DESCENDING)
        }.decodeList<FavRow>()
        val ids = favRows.mapNotNull { it.serviceId }
        // With no favorites, both the services query and the profiles query are skipped.
        if (ids.isEmpty()) emptyList()
        else {
            val allServices = supabase.postgrest["services"].select(Columns.ALL) {
                // Services whose deleted_at is set are filtered out, so a favorite pointing at a
                // deleted service disappears from the result.
                filter { isIn("id", ids); exact("deleted_at", null) }
            }.decodeList<Service>()
            val byId = allServices.associateBy { it.id }
            // Keeps the order of the favorites
            val services = ids.mapNotNull { byId[it] }
            attachProviders(services)
        }
    } catch (e: CancellationException) { throw e } catch (_: Exception) { emptyList() }
}

// Fills missing provider name, avatar and rating from the providers' profiles.
suspend fun attachProviders(services: List<Service>): List<Service> {
    if (services.isEmpty()) return services
    // If the profiles query fails, no providers are found and every service is returned unchanged,
    // so the load still succeeds.
    val providers = try {
        supabase.postgrest["profiles"]
            .select(Columns.list("id", "full_name", "avatar_url", "rating")) {
                // Each provider is requested once: three services from two providers ask for two
                // ids.
                filter { isIn("id", services.map { it.providerId }.distinct()) }
            }.decodeList<ProviderMini>()
    } catch (e: CancellationException) { throw e } catch (_: Exception) { emptyList() }
    val providerById = providers.associateBy { it.id }
    // A service whose provider has no profile row is returned as it is.
    return services.map { s ->
        providerById[s.providerId]?.let { p ->
            s.copy(
                providerName = s.providerName ?: p.fullName,
                providerAvatar = s.providerAvatar ?: p.avatarUrl,
                providerRating = s.providerRating ?: p.rating
            )
        } ?: s
    }
}
