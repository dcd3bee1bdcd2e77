/*
 * Builds one of five single-argument callbacks, chosen by branch: the chat list's lazy content
 * (0), two lifecycle observer registrations for a DisposableEffect (1 and 3), a six-digit code
 * field handler (2), and a photo-attach result handler (4). Each public constructor fixes the
 * branch and packs its arguments into the eight shared generic fields in its own order, so one
 * field holds different things per branch and invoke casts them back. A wrong argument order only
 * surfaces as a ClassCastException when invoke runs. invoke returns the DisposableEffectResult for
 * branches 1 and 3 and Unit for the rest.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.renvonex.app.data.CamyEnLaAppCuando
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.ui.components.ArchivedConversationRow
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.ChatListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import verification.verifyCode

/**
 * Field names do not describe their contents; each constructor below decides what goes where, so
 * in branch 0 remoteConfig carries the chat list state and navController the search state.
 */
class ChatScreenLambda3 private constructor(
    val branch: Int,
    val conversationId: Any?,
    val uiState: Any?,
    val pendingState: Any?,
    val owner: Any?,
    val items: Any?,
    val remoteConfig: MutableState<*>,
    val navController: MutableState<*>,
    val viewModel: Any?,
) : (Any?) -> Any? {

    /**
     * Branch 1: firstState lands in remoteConfig, secondState in navController and thirdState in
     * viewModel, and all three reach the observer built in invoke.
     */
    constructor(
        lifecycle: Lifecycle,
        id: String,
        scope: CoroutineScope,
        onEvent: Function0<*>,
        onResult: Function1<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) : this(1, lifecycle, id, scope, onEvent, onResult, firstState, secondState, thirdState)

    /**
     * Branch 3: onDone is stored in uiState and onResult in viewModel, so the slots differ from
     * branch 1 even though both register an observer.
     */
    constructor(
        lifecycle: Lifecycle,
        entries: ArrayList<*>,
        firstState: MutableState<*>,
        scope: CoroutineScope,
        secondState: MutableState<*>,
        valueState: MutableState<*>,
        onResult: Function1<*, *>,
        onDone: Function0<*>,
    ) : this(3, lifecycle, onDone, entries, scope, valueState, firstState, secondState, onResult)

    /**
     * Branch 2: codeState sits in remoteConfig and errorState in navController, which invoke reads
     * back as String states.
     */
    constructor(
        focusTarget: androidx.compose.ui.focus.FocusRequester,
        authViewModel: AuthViewModel,
        identifier: String,
        codeState: MutableState<*>,
        errorState: MutableState<*>,
        loadingState: MutableState<*>,
        onVerified: Function0<*>,
        keyboardTarget: w2.l2_2?,
    ) : this(2, keyboardTarget, identifier, authViewModel, loadingState, onVerified, codeState, errorState, focusTarget)

    /**
     * Branch 0: userId goes into uiState and searchState into navController, whose value invoke
     * reads as a String.
     */
    constructor(
        camyConversation: Conversation?,
        visibleConversations: List<*>,
        chatListState: MutableState<*>,
        remoteConfigState: State<*>,
        navigation: NavController,
        searchState: MutableState<*>,
        chatListViewModel: ChatListViewModel,
        userId: String?,
    ) : this(0, camyConversation, userId, visibleConversations, remoteConfigState, navigation, chatListState, searchState, chatListViewModel)

    /**
     * Branch 4: indexState sits in remoteConfig and busyState in navController.
     */
    constructor(
        coroutineScope: CoroutineScope,
        indexState: MutableState<*>,
        busyState: MutableState<*>,
        context: Context,
        vuelta: SytetoSuper.Vuelta,
        onResult: Function1<*, *>,
        label: String,
        onFailure: Function1<*, *>,
    ) : this(4, coroutineScope, label, context, vuelta, onResult, indexState, busyState, onFailure)

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val camyConversation = conversationId as Conversation?
                val visibleConversations = pendingState as List<Conversation>
                val remoteConfigState = owner as State<RemoteConfig.State>
                val navigation = items as NavController
                val chatListViewModel = viewModel as ChatListViewModel
                val userId = uiState as String?
                val listScope = p1 as LazyListScope
                val chatListState = remoteConfig as MutableState<ChatListState>
                // The state is read once, so every section decision below uses the same snapshot
                // of the chat list.
                val chats = chatListState.value
                if (CamyEnLaAppCuando.chatsVacio(
                        chats.conversations.size,
                        chats.pendingConversations.size,
                        chats.requests.size,
                    )
                ) {
                    // Emptiness is judged from the three counts alone, and the sections below are
                    // still added after this item, so the requests section and the archived toggle
                    // follow the empty state.
                    listScope.item(key = "chats-empty") { ChatsEmptyState() }
                }
                // The pinned assistant conversation only shows once remote config allows it
                if (camyConversation != null &&
                    remoteConfigState.value.loaded &&
                    remoteConfigState.value.vivo(RemoteConfig.KillSwitch.ASISTENTE_CAMY)
                ) {
                    listScope.item(key = "camy-pinned") { CamyPinnedConversation(camyConversation, navigation) }
                }
                // The search text comes from the search state's value; the two action objects bind
                // the view model, and the user action also binds the user id.
                listScope.requestsSection(
                    chats.requests,
                    chats.requestDetails,
                    navController.value as String,
                    16,
                    ChatListUserAction(chatListViewModel, userId, 1),
                    ChatListAction(chatListViewModel, 1),
                )
                // Pending conversations get their own header, and the general header appears only
                // when both pending and visible conversations exist, so a list with only visible
                // conversations has no header.
                if (chats.pendingConversations.isNotEmpty()) {
                    listScope.item { PendingConversationsHeader() }
                    listScope.items(chats.pendingConversations, key = { it.id }) { conversation ->
                        PendingConversationRow(conversation, navigation, chatListState)
                    }
                    if (visibleConversations.isNotEmpty()) {
                        listScope.item { ConversationsHeader() }
                    }
                }
                // Item keys are conversation ids and must be unique across the whole lazy list,
                // including the pending and archived rows.
                listScope.items(visibleConversations, key = { it.id }) { conversation ->
                    ConversationRow(conversation, navigation, chatListViewModel)
                }
                // The archived toggle always follows the conversations; archived rows show only
                // when showArchived is set.
                listScope.item(key = "archived-toggle") { ArchivedToggle(chatListViewModel, userId, chatListState) }
                if (chats.showArchived) {
                    // The empty item needs an empty list that is not loading, so an empty list
                    // still loading shows nothing; a loading list with entries still shows them.
                    if (chats.archivedConversations.isEmpty() && !chats.archivedLoading) {
                        listScope.item(key = "archived-empty") { ArchivedEmptyState() }
                    } else {
                        listScope.items(chats.archivedConversations, key = { it.id }) { conversation ->
                            ArchivedConversationRow(conversation, navigation, chatListViewModel, userId)
                        }
                    }
                }
            }
            1 -> {
                val lifecycle = conversationId as Lifecycle
                val id = uiState as String
                val scope = pendingState as CoroutineScope
                val onEvent = owner as Function0<*>
                val onResult = items as Function1<*, *>
                val thirdState = viewModel as MutableState<*>
                // The observer receives the states stored in remoteConfig, navController and
                // viewModel; registration happens when the effect runs.
                val observer = ChatLifecycleObserver(id, scope, onEvent, onResult, remoteConfig, navController, thirdState)
                lifecycle.addObserver(observer)
                // The returned onDispose removes the observer, so leaving composition or
                // re-running the effect leaves no old observer attached.
                return (p1 as DisposableEffectScope).onDispose { lifecycle.removeObserver(observer) }
            }
            2 -> {
                val keyboardTarget = conversationId as w2.l2_2?
                val authViewModel = pendingState as AuthViewModel
                val identifier = uiState as String
                val loadingState = owner as MutableState<*>
                val onVerified = items as Function0<*>
                val focusTarget = viewModel as androidx.compose.ui.focus.FocusRequester
                val raw = p1 as String
                val codeState = remoteConfig as MutableState<String>
                val errorState = navController as MutableState<String>
                // Digits only, capped at six: pasting "12-34 56 78" gives "123456".
                val code = raw.filter { it.isDigit() }.take(6)
                // An unchanged result, such as a seventh digit typed after six, does nothing, so
                // verification is not repeated; any change clears the error.
                if (code != codeState.value) {
                    codeState.value = code
                    errorState.value = ""
                    // Verify as soon as all six digits are entered
                    if (code.length == 6) {
                        verifyCode(
                            focusTarget,
                            authViewModel,
                            identifier,
                            codeState,
                            loadingState,
                            errorState,
                            onVerified,
                            keyboardTarget,
                        )
                    }
                }
            }
            3 -> {
                val lifecycle = conversationId as Lifecycle
                val entries = pendingState as ArrayList<*>
                val scope = owner as CoroutineScope
                val valueState = items as MutableState<*>
                val onResult = viewModel as Function1<*, *>
                val onDone = uiState as Function0<*>
                // Same registration and disposal pattern as branch 1, with the other observer
                // constructor.
                val observer = ChatLifecycleObserver(entries, remoteConfig, scope, navController, valueState, onResult, onDone)
                lifecycle.addObserver(observer)
                return (p1 as DisposableEffectScope).onDispose { lifecycle.removeObserver(observer) }
            }
            else -> {
                val coroutineScope = conversationId as CoroutineScope
                val context = pendingState as Context
                val vuelta = owner as SytetoSuper.Vuelta
                val onResult = items as Function1<*, *>
                val label = uiState as String
                val onFailure = viewModel as Function1<*, *>
                val uri = p1 as Uri?
                val index = remoteConfig.value as Int?
                val userId = SytetoRed.miId()
                if (uri != null && userId != null && index != null) {
                    val busyState = navController as MutableState<Int?>
                    // busyState is set to the index before the coroutine starts, so the slot is
                    // marked at once; the upload helper receives busyState along with both
                    // callbacks.
                    busyState.value = index
                    coroutineScope.launch {
                        attachVueltaPhoto(context, uri, userId, vuelta, index, onResult, label, busyState, onFailure)
                    }
                }
            }
        }
        return Unit
    }
}
