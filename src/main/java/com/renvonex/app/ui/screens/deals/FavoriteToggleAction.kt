package com.renvonex.app.ui.screens.deals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The heart of the deal's provider row (ChatScreenLambda9 variant 1): adds the service to the user's favourites or
 * takes it out (toggleFavorite, FavoritesStore.toggle).
 */
class FavoriteToggleAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val userId: String,
    @JvmField val serviceId: String,
    @JvmField val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { toggleFavorite(userId, serviceId) }
    }
}
