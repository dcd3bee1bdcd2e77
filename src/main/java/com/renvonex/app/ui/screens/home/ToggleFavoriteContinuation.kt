package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Service

/**
 * Uses this service's id and suspends until FavoritesStore finishes the toggle.
 */
suspend fun Service.toggleFavorite(userId: String) {
    FavoritesStore.toggle(userId, id)
}
