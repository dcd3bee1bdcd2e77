package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The chat's merged group E: what [loadChatDraft] does once a deal prefill is in the deal form's states. */
object ProfileSettingsKtProfileSettingsGroupE {
    /**
     * Opens the deal form as the composer's "🤝" does: [panelState] is that flag, so the check before the form runs
     * (SolicitudExpiryCheck's, with the chat's own three flags, scope, notice and session) and the form comes up with
     * the prefill. The values the restored caller passes beside it are the restored chat host's; none is read here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun applyDealPrefill(
        propertyFilterActive: Boolean,
        draftFlagsMarked: Boolean,
        seedApplied: Boolean,
        scope: CoroutineScope,
        conversationStartedAt: MutableState<Any?>,
        chatState: ChatScreenState,
        pendingState: MutableState<Any?>,
        panelState: MutableState<Any?>,
    ) {
        panelState.value = true
    }
}
