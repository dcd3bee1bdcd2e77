/*
 * Fills the chat draft states in a fixed order: first a pending deal prefill, then a chat seed,
 * then the draft saved under draftKey in private preferences. The seed and the saved draft each
 * fill draftText2 only if the earlier steps left it blank or empty.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import com.renvonex.app.data.ChatSeedHolder
import com.renvonex.app.data.DealPrefillHolder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Carga el borrador del chat desde los `SharedPreferences` del dispositivo.
 * También procesa los prefills de `DealPrefillHolder` y `ChatSeedHolder`.
 */
suspend fun loadChatDraft(
    context: Context,
    draftKey: String,
    draftText: MutableState<String>,
    draftAnswers: MutableState<String?>,
    draftReady: MutableState<Boolean?>,
    propertyFilterActive: Boolean,
    draftFlagsMarked: Boolean,
    seedApplied: Boolean,
    scope: CoroutineScope,
    conversationStartedAt: MutableState<Any?>,
    chatState: ChatScreenState,
    pendingState: MutableState<Any?>,
    panelState: MutableState<Any?>,
    draftText2: MutableState<String>,
) {
    DealPrefillHolder.consume()?.let { (title, amount, aiMediated) ->
        draftText.value = title
        // A missing amount becomes "" instead of null.
        draftAnswers.value = amount?.toString() ?: ""
        // A null flag leaves draftReady unchanged.
        if (aiMediated != null) draftReady.value = aiMediated
        // Runs only when a deal prefill was consumed.
        ProfileSettingsKtProfileSettingsGroupE.applyDealPrefill(
            propertyFilterActive,
            draftFlagsMarked,
            seedApplied,
            scope,
            conversationStartedAt,
            chatState,
            pendingState,
            panelState,
        )
    }
    // isBlank lets a seed replace whitespace-only text such as "  ". The isEmpty check below keeps
    // that text and skips the saved draft.
    ChatSeedHolder.consume()?.let { seed ->
        if (draftText2.value.isBlank()) draftText2.value = seed
    }
    if (draftText2.value.isEmpty()) {
        val prefs = context.getSharedPreferences("renvonex.borradores", Context.MODE_PRIVATE)
        // A missing key or a stored empty string leaves the text unchanged.
        prefs.getString(draftKey, null)?.takeIf { it.isNotEmpty() }?.let { draftText2.value = it }
    }
}
