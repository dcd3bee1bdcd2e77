/*
 * Coroutine effect body that loads data by calling fetchEmbajador on the given session, whatever
 * the variant.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.coroutines.CoroutineScope

class ChatLoadEffect(
    private val session: EmbajadorChatSession,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val embajador = this.session
        // Both variants run the same load.
        when (variant) {
            0 -> embajador.fetchEmbajador()
            else -> embajador.fetchEmbajador()
        }
    }
}
