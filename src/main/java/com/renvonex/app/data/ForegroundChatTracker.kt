package com.renvonex.app.data

/**
 * Rastro en memoria del chat 1:1 que está en primer plano: con quién,
 * o null si no hay ninguno.
 */
object ForegroundChatTracker {
    /**
     * Volatile, so a write on one thread is visible to readers on others.
     */
    @Volatile var currentPeerId: String? = null
}
