/*
 * Composables that each turn one list item (a group preview, a message search hit, a request, a
 * completed deal or a section) into a row or card and turn its tap into navigation. Each one wraps
 * its click handler in remember, keyed on the navigation controller and the item, so recomposition
 * reuses the same lambda until one of those changes. Rows read the `.value` of the `State` they
 * are given (chat list state, home state or rated ids), so a change there recomposes them. Data
 * comes in from the state holders, and routes go out through RenvonexRoutes.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.home.SolicitudCard
import com.renvonex.app.ui.screens.profile.CompletedJob
import com.renvonex.app.ui.screens.profile.DEAL_COLUMNS
import com.renvonex.app.ui.screens.profile.DealRatingSection
import com.renvonex.app.ui.screens.red.barrio.SeccionCard
import com.renvonex.app.ui.theme.renvonexAccent
import com.renvonex.app.ui.theme.renvonexRed
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.GroupPreview
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.MessageSearchHit

@Composable
internal fun ConversationRow(
    g: GroupPreview,
    navController: NavController,
    uiState: State<ChatListState>,
) {
    // Keying on g as well as navController means a new preview yields a fresh lambda that captures
    // the new id, rather than a stale one that opens the previous group.
    val onGroupClick = remember(navController, g) {
        { navController.navigate(RenvonexRoutes.groupChat(g.id)) }
    }
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onGroupClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(renvonexRed.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Text("\ud83d\udc65", fontSize = 20.sp)
        }
        // Blank last message falls back to the member count.
        val groupSubtitle = g.lastMessage?.takeIf { it.isNotBlank() }
            ?: "${g.memberCount} miembro${if (g.memberCount == 1) "" else "s"}"
        // weight(1f) lets the text column take all width left after the avatar, so the unread dot
        // stays at the far end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                g.name,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            // The subtitle is the last message when it is non-blank; otherwise, with memberCount 1
            // it reads "1 miembro" and with 3 it reads "3 miembros".
            Text(
                groupSubtitle,
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (uiState.value.groupUnread > 0) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(renvonexAccent)
            )
        }
    }
    // The 76dp inset is 16dp row padding plus the 44dp avatar plus 12dp spacing, so the divider
    // starts under the text column.
    HorizontalDivider(modifier = Modifier.padding(start = 76.dp))
}


@Composable
internal fun MessageSearchResult(
    hit: MessageSearchHit,
    navController: NavController,
    uiState: State<ChatListState>,
) {
    // Reading searchQuery here subscribes this composable to query changes; the query is passed
    // down for the row to render, while the click lambda does not use it.
    val query = uiState.value.searchQuery
    val onHitClick = remember(navController, hit) {
        {
            // Opens the chat with the matching message highlighted.
            val chatRoute = if (hit.isGroup) RenvonexRoutes.groupChat(hit.chatId)
            else RenvonexRoutes.dealChat(hit.chatId)
            // The message id is appended as a query argument on the base route, which is a group
            // route or a deal route depending on hit.isGroup, so the opened chat can locate the
            // matching message.
            navController.navigate("$chatRoute?$TARGET_MESSAGE_ID_QUERY_KEY=${hit.messageId}")
        }
    }
    MessageSearchResultRow(hit, query, onHitClick)
    HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
}

@Composable
internal fun RequestCard(
    solicitud: Solicitud,
    navController: NavController,
    uiState: State<HomeState>,
) {
    // Selection is looked up in HomeState.selectedIds on every recomposition and only passed to
    // the card; it does not affect where a tap navigates.
    val isSel = solicitud.id in uiState.value.selectedIds
    val onSolicitudClick = remember(navController, solicitud) {
        {
            // The branches are checked in order: the dispatchable check runs before the VENDIDA
            // and ENTREGADA status checks and takes precedence over them.
            if (solicitud.isDispatchable()) {
                navController.navigate(
                    RenvonexRoutes.sentRequestOffers(solicitud.id, solicitud.photoUrl, solicitud.titulo),
                )
            } else if (solicitud.status == SolicitudStatus.VENDIDA) {
                // Sold requests pass the worker name and offered price into the schedule route
                // along with id, photo and title.
                navController.navigate(
                    RenvonexRoutes.sentRequestSchedule(
                        solicitud.id, solicitud.photoUrl, solicitud.titulo,
                        solicitud.workerName, solicitud.offeredPrice,
                    ),
                )
            } else if (solicitud.status == SolicitudStatus.ENTREGADA) {
                navController.navigate(RenvonexRoutes.workReceipt(solicitud.id))
            } else {
                // Any status not matched above falls through to the pending screen, which gets
                // only id and title.
                navController.navigate(
                    RenvonexRoutes.sentRequestPending(solicitud.id, solicitud.titulo),
                )
            }
        }
    }
    SolicitudCard(
        solicitud = solicitud,
        onClick = onSolicitudClick,
        isSelected = isSel,
    )
}


@Composable
internal fun DealCard(
    deal: CompletedJob,
    navController: NavController,
    ratedIds: State<Set<String>>,
) {
    val c = DEAL_COLUMNS
    // Once deal.workId is in ratedIds the rate action is hidden; reading ratedIds.value recomposes
    // the card when a rating is recorded.
    val ratedThis = deal.workId in ratedIds.value
    // Details and rating each get their own remembered callback.
    val onDetails = remember(deal, navController) {
        { navController.navigate(RenvonexRoutes.workReceipt(deal.workId)) }
    }
    val onRate = remember(deal, navController) {
        { navController.navigate(RenvonexRoutes.rateWork(deal.workId)) }
    }
    DealRatingSection(
        job = deal, showRate = !ratedThis,
        onDetails = onDetails, onRate = onRate,
    )
}

@Composable
internal fun SeccionRow(
    seccion: BarriosDelCanton.Seccion,
    navController: NavController,
    selectedSeccion: MutableState<BarriosDelCanton.Seccion?>,
) {
    // The tap writes this section into the caller's MutableState, so whatever observes
    // selectedSeccion reacts; the lambda is rebuilt only when seccion changes.
    val onSeccionClick = remember(seccion) {
        { selectedSeccion.value = seccion }
    }
    // A single lambda that takes a route string lets SeccionCard choose its destinations without
    // holding the NavController.
    val onNavigate = remember(navController) {
        { route: String -> navController.navigate(route) }
    }
    SeccionCard(seccion, onSeccionClick, onNavigate)
}
