package com.renvonex.app.ui.screens.chat

/**
 * The flag is inverted, so the subscription update receives true when loading is false.
 */
internal suspend fun negatedNavigationCallback(session: ChatSession, loading: Boolean) {
    session.updateSubscription(!loading)
}
