package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Service
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Uses this service's id and suspends until FavoritesStore finishes the toggle.
 */
suspend fun Service.toggleFavorite(userId: String) {
    FavoritesStore.toggle(userId, id)
}

/**
 * The launch block of a service card's favourite button: [userId] toggles [service] as a
 * favourite ([toggleFavorite]). Kind 0 is the zoned home list's (DeferredChatAction2 kind 2),
 * kind 1 the restored LambdaDispatcher case 17's (its form carries the compiled lambda's
 * continuation slot, always null); both run the same toggle.
 */
class ToggleFavoriteContinuation(
    private val userId: String,
    private val service: Service,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(userId: String, service: Service, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(userId, service, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        service.toggleFavorite(userId)
    }
}
