package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.ChatSeedHolder
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SemillaDelAsistente
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.viewmodel.AIServiceMatch
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.HomeState

/**
 * Shared screen callback; [mode] selects which handler this instance runs.
 */
class ChatScreenHandlers(
    private val navController: NavController,
    private val state: MutableState<*>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Takes the same arguments in swapped order and delegates to the primary constructor
     * unchanged.
     */
    constructor(state: MutableState<*>, navController: NavController, mode: Int) : this(navController, state, mode)

    /**
     * Each branch casts arg and state.value to the types its mode expects; passing the wrong type
     * for the mode throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Content of the chat requests list. Its row, ChatRequestItem(request, navController, state), is in no
                // file (the in-build list draws requests with addChatRequestsSection, another shape); no caller builds this
                // class: mode 0 stands as a comment and answers Unit. Restored:
                // val scope = arg as LazyListScope
                // val requests = (state.value as ChatListState).chatRequests
                // // Keys items by request id so Compose keeps each row's state when the list
                // // reorders; ids must be unique within the list.
                // scope.items(requests, key = { it.id }) { request ->
                //     ChatRequestItem(request, navController, state)
                // }
            }
            1 -> {
                // Opens a service chat with a greeting pre-filled from the AI match.
                val match = arg as AIServiceMatch
                // Only the first word of the provider name is used, so "Ana María" greets as "Hola
                // Ana". A null or blank name gives "Hola, vi tu servicio ...".
                val firstName = match.providerName
                    ?.trim()
                    ?.split(" ")
                    ?.firstOrNull()
                    ?.takeUnless { it.isBlank() }
                val homeState = state.value as HomeState
                // Prefers the AI-extracted description and falls back to the typed query. If both
                // are blank, the seed holds only the greeting sentence.
                val description = homeState.aiResult?.extracted?.description?.trim()?.takeIf { it.isNotEmpty() }
                    ?: homeState.searchText.trim().takeIf { it.isNotEmpty() }
                val greeting = firstName?.let { " $it" } ?: ""
                ChatSeedHolder.set(
                    listOfNotNull("Hola$greeting, vi tu servicio \"${match.title}\".", description).joinToString(" ")
                )
                val id = match.id
                val providerId = match.providerId
                navController.navigate("service_chat/$id/$providerId")
            }
            2 -> {
                // Starts publishing a service, either as a draft or through the assistant.
                val texto = arg as String
                // The remote flag picks the path. It either prefills a draft from the AI
                // extraction or hands the raw text to the assistant. Both paths open the same
                // screen.
                if (RemoteConfig.state.value.armadoEnChat) {
                    val extracted = (state.value as HomeState).aiResult?.extracted
                    // The title falls back to the typed text. The draft's second field always
                    // starts empty.
                    val title = extracted?.title?.trim()?.takeIf { it.isNotEmpty() } ?: texto
                    val category = extracted?.category?.takeUnless { it.isBlank() }
                    ServiceDraftHolder.set(ServiceDraftHolder.Borrador(title, "", category))
                } else {
                    SemillaDelAsistente.set(texto)
                }
                navController.navigate("add_service")
            }
            3 -> {
                val route = arg as String
                when (route) {
                    "identity" -> navController.navigate("identity_verification")
                    "tax" -> navController.navigate("tax_dashboard")
                    "edit_profile" -> navController.navigate("edit_profile")
                }
                // Resets the state to false after any route, including unknown ones, which
                // navigate nowhere.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = false
            }
            else -> {
                // Clears the state before navigating. A null id only clears it.
                val providerId = arg as String?
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = null
                if (providerId != null) {
                    navController.navigate("provider_profile/$providerId")
                }
            }
        }
    }
}
