/*
 * Builds the inbox screen with two tabs: one sorts the user's active deals into "my turn", "to
 * rate" and "waiting" groups using per-deal turn data, and the other lists chats, groups, search
 * results and archived conversations. ChatListScreen collects state from ChatListViewModel,
 * MyDealsViewModel, RealtimeBus and RemoteConfig. It reloads both view models on first composition
 * and on every ON_RESUME, and reloads chats on each realtime event. The deal groups are derived
 * from a turn map fetched in one batch, and the non-composable helpers isMyTurn, needsRating,
 * getTurnoForDeal and getDealHeadline all read that map by lowercased deal id. The remaining
 * composables render single rows or cards and report taps back through callbacks, with
 * formatRelativeTime and formatMessagePreview shaping their text.
 */
package com.renvonex.app.ui.screens.chat

import app.dispatch2.DispatchFunction
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import tema.AvatarDePersona as UserAvatar
import widgets.CamyBubble
import coil.compose.AsyncImage
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.Titular
import com.renvonex.app.data.Turno
import com.renvonex.app.data.TurnoDelTrato
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.notifications.DealReminders
import com.renvonex.app.ui.components.ConnectivityBanner
import com.renvonex.app.ui.screens.home.EmptyState
import com.renvonex.app.viewmodel.ChatListUiState
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.ChatRequestPreview
import com.renvonex.app.viewmodel.DealsState
import com.renvonex.app.viewmodel.MessageSearchHit
import com.renvonex.app.viewmodel.MyDealsViewModel
import com.renvonex.app.viewmodel.conversationId
import com.renvonex.app.viewmodel.error
import com.renvonex.app.viewmodel.topicTitle
import common.SlowLoadingHint
import groups.CreateGroupDialog
import kotlinx.coroutines.delay
import realtime.RealtimeBus
import theme.CamaronColors
import theme.CamaronGradients
import theme.CamaronShapes
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Pinned row for one special conversation, shown above the other chats. Unlike ConversationRow it
 * has a gradient frame and a fixed title and badge, it prints the uncapped unread count, and it
 * shows up to two lines of the last message preview.
 */
@Composable
public fun ConversationAvatarRow(conversation: Conversation, onClick: () -> Unit): Unit {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.horizontalGradient(listOf(CamaronColors.AccentSoft.copy(alpha = 0.1f), CamaronColors.Accent.copy(alpha = 0.1f))))
            .border(1.5.dp, Brush.horizontalGradient(listOf(CamaronColors.Accent.copy(alpha = 0.35f), CamaronColors.AccentSoft.copy(alpha = 0.35f))), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = conversation.otherUserAvatar,
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
                .border(2.dp, Brush.horizontalGradient(listOf(CamaronColors.Accent, CamaronColors.AccentSoft)), CircleShape),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Camy \uD83E\uDD90", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Box(modifier = Modifier.clip(CircleShape).background(CamaronGradients.Primary).padding(horizontal = 6.dp, vertical = 2.dp)) {
                    Text(text = "ASISTENTE AI", color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold)
                }
                // The weighted spacer pushes the unread badge to the right end of the title row.
                Spacer(modifier = Modifier.weight(1f))
                // The badge appears only for a positive count and prints the full number, so 27
                // unread shows "27" rather than a capped value.
                if (conversation.unreadCount > 0) {
                    Box(modifier = Modifier.clip(CircleShape).background(CamaronColors.Accent).padding(horizontal = 6.dp, vertical = 2.dp)) {
                        Text(text = conversation.unreadCount.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // A null last message leaves the column with just the title row.
            conversation.lastMessage?.let {
                Text(text = formatMessagePreview(it), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, maxLines = 2)
            }
        }
    }
}

/**
 * Entry composable for the inbox. Tab 0 (deals) and tab 1 (chats) share the same loaded state, and
 * everything derived from deals waits on both the deal list and the turn map.
 */
@Composable
public fun ChatListScreen(userId: String, navController: NavController, model: ChatListViewModel = viewModel()): Unit {
    // Both states are kept as State objects so the helper functions below can take them and read
    // .value only when needed.
    val uiState = model.uiState.collectAsState()
    val myDealsViewModel: MyDealsViewModel = viewModel()
    val dealsState = myDealsViewModel.state.collectAsState()
    // Tab index: 0 shows deals and 1 shows chats; any other value renders nothing below the
    // header.
    val selectedTab = remember { mutableStateOf(0) }
    val showCreateGroup = remember { mutableStateOf(false) }
    // Initial load for this user; it restarts only when userId changes.
    LaunchedEffect(userId) {
        model.load(userId)
        myDealsViewModel.loadDeals(userId)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, userId) {
        // Reload both lists whenever the screen comes back to the foreground
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.load(userId)
                myDealsViewModel.loadDeals(userId)
            }
        }
        // The observer is removed in onDispose, so a change of lifecycle owner or user replaces it
        // rather than adding a second one.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val realtimeEvent = RealtimeBus.events.collectAsState()
    // Id of the chat request whose accept is in flight, used to show a spinner and disable that
    // card's buttons.
    val acceptingRequestId = remember { mutableStateOf<String?>(null) }
    // Keyed on the event value, so a new event equal to the previous one does not rerun this. Any
    // non-null event ends the pending accept spinner and reloads chats, but not deals.
    LaunchedEffect(realtimeEvent.value) {
        if (realtimeEvent.value != null) {
            acceptingRequestId.value = null
            model.load(userId)
        }
    }
    // Error from the chat list state; while it is non-null it is shown as a banner and cleared
    // after three seconds.
    val error = getDealsState(uiState).error
    if (error != null) {
        // A different error restarts the effect and with it the three-second timer; leaving
        // composition cancels the effect before clearError runs.
        LaunchedEffect(error) {
            delay(3_000)
            model.clearError()
        }
    }
    // Keeps deals that are neither superseded nor expired and are pending, accepted, or completed
    // but still open. Because && binds tighter than ||, a completed deal is dropped only when
    // paymentConfirmed is true and ratingAutoClosedAt is set. For example, a completed deal with
    // paymentConfirmed true and ratingAutoClosedAt null stays in the list.
    val activeDeals = remember(dealsState.value.deals) {
        dealsState.value.deals.filter { deal ->
            deal.superseded != true && !deal.vencida &&
                (deal.status == "pending" || deal.status == "accepted" ||
                    deal.status == "completed" && (deal.paymentConfirmed != true || deal.ratingAutoClosedAt == null))
        }
    }
    // Turn data per deal, keyed by lowercased deal id, which is how getTurnoForDeal and
    // getDealHeadline read it.
    val turns = remember { mutableStateOf<Map<String, Turno>>(emptyMap()) }
    // Becomes true after the first batch fetch and then stays true; the initial tab choice waits
    // on it.
    val turnsLoaded = remember { mutableStateOf(false) }
    // The id list is a key of the effect below, so adding or removing an active deal triggers a
    // new batch fetch.
    val dealIds = activeDeals.map { it.id }
    // Fetches turns for all active deals in one call once deals finish loading; a change in any
    // key cancels a fetch still in progress.
    LaunchedEffect(dealIds, userId, dealsState.value.isLoading) {
        // Skipping during loading avoids fetching turns for a deal list that is about to be
        // replaced.
        if (dealsState.value.isLoading) return@LaunchedEffect
        turns.value = TurnoDelTrato.porLote(activeDeals.map { it.id }, userId)
        turnsLoaded.value = true
    }
    // Deals where the user must act and the action is not a rating; these get the highlighted card
    // and drive reminders.
    val myTurnDeals = remember(turns.value, activeDeals, userId) {
        activeDeals.filter { isMyTurn(userId, turns, it) && !needsRating(turns, it) }
    }
    // Deals where it is the user's turn and, per needsRating, the turn asks for a rating.
    val toRateDeals = remember(turns.value, activeDeals, userId) {
        activeDeals.filter { isMyTurn(userId, turns, it) && needsRating(turns, it) }
    }
    // Deals waiting on the other side. A completed deal with paymentConfirmed true is excluded, so
    // such a deal that is also not the user's turn appears in none of the three groups.
    val waitingDeals = remember(turns.value, activeDeals, userId) {
        activeDeals.filter { !isMyTurn(userId, turns, it) && (it.status != "completed" || it.paymentConfirmed != true) }
    }
    // Guards the automatic tab choice so it happens once for this screen's lifetime and never
    // overrides a tab the user picks later.
    val initialTabChosen = remember { mutableStateOf(false) }
    // The keys cover each loading flag and group size, so the check reruns as data arrives until
    // the guard below is set.
    LaunchedEffect(
        dealsState.value.isLoading,
        getDealsState(uiState).isLoading,
        waitingDeals.size,
        myTurnDeals.size,
        toRateDeals.size,
        turnsLoaded.value,
        getDealsState(uiState).conversations.size
    ) {
        // Pick the starting tab once everything has loaded
        if (!initialTabChosen.value && !dealsState.value.isLoading && !getDealsState(uiState).isLoading && turnsLoaded.value) {
            // The guard is set before the test, so if any deal group is non-empty at that moment
            // the screen stays on tab 0 for good.
            initialTabChosen.value = true
            // Switches to the chats tab only when all three deal groups are empty and at least one
            // conversation exists; pending chat requests are not considered here.
            if (waitingDeals.isEmpty() && myTurnDeals.isEmpty() && toRateDeals.isEmpty() && getDealsState(uiState).conversations.isNotEmpty()) {
                selectedTab.value = 1
            }
        }
    }
    val context = LocalContext.current
    // Posts a reminder for each my-turn deal that has a headline. It reruns when the number of
    // my-turn deals or chat requests changes or when chat loading ends, but not when contents
    // change at the same size.
    LaunchedEffect(myTurnDeals.size, getDealsState(uiState).chatRequests.size, getDealsState(uiState).isLoading) {
        // Waiting for chat loading to end keeps reminders from being posted while the chat list is
        // still loading.
        if (getDealsState(uiState).isLoading) return@LaunchedEffect
        myTurnDeals.forEach { deal ->
            getDealHeadline(userId, turns, dealsState, deal)?.let { DealReminders.show(context, deal.id, it) }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Only this header column gets statusBarsPadding, so the title and tabs sit below the
        // status bar while the content underneath does not add the inset again.
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.background).statusBarsPadding()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Camarones",
                    modifier = Modifier.weight(1f).testTag("acuerdos.bandeja"),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                // Group creation is offered only while the remote flag gruposVivos is on.
                if (RemoteConfig.state.collectAsState().value.gruposVivos) {
                    IconButton(onClick = { showCreateGroup.value = true }) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            }
            TabRow(selectedTabIndex = selectedTab.value, containerColor = MaterialTheme.colorScheme.background) {
                Tab(selected = selectedTab.value == 0, onClick = { selectedTab.value = 0 }, text = { Text(text = "Tratos") })
                Tab(selected = selectedTab.value == 1, onClick = { selectedTab.value = 1 }, text = { Text(text = "Chats") })
            }
        }
        ConnectivityBanner()
        // Shows the same chat list error as above until the timer clears it.
        getDealsState(uiState).error?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CamaronColors.Notice.copy(alpha = 0.08f))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = CamaronColors.Notice,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        when (selectedTab.value) {
            0 -> {
                // Chat requests count as content too, so a user with only pending requests sees
                // the list instead of the empty state.
                val hasAnything = !(waitingDeals.isEmpty() && myTurnDeals.isEmpty() && toRateDeals.isEmpty() && getDealsState(uiState).chatRequests.isEmpty())
                // The spinner replaces the list only when there is nothing to show; existing lists
                // stay visible during a reload.
                if (dealsState.value.isLoading && !hasAnything) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = CamaronColors.Notice)
                    }
                } else if (!hasAnything) {
                    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The empty message sits in a weighted, scrollable box so the explore
                        // button below stays pinned at the bottom on short screens.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CamyBubble(mood = CamyMood.SALUDA, text = TextosDeCamyEnLaApp.tratosVacio, testTag = "tratos.vacio") {
                                TextButton(onClick = { navController.navigate("solicitudes/nueva") }) {
                                    Text(text = "Publicar una solicitud")
                                }
                            }
                        }
                        TextButton(onClick = { navController.navigate("explorar") }) {
                            Text(text = "Explorar servicios")
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                } else {
                    // Section order is fixed: chat requests, then my turn, then to rate, then
                    // waiting. Empty sections add no header.
                    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // No request is highlighted here, and horizontal padding is zero because
                        // the LazyColumn already pads by 16dp.
                        addChatRequestsSection(
                            requests = getDealsState(uiState).chatRequests,
                            highlightedRequestId = null,
                            acceptingRequestId = acceptingRequestId.value,
                            horizontalPadding = 0f,
                            onAccept = { request ->
                                acceptingRequestId.value = request.id
                                model.acceptRequest(userId, request.id)
                            },
                            onIgnore = { request -> model.ignoreRequest(userId, request.id) }
                        )
                        if (myTurnDeals.isNotEmpty()) {
                            item { SectionLabel("Te toca") }
                            // highlighted = true gives these cards the accent border and the "Te
                            // toca" color, though statusLabel may still replace the text.
                            items(myTurnDeals, key = { it.id }) { deal ->
                                DealCard(
                                    deal = deal,
                                    highlighted = true,
                                    statusLabel = getDealHeadline(userId, turns, dealsState, deal),
                                    onClick = { navController.navigate("deal/${deal.id}") }
                                )
                            }
                        }
                        if (toRateDeals.isNotEmpty()) {
                            item { SectionLabel("Por calificar") }
                            items(toRateDeals, key = { it.id }) { deal ->
                                DealCard(
                                    deal = deal,
                                    highlighted = true,
                                    statusLabel = getDealHeadline(userId, turns, dealsState, deal),
                                    onClick = { navController.navigate("deal/${deal.id}") }
                                )
                            }
                        }
                        if (waitingDeals.isNotEmpty()) {
                            item { SectionLabel("En espera") }
                            // Waiting cards are not highlighted, so their dot color comes from the
                            // deal status.
                            items(waitingDeals, key = { it.id }) { deal ->
                                DealCard(
                                    deal = deal,
                                    statusLabel = getDealHeadline(userId, turns, dealsState, deal),
                                    onClick = { navController.navigate("deal/${deal.id}") }
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Every keystroke goes to the view model, but search mode below starts only at
                    // two non-blank characters.
                    OutlinedTextField(
                        value = getDealsState(uiState).searchQuery,
                        onValueChange = { model.onSearchQueryChange(it) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        placeholder = { Text(text = "Buscar en tus chats") },
                        singleLine = true,
                        shape = RoundedCornerShape(24.dp)
                    )
                    // The trimmed length decides search mode: " a " trims to "a", length 1, so the
                    // normal chat list stays visible.
                    val hasQuery = getDealsState(uiState).searchQuery.trim().length >= 2
                    // The slow-load hint applies only to the plain list, never to a search.
                    SlowLoadingHint(
                        screen = "acuerdos",
                        visible = getDealsState(uiState).isLoading && !hasQuery,
                        onRetry = { model.load(userId) }
                    )
                    // The conversation whose other-user id matches this fixed id, ignoring case,
                    // is pinned at the top; if several match, firstOrNull shows only the first.
                    val camyConversation = remember(getDealsState(uiState).conversations) {
                        getDealsState(uiState).conversations.firstOrNull {
                            it.otherUserId.equals("be0c60f1-6bcf-45a7-acaf-b03f00d387c0", ignoreCase = true)
                        }
                    }
                    // Every conversation with that id is removed from this list, so the pinned one
                    // is not shown twice.
                    val otherConversations = remember(getDealsState(uiState).conversations) {
                        getDealsState(uiState).conversations.filter {
                            !it.otherUserId.equals("be0c60f1-6bcf-45a7-acaf-b03f00d387c0", ignoreCase = true)
                        }
                    }
                    if (hasQuery) {
                        // The spinner shows only while searching with no results yet; earlier
                        // results stay on screen while a newer search runs.
                        if (getDealsState(uiState).isSearching && getDealsState(uiState).searchResults.isEmpty()) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = CamaronColors.Notice)
                            }
                        } else if (getDealsState(uiState).searchResults.isEmpty()) {
                            EmptyState("\uD83D\uDD0D", "Sin resultados", "Prob\u00E1 con otras palabras")
                        } else {
                            LazyColumn {
                                // Results have no key, so items are tracked by position.
                                items(getDealsState(uiState).searchResults) { hit ->
                                    MessageSearchResult(
                                        hit = hit,
                                        query = getDealsState(uiState).searchQuery,
                                        onClick = { navController.navigate("chat/${hit.conversationId}") }
                                    )
                                }
                            }
                        }
                    } else if (getDealsState(uiState).isLoading) {
                        // Without a query, a chat load replaces the whole list with a spinner,
                        // unlike the deals tab, which keeps existing content.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = CamaronColors.Notice)
                        }
                    } else {
                        // List order: pinned conversation, groups, other conversations, archived
                        // toggle, then archived rows when expanded. The "g-" and "archived-" key
                        // prefixes keep group and archived ids apart from plain conversation ids.
                        LazyColumn {
                            camyConversation?.let { camy ->
                                item(key = "camy") {
                                    ConversationAvatarRow(conversation = camy, onClick = { navController.navigate("chat/${camy.id}") })
                                }
                            }
                            // One's groups (SwitchFunction1's item key "g-" + id); a tap is DispatchFunction case 2, group_chat/<id>.
                            if (getDealsState(uiState).groups.isNotEmpty()) {
                                @Suppress("UNCHECKED_CAST")
                                item(key = "groups-header", content = (ChatIconSet.GroupsHeader as Any) as @Composable LazyItemScope.() -> Unit)
                            }
                            items(getDealsState(uiState).groups, key = { "g-" + it.id }) { g ->
                                groupchat.GroupPreviewRow(g, uiState) { DispatchFunction(2, navController, g).invoke() }
                            }
                            // Rows are keyed by conversation id; the long-press menu is enabled
                            // because both the label and the action are passed.
                            items(otherConversations, key = { it.id }) { conversation ->
                                ConversationRow(
                                    conversation = conversation,
                                    // The restored row's tap (ScreenItemRenderer's ConversationAction kind 1): the chat about its topic.
                                    onClick = { NavigateToConversation(navController, conversation, 1).invoke() },
                                    // The restored row's long-press menu (ScreenItemRenderer kind 0): ItemAction(3, vm, conv)
                                    // is DispatchFunction's case 3, the list's soft delete.
                                    menuActionLabel = "\uD83D\uDDC4  Archivar conversaci\u00F3n",
                                    onMenuAction = { DispatchFunction(3, model, conversation).invoke() }
                                )
                            }
                            // The toggle row is added whenever this list is shown, even when there
                            // are no archived chats.
                            item(key = "archived-toggle") { ArchivedToggle(model, userId, uiState) }
                            if (getDealsState(uiState).showArchived) {
                                // The empty message appears only once loading is done; while
                                // archived chats load with none yet, the items call below adds
                                // nothing.
                                if (getDealsState(uiState).archivedConversations.isEmpty() && !getDealsState(uiState).isLoadingArchived) {
                                    item(key = "archived-empty") { ArchivedEmptyState() }
                                } else {
                                    items(getDealsState(uiState).archivedConversations, key = { "archived-" + it.id }) { conversation ->
                                        ArchivedConversationRow(conversation, navController, model, userId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }
    // The dialog is drawn after the column so it sits above the screen. On creation it closes,
    // reloads chats, and opens the new group only if an id came back.
    if (showCreateGroup.value) {
        CreateGroupDialog(
            userId = userId,
            onDismiss = { showCreateGroup.value = false },
            onCreated = { groupId ->
                showCreateGroup.value = false
                model.load(userId)
                if (groupId != null) navController.navigate("group_chat/$groupId")
            }
        )
    }
}

/**
 * A turn needs rating when its ctaKey is "rate" or its headlineKey is "calificar"; with no usable
 * turn the result is false.
 */
public fun needsRating(turns: State<Map<String, Turno>>, deal: Deal): Boolean {
    val turno = getTurnoForDeal(turns, deal)
    return turno?.ctaKey == "rate" || turno?.headlineKey == "calificar"
}

/**
 * Returns the current chat list state value. Each call reads the State, so callers in composition
 * recompose when it changes.
 */
public fun getDealsState(chatListState: State<ChatListUiState>): ChatListUiState {
    return chatListState.value
}

/**
 * Uses the turn's own myTurn flag when a usable turn exists. Otherwise it falls back to the deal:
 * only a pending deal created by someone else counts as the user's turn, so a pending deal the
 * user created, with no turn loaded, counts as waiting.
 */
public fun isMyTurn(userId: String, turns: State<Map<String, Turno>>, deal: Deal): Boolean {
    val turno = getTurnoForDeal(turns, deal)
    return if (turno != null) turno.myTurn
    else deal.status == "pending" && deal.createdBy != userId
}

/**
 * Looks up the turn by lowercased deal id, so map keys must be lowercase too. A turn whose
 * headline TurnoDelTrato.titular reports as Titular.NoEntiendo is treated as absent, which sends
 * isMyTurn to its fallback and makes needsRating false.
 */
public fun getTurnoForDeal(turns: State<Map<String, Turno>>, deal: Deal): Turno? {
    val turno = turns.value[deal.id.lowercase()] ?: return null
    return if (TurnoDelTrato.titular(turno, "") is Titular.NoEntiendo) null else turno
}

/**
 * Card for one incoming chat request. It holds no state, so isAccepting and highlighted come
 * entirely from the caller.
 */
@Composable
public fun RequestCard(
    request: ChatRequestPreview,
    isAccepting: Boolean,
    highlighted: Boolean,
    modifier: Modifier,
    onAccept: () -> Unit,
    onIgnore: () -> Unit
) {
    // A highlighted card gets a 2dp full-accent border; others get a 1dp border at 25% alpha.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(
                if (highlighted) 2.dp else 1.dp,
                if (highlighted) CamaronColors.Accent else CamaronColors.Accent.copy(alpha = 0.25f),
                RoundedCornerShape(14.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar's fallback content is the first character of the sender name, or nothing
            // if the name is empty.
            UserAvatar(request.senderId, 44) {
                Text(text = request.senderName.take(1))
            }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(text = request.senderName, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                // The topic line appears only when the request has a topic title.
                request.topicTitle?.let {
                    Text(text = "Sobre: ".plus(it), color = CamaronColors.AccentSoft, fontSize = 12.sp, maxLines = 1)
                }
            }
            Text(
                text = formatRelativeTime(request.createdAt),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                fontSize = 11.sp
            )
        }
        Text(text = request.message, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, maxLines = 4)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Both buttons are disabled while accepting, so a second tap cannot ignore or
            // re-accept the same request.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp)
                    .clip(CamaronShapes.Button)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
                    .clickable(enabled = !isAccepting, onClick = onIgnore),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Ignorar", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp)
                    .clip(CamaronShapes.Button)
                    .background(CamaronGradients.Primary)
                    .clickable(enabled = !isAccepting, onClick = onAccept),
                contentAlignment = Alignment.Center
            ) {
                // A spinner replaces the accept label while the request is in flight.
                if (isAccepting) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text(text = "\u2713  Aceptar", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * Chat row with an optional long-press menu holding a single action. Without both a label and an
 * action it is a plain clickable row with no menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun ConversationRow(conversation: Conversation, onClick: () -> Unit, menuActionLabel: String?, onMenuAction: (() -> Unit)?) {
    // Keyed on conversation id, so a row reused for another conversation starts with its menu
    // closed.
    val menuExpanded = remember(conversation.id) { mutableStateOf(false) }
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (menuActionLabel != null && onMenuAction != null) {
                        Modifier.combinedClickable(onLongClick = { menuExpanded.value = true }, onClick = onClick)
                    } else {
                        Modifier.clickable(onClick = onClick)
                    }
                )
                .testTag("chats.fila." + conversation.otherUserId.lowercase())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                UserAvatar(conversation.otherUserId, 52) {
                    AsyncImage(
                        model = conversation.otherUserAvatar,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The badge caps at "9+": a count of 12 shows "9+" and a count of 9 shows "9".
                if (conversation.unreadCount > 0) {
                    Box(
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.TopEnd)
                            .background(CamaronColors.Accent, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (conversation.unreadCount > 9) "9+" else conversation.unreadCount.toString(),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The name is bold while there are unread messages, and the time on the right
                    // switches to the accent color.
                    Text(
                        text = DisplayName.of(conversation.otherUserName),
                        fontSize = 15.sp,
                        fontWeight = if (conversation.unreadCount > 0) FontWeight.Bold else FontWeight.Medium
                    )
                    Text(
                        text = formatRelativeTime(conversation.lastMessageAt),
                        color = if (conversation.unreadCount > 0) CamaronColors.Accent else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                        fontSize = 11.sp
                    )
                }
                val solicitudId = conversation.solicitudId
                val serviceId = conversation.serviceId
                // A solicitud id takes precedence over a service id, and with neither no topic
                // line is shown. Without a topic title, the label falls back to a type word plus
                // the first 8 characters of the id, so a 36-character id shows only its first 8.
                val topic = if (solicitudId != null) {
                    "\uD83D\uDCCB ".plus(conversation.topicTitle ?: "Solicitud \u00B7 ".plus(solicitudId.take(8)))
                } else if (serviceId == null) {
                    null
                } else {
                    "\uD83E\uDDF0 ".plus(conversation.topicTitle ?: "Servicio \u00B7 ".plus(serviceId.take(8)))
                }
                topic?.let {
                    Text(text = it, color = CamaronColors.AccentSoft, fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 1)
                }
                conversation.lastMessage?.let {
                    Text(
                        text = formatMessagePreview(it),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 13.sp,
                        maxLines = 1
                    )
                }
            }
        }
        // The menu closes before the action runs, so the action never sees it still open.
        if (menuActionLabel != null && onMenuAction != null) {
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                DropdownMenuItem(
                    text = { Text(text = menuActionLabel) },
                    onClick = {
                        menuExpanded.value = false
                        onMenuAction()
                    }
                )
            }
        }
    }
}

/**
 * Deal summary card. The status dot color and default text come from the deal, and a caller's
 * statusLabel replaces only the text.
 */
@Composable
public fun DealCard(
    deal: Deal,
    highlighted: Boolean = false,
    statusLabel: String?,
    onClick: () -> Unit
) {
    // First match wins: highlighted beats any status, then pending, then accepted without the
    // creator's acceptance. Everything else, including completed deals, reads "En curso".
    val (label, color) = when {
        highlighted -> "Te toca" to CamaronColors.Accent
        deal.status == "pending" -> "Pendiente" to CamaronColors.Highlight
        deal.status == "accepted" && deal.creatorAcceptedAt == null -> "Por confirmar" to CamaronColors.Highlight
        else -> "En curso" to CamaronColors.Ongoing
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .then(if (highlighted) Modifier.border(1.5.dp, CamaronColors.Accent.copy(alpha = 0.35f), RoundedCornerShape(14.dp)) else Modifier)
            .clickable(onClick = onClick)
            .testTag("acuerdos.tarjeta." + deal.id.lowercase())
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(color))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(text = deal.description, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Text(text = statusLabel ?: label, color = color, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        }
        // The price is shown only when it is positive; null or zero hides it, and the value is
        // converted to Double before formatting.
        deal.price?.takeIf { it.toDouble() > 0.0 }?.let {
            Text(text = formatCRC(it.toDouble()), color = CamaronColors.Highlight, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Row for a single search hit; the time line is skipped when the hit has no creation time.
 */
@Composable
public fun MessageSearchResult(hit: MessageSearchHit, query: String, onClick: () -> Unit): Unit {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "\uD83D\uDD0D", fontSize = 18.sp)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = hit.content, fontSize = 14.sp, fontWeight = FontWeight.Normal, maxLines = 2)
            hit.createdAt?.let {
                Text(text = formatRelativeTime(it), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
        }
    }
}

/**
 * Small bold header placed above each section in the lists.
 */
@Composable
public fun SectionLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Builds the readable headline for a deal from its raw turn entry, passing the counterpart's first
 * name into TurnoDelTrato.titular. It returns null when the deal has no turn or when the headline
 * is neither Texto nor SinTurno.
 */
public fun getDealHeadline(userId: String, turns: State<Map<String, Turno>>, dealsState: State<DealsState>, deal: Deal): String? {
    val turno = turns.value[deal.id.lowercase()] ?: return null
    // The counterpart is the provider when the user is the client (compared ignoring case), and
    // otherwise the client.
    val counterpartId = if (deal.effectiveClientId.equals(userId, ignoreCase = true)) deal.effectiveProviderId else deal.effectiveClientId
    // Only the first space-separated word is used, so a name "X Y" becomes "X"; a missing
    // counterpart yields an empty name.
    val name = dealsState.value.counterparts[counterpartId]?.name?.split(" ")?.firstOrNull() ?: ""
    val titular = TurnoDelTrato.titular(turno, name)
    return when (titular) {
        is Titular.Texto -> titular.frase
        is Titular.SinTurno -> TurnoDelTrato.motivoSinTurno(titular.motivo)
        else -> null
    }
}

/**
 * Adds a counted header and one RequestCard per request to a lazy list; an empty list adds
 * nothing, not even the header.
 */
public fun LazyListScope.addChatRequestsSection(
    requests: List<ChatRequestPreview>,
    highlightedRequestId: String?,
    acceptingRequestId: String?,
    horizontalPadding: Float,
    onAccept: (ChatRequestPreview) -> Unit,
    onIgnore: (ChatRequestPreview) -> Unit
) {
    if (requests.isEmpty()) return
    item(key = "chat-requests-header") {
        Box(modifier = Modifier.padding(horizontal = horizontalPadding.dp)) {
            // The header count is the list size, so three requests show "(3)".
            SectionLabel("Solicitudes de chat (${requests.size})")
        }
    }
    // Each card is keyed by request id and shows isAccepting or highlighted only when its id
    // matches the given id; a null id matches no card.
    items(requests, key = { it.id }) { request ->
        RequestCard(
            request = request,
            isAccepting = request.id == acceptingRequestId,
            highlighted = request.id == highlightedRequestId,
            modifier = Modifier.padding(horizontal = horizontalPadding.dp),
            onAccept = { onAccept(request) },
            onIgnore = { onIgnore(request) }
        )
    }
}

/**
 * Turns an ISO-8601 instant into a short age: under a minute gives "ahora", then whole minutes,
 * hours or days, truncated, so 7200 seconds gives "2h" and 119 seconds gives "1m". From seven days
 * on it shows day/month in the device time zone, with no year or zero padding, such as "5/3". Null
 * input returns an empty string.
 */
public fun formatRelativeTime(value: String?): String {
    if (value == null) return ""
    // Any parse failure returns an empty string instead of throwing.
    return try {
        val instant = Instant.parse(value)
        // A timestamp in the future gives a negative difference, which falls into the first case.
        val seconds = Instant.now().epochSecond - instant.epochSecond
        when {
            seconds < 60L -> "ahora"
            seconds < 3600L -> "${seconds / 60}m"
            seconds < 86400L -> "${seconds / 3600}h"
            seconds < 604800L -> "${seconds / 86400}d"
            else -> {
                val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                "${dateTime.dayOfMonth}/${dateTime.monthValue}"
            }
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Replaces tagged message bodies with a short label by prefix, checked in order with the first
 * match winning. Any other text, including an empty string, is returned unchanged.
 */
public fun formatMessagePreview(message: String): String {
    return when {
        message.startsWith("[IMAGE]") -> "\uD83D\uDCF7 Foto"
        message.startsWith("[AUDIO]") -> "\uD83C\uDFA4 Audio"
        message.startsWith("[LOCATION_LIVE]") -> "\uD83D\uDCCD Ubicaci\u00F3n en vivo"
        message.startsWith("[LOCATION_STATIC]") -> "\uD83D\uDCCD Ubicaci\u00F3n"
        message.startsWith("__DEAL__:") -> "\uD83D\uDCCB Propuesta de trato"
        message.startsWith("[COUNTER_DEAL]") -> "\uD83D\uDCCB Contrapropuesta"
        else -> message
    }
}
