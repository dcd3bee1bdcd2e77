/*
 * Builds the home screen's matching content in Compose. It shows a highlighted "Para hoy" block
 * for matches whose ids are in the view model's for-today set while that set's validity window is
 * open, and a foldable "Solicitudes para vos" block for the remaining matches. renderHomeScreen
 * collects the view model's match state, its for-today state and MatchDismissStore's state. It
 * drops dismissed matches, splits the rest into the two groups and then picks a loading, error,
 * empty or list view. Both blocks draw matches with renderMatchCard, whose dismiss callback calls
 * MatchDismissStore.descartar; because that store's state is collected here, a change to it
 * recomposes the screen. A timer and an ON_RESUME observer reload the for-today set once its
 * window has ended.
 */
@file:JvmName("HomeScreenComponents")
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.i
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
// The match card's pieces in no file, joined to the matching screens' own: the category's icon (armado's), the score
// badge, the reason line, the dismiss button and the undo row of a dismissal still in its grace time.
import app.armado.CategoryIcons as CategoryIcon
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.model.SolicitudMatch
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.components.RenderDismissed
import com.renvonex.app.viewmodel.MatchingViewModel
import i18n.localized
import io.sentry.config.I
import io.sentry.config.a
import kotlinx.coroutines.delay
import app.ui.matching.DismissSuggestionButton as DismissButton
import app.ui.matching.UndoDismissBanner as DismissedInGraceRow
import app.ui.matching.TipCard as MatchReasonText
import app.ui.matching.MatchTierBadge as ScoreBadge
import theme.Accent
import theme.AccentGradient
import java.time.Duration
import java.time.Instant
import java.util.Locale

/**
 * Draws one match as a rounded, clickable card. A header row holds the optional category icon, the
 * title above the category label and canton, the optional budget, the score badge and the dismiss
 * button. The match reason sits below that row. A category or canton that is null or blank is left
 * out, so a match with neither shows only its title in the text column.
 */
@Composable
fun renderMatchCard(
    match: SolicitudMatch,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same null-or-blank test guards the category label further down, so the icon and
            // the label appear or disappear together.
            match.category?.takeIf { it.isNotBlank() }?.let { category ->
                CategoryIcon(category, 30.dp)
            }
            // weight(1f) gives the text column whatever width the icon, budget, badge and button
            // leave, so a long title is cut to its single line instead of pushing those pieces out
            // of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                Text(
                    match.title,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    match.category?.takeIf { it.isNotBlank() }?.let { category ->
                        Text(
                            CategoryStore.label(category),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1
                        )
                    }
                    match.canton?.takeIf { it.isNotBlank() }?.let { canton ->
                        Text(
                            "📍 " + canton,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 10.sp,
                            maxLines = 1
                        )
                    }
                }
            }
            // The budget appears only when it is present. The value is passed through toInt before
            // formatCRC, and the 2.dp spacer adds to the row's 8.dp spacing before the score
            // badge.
            match.budget?.let { budgetValue ->
                Text(
                    formatCRC(budgetValue.toInt()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
            ScoreBadge(match.score)
            DismissButton(onDismiss)
        }
        // The reason sits outside the header Row, so it spans the card's full width below the
        // icon, title and badge.
        MatchReasonText(match.matchReason)
    }
}

/**
 * Renders the for-today block: a header with the total count, a note that these matches close at
 * midnight, up to three match cards and a see-all link when there are more. The header count is
 * matches.size, not the number of cards shown, so five matches read 5 above three cards. The home
 * screen only calls this with a non-empty list.
 */
@Composable
fun renderParaHoy(
    matches: ArrayList<SolicitudMatch>,
    navController: NavController
) {
    // The first two paddings come before clip and background, so they act as an untinted outer
    // margin. The padding after the border insets the content inside the tinted, bordered box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Accent.copy(alpha = 0.08f))
            .border(1.5.dp, Accent.copy(alpha = 0.45f), RoundedCornerShape(18.dp))
            .padding(14.dp)
            .testTag("home.paraHoy"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("⚡", color = Accent, fontSize = 13.sp)
            Text(localized("Para hoy"), fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
            Spacer(modifier = Modifier.weight(1f))
            Text(
                matches.size.toString(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Text(
            localized("Te calzan y las necesitan hoy: a medianoche se cierran"),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp
        )

        val previewMatches = matches.take(3)
        // Each card's dismiss only calls descartar. Unlike the para-vos list, no in-grace undo row
        // is checked for here, and the card leaves this block once the home screen's filter drops
        // it.
        previewMatches.forEach { match ->
            renderMatchCard(
                match = match,
                onClick = {
                    navController.navigate("matching/${match.solicitudId}")
                },
                onDismiss = {
                    MatchDismissStore.descartar(match.solicitudId)
                }
            )
        }

        // The link is needed only when the list holds more cards than the three-card preview. With
        // exactly three matches, all three are shown and no link is drawn.
        if (matches.size > 3) {
            // The %@ placeholder in the localized text is replaced with the full count, so with 7
            // matches the link shows 7 in that spot, followed by an arrow.
            Text(
                localized("Ver las %@ para hoy").replace("%@", matches.size.toString()) + " →",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Accent.copy(alpha = 0.08f))
                    .clickable {
                        // Opens the fixed route "matching/paraHoy" rather than a single
                        // solicitud's route.
                        navController.navigate("matching/paraHoy")
                    }
                    .padding(vertical = 12.dp)
                    .testTag("home.paraHoy.verTodas"),
                color = Accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Composes the home matching sections for userId and draws nothing for a blank id. The for-today
 * ids count only while the current instant is before validUntil. The para-vos block may be
 * replaced by a dismissed-all or no-requests call, which returns early.
 */
@Composable
fun renderHomeScreen(
    userId: String,
    navController: NavController,
    model: MatchingViewModel
) {
    if (userId.isBlank()) return

    val matchingState by model.uiState.collectAsState()
    val descartes by MatchDismissStore.state.collectAsState()
    val paraHoyState by model.forToday.collectAsState()
    // The current instant is held in Compose state so that the timer and resume paths can move it
    // forward. Each change recomputes paraHoyIds against the window.
    var now by remember { mutableStateOf(Instant.now()) }

    // Refresh the "para hoy" selection once its validity window ends
    LaunchedEffect(paraHoyState.validUntil) {
        // The effect is keyed on validUntil, so a new window cancels the old wait and starts a
        // fresh one. A null window schedules nothing.
        val until = paraHoyState.validUntil ?: return@LaunchedEffect
        val remaining = Duration.between(Instant.now(), until).toMillis()
        // A window that has already passed gives a remaining time of zero or less, so the reload
        // runs at once. A window ending 90 s from now waits 90000 ms.
        if (remaining > 0) delay(remaining)
        // Moving now forward before the reload makes now no longer before validUntil, so
        // paraHoyIds becomes empty right away. The old for-today matches then fall into the
        // para-vos list until the new set arrives.
        now = Instant.now()
        model.loadForToday(userId)
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, the observer is added once per lifecycle and removed in onDispose.
    // It does not stay registered after this composable leaves the composition.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                now = Instant.now()
                // paraHoyState is read through its delegate when the event fires, so the observer
                // sees the latest window even though it was created only once.
                val until = paraHoyState.validUntil
                // The check uses !isBefore, so a window ending exactly at this instant also
                // triggers a reload, as does having no window at all.
                if (until == null || !now.isBefore(until)) {
                    model.loadForToday(userId)
                }
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // "Para hoy" ids only count while their validity window is still open
    val validUntil = paraHoyState.validUntil
    // Membership is later tested with solicitudId lowercased under Locale.ROOT, so only lowercase
    // entries in ids can match.
    val paraHoyIds = paraHoyState.ids
        .takeIf { validUntil != null && now.isBefore(validUntil) }
        ?: emptySet()

    if (matchingState.hasLoaded) return

    // Dismissed matches are removed before the split, so they count in neither group. The later
    // checks on matchingState.items still include them.
    val visibleMatches = matchingState.items.filter { match ->
        !descartes.estaDescartada(match.solicitudId)
    }

    val paraHoyMatches = ArrayList<SolicitudMatch>()
    val paraVosMatches = ArrayList<SolicitudMatch>()
    // A single pass puts each visible match into exactly one list and keeps the original order.
    // For example, visible matches A, B, C with only B in the for-today set give paraHoy [B] and
    // paraVos [A, C].
    for (match in visibleMatches) {
        val id = match.solicitudId.lowercase(Locale.ROOT)
        if (id in paraHoyIds) {
            paraHoyMatches.add(match)
        } else {
            paraVosMatches.add(match)
        }
    }
    val previewMatches = paraVosMatches.take(3)

    // The for-today block is drawn above the para-vos block whatever the loading or error state
    // is.
    if (paraHoyMatches.isNotEmpty()) {
        renderParaHoy(
            matches = paraHoyMatches,
            navController = navController
        )
    }

    // When every visible match is for today, the para-vos block is skipped entirely. The call with
    // the recovery action is made only if some item was dismissed, and the return keeps anything
    // else from being drawn below the for-today block.
    if (!matchingState.isLoading && matchingState.errorMessage == null &&
        paraVosMatches.isEmpty() && paraHoyMatches.isNotEmpty()
    ) {
        if (matchingState.items.any { descartes.estaDescartada(it.solicitudId) }) {
            i(null, "Descartaste todas las sugerencias", "Recuperarlas") {
                MatchDismissStore.restaurar()
            }
        }
        return
    }

    // This case is reached when nothing is loading, there is no error and there are no para-vos
    // matches. With no items at all, the title is the no-requests text and the action label is
    // null. With items that were all dismissed, the title is the dismissed-all text and the action
    // label is "Recuperarlas". The restore lambda is passed in both cases.
    if (!matchingState.isLoading && matchingState.errorMessage == null && paraVosMatches.isEmpty()) {
        val empty = matchingState.items.isEmpty()
        val title = if (!empty) "Descartaste todas las sugerencias"
        else "Hoy no hay solicitudes de lo que ofrecés"
        val actionLabel = if (!empty) "Recuperarlas" else null
        i(null, title, actionLabel) {
            MatchDismissStore.restaurar()
        }
        return
    }

    var plegado by I("home.plegado.paraVos.solicitudes")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Accent.copy(alpha = 0.06f))
            .border(1.5.dp, AccentGradient, RoundedCornerShape(18.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (plegado) Modifier.clickable { plegado = !plegado } else Modifier),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("🎯", fontSize = 13.sp)
            Text("Solicitudes para vos", fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
            Spacer(modifier = Modifier.weight(1f))
            // Here paraVosMatches can be empty only while loading or on an error, because the
            // not-loading, no-error empty case returned earlier. While folded, the count is hidden
            // in those cases. While unfolded, "Ver todas" appears only when there are more than
            // the three previewed cards.
            if (plegado) {
                if (paraVosMatches.isNotEmpty()) {
                    Text(
                        paraVosMatches.size.toString(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            } else if (paraVosMatches.size > 3) {
                Text(
                    "Ver todas",
                    modifier = Modifier.clickable {
                        navController.navigate("matching")
                    },
                    color = Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            a(plegado, "solicitudesParaVos") { plegado = !plegado }
        }
        if (!plegado) {
            Text(
                "Trabajo que calza con los servicios que publicaste.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp
            )
        }
        if (!plegado) {
            // The spinner is for a first load only. During a refresh, isRefreshing is true, so the
            // branches below run and any list already shown stays on screen.
            if (matchingState.isLoading && !matchingState.isRefreshing) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = Accent,
                        strokeWidth = 2.dp
                    )
                    Text(
                        "Buscándote trabajo…",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
            } else if (matchingState.errorMessage != null && paraVosMatches.isEmpty()) {
                // The error row replaces the list only when there is nothing to show. If para-vos
                // matches exist, they are listed and the error message is not shown.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        matchingState.errorMessage ?: "No se pudieron cargar tus coincidencias.",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                    Text(
                        "Reintentar",
                        modifier = Modifier.clickable {
                            // Retry reloads the matches only. The for-today set is reloaded
                            // separately, by the timer and resume paths.
                            model.loadMatches(userId)
                        },
                        color = Accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            } else if (paraVosMatches.isEmpty()) {
                // This branch is reached only during a refresh with no para-vos matches and no
                // error. With no loading, the empty case returned earlier, and an error with no
                // matches takes the branch above.
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        "🎣 Hoy no hay solicitudes de lo que ofrecés",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        "Te avisamos apenas alguien pida algo que calce con tus servicios.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.5.sp
                    )
                    Text(
                        "Ver todas las solicitudes abiertas",
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .clickable {
                                navController.navigate("solicitudes")
                            },
                        color = Accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the first three para-vos matches are drawn. A match for which
                    // estaEnGracia holds is drawn as an undo row in its slot instead of a card.
                    previewMatches.forEach { match ->
                        if (descartes.estaEnGracia(match.solicitudId)) {
                            // Recently dismissed: offer an undo instead of the card
                            DismissedInGraceRow(match.title) {
                                // The undo calls deshacer for that solicitud only. It leaves other
                                // dismissals, and the restore-all path, untouched.
                                MatchDismissStore.deshacer(match.solicitudId)
                            }
                        } else {
                            renderMatchCard(
                                match = match,
                                onClick = {
                                    navController.navigate("matching/${match.solicitudId}")
                                },
                                onDismiss = {
                                    MatchDismissStore.descartar(match.solicitudId)
                                }
                            )
                        }
                    }
                    RenderDismissed()
                }
            }
        }
    }
}
