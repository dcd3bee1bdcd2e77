package app.dispatch

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Service
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks the restored actions start with le.d0_2.A (launch); [kind] picks which. The tree
 * builds only kind 19 (PhotoMessageAction kind 1, the heart of a saved-items card): it toggles the
 * service's favourite for the user, and a service no longer favourite leaves the saved list.
 */
class ActionCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val userId = first as String
                val service = second as Service
                val saved = third as MutableState<List<Service>>
                val nowFavorite = FavoritesStore.toggle(userId, service.id)
                if (!nowFavorite) saved.value = saved.value.filter { it.id != service.id }
            }
        }
    }
}
