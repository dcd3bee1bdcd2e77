/*
 * Compose UI for the "Para vos" matching screen and its small parts. ParaVosContent gathers four
 * state flows: the view model's UI state, its active-services flag, its reconsidered ids, and the
 * shared MatchDismissStore. It drops dismissed matches, moves reconsidered matches to the top
 * while their window is open, and then shows one of several screens in priority order. Each list
 * row is a MatchCard. Dismissing a card writes to MatchDismissStore, whose flow feeds back into
 * the filter, so the card drops out on the next recomposition. The remaining composables hold no
 * state of their own and report user actions only through callbacks.
 */
package app.ui.matching

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.refresh.RefreshHeader
import app.ui.theme.MatchBrushes
import app.ui.theme.MatchColors
import app.ui.theme.MatchShapes
import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.model.MatchTier
import com.renvonex.app.data.model.SolicitudMatch
import com.renvonex.app.ui.screens.home.EmptyMessage
import com.renvonex.app.viewmodel.MatchingViewModel
import java.time.Instant
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun MatchTierBadge(score: Double?) {
    // MatchTier.of turns the possibly null score into a tier. The when below has no else branch,
    // so a new tier value needs its own color branch here.
    val tier = MatchTier.of(score)
    val color = when (tier) {
        // Only the strong tier switches color with the system dark theme; good uses one fixed
        // color and fair follows the Material theme.
        MatchTier.STRONG -> if (isSystemInDarkTheme()) MatchColors.strongDark else MatchColors.strong
        MatchTier.GOOD -> MatchColors.good
        MatchTier.FAIR -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    // The background is the same tier color at 12% alpha, so the pill tint always matches the
    // label color.
    Box(
        modifier = Modifier
            .clip(MatchShapes.pill)
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 9.dp, vertical = 4.dp)
    ) {
        Text(
            text = tier.label,
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun TipCard(text: String?) {
    // Null, empty or whitespace-only text returns before any layout is emitted, so the card takes
    // up no space at all in those cases.
    val shownText = text?.takeIf { it.isNotBlank() } ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(MatchColors.tip.copy(alpha = 0.07f))
            .padding(horizontal = 10.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Fixed leading glyph; Alignment.Top keeps it level with the first line when the tip
        // wraps.
        Text(text = "\u2728", fontSize = 11.sp)
        Text(
            text = shownText,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Confirms that a person was hidden for this item and offers to undo it. The undo text is the only
 * clickable element, and it calls onDeshacer with no arguments.
 */
@Composable
fun UndoDismissBanner(nombre: String, onDeshacer: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "\u2713",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp
        )
        // weight(1f) gives the message all width the glyph and undo label leave, so a long name
        // wraps (up to two lines) instead of pushing the undo button off screen.
        Text(
            text = "No te mostramos más a $nombre para esto",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 2
        )
        // clip comes before clickable so the ripple stays inside the pill; padding after clickable
        // makes the padded area part of the touch target.
        Text(
            text = "Deshacer",
            modifier = Modifier
                .clip(MatchShapes.pill)
                .clickable(onClick = onDeshacer)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = MatchColors.accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun DismissSuggestionButton(onDescartar: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, which lets MatchCard align and offset the button;
    // the touch target is the whole 32dp clipped circle.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f))
            .clickable(onClick = onDescartar),
        contentAlignment = Alignment.Center
    ) {
        // The button is icon-only, so this description is the only label accessibility services
        // get.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Descartar esta sugerencia",
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Centered empty-state block with emoji, title and subtitle, plus an optional note and an optional
 * action pill.
 */
@Composable
fun MatchingEmptyState(
    emoji: String,
    title: String,
    subtitle: String,
    note: String? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(text = emoji, fontSize = 44.sp)
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
        // A null note hides the line, but an empty string still emits an empty Text that takes
        // spacing.
        if (note != null) {
            Text(
                text = note,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                fontSize = 11.5.sp,
                textAlign = TextAlign.Center
            )
        }
        // Both a label and a callback are needed; if either is null, no button is drawn.
        if (actionLabel != null && onAction != null) {
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clip(MatchShapes.pill)
                    .background(MatchBrushes.action)
                    .clickable(onClick = onAction)
                    .padding(horizontal = 22.dp, vertical = 11.dp)
            ) {
                Text(
                    text = actionLabel,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Error view that shows the given message and a retry pill which calls onRetry on tap.
 */
@Composable
fun ErrorStateCard(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(text = "\uD83D\uDE35", fontSize = 36.sp)
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
        Box(
            modifier = Modifier
                .clip(MatchShapes.pill)
                .background(MatchBrushes.action)
                .clickable(onClick = onRetry)
                .padding(horizontal = 20.dp, vertical = 9.dp)
        ) {
            Text(
                text = "Reintentar",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The default viewModel() comes from the current ViewModelStoreOwner, so composables under the
 * same owner share one MatchingViewModel.
 */
@Composable
fun ParaVosContent(
    usuarioId: String,
    navController: NavHostController,
    modifier: Modifier,
    viewModel: MatchingViewModel = viewModel()
) {
    // Each collectAsState read below subscribes this composable, so a change in any of the four
    // flows rebuilds the filtered and ordered list.
    val state = viewModel.uiState.collectAsState()
    val tieneServiciosActivos = viewModel.tieneServiciosActivos.collectAsState()
    // The dismiss state comes from the MatchDismissStore object, not the view model, so dismissals
    // made through it affect every reader of that store.
    val descartes = MatchDismissStore.state.collectAsState()
    val reconsideradas = viewModel.reconsideradas.collectAsState()

    // Reconsidered ids only count while their highlight window is still open.
    var vigentes = reconsideradas.value.ids
    // Instant.now() is read only while composing, so an expired window takes effect at the next
    // recomposition, not at the exact expiry moment; an expiresAt equal to now already counts as
    // expired because isBefore is false.
    val expiresAt = reconsideradas.value.expiresAt
    if (expiresAt == null || !Instant.now().isBefore(expiresAt)) {
        vigentes = null
    }
    // Null ids or a closed window both give an empty set, so nothing is highlighted or moved.
    val highlightedIds = vigentes ?: emptySet()

    // Dismissed matches are removed before splitting, so a dismissed reconsidered match is not
    // shown either.
    val visibles = state.value.matches.filter {
        !descartes.value.estaDescartada(it.solicitudId)
    }
    // Only the match id is lowercased with Locale.ROOT, which avoids locale-specific case rules;
    // ids in the reconsidered set must already be lowercase or they never match.
    val destacadas = visibles.filter {
        highlightedIds.contains(it.solicitudId.lowercase(Locale.ROOT))
    }
    // Example: visible [A, B, C] with highlighted {c} gives destacadas [C], resto [A, B], and the
    // final order [C, A, B].
    val resto = visibles.filter {
        !highlightedIds.contains(it.solicitudId.lowercase(Locale.ROOT))
    }
    // Reconsidered matches go first, the rest keep their order.
    val ordered = destacadas + resto

    // Runs once per usuarioId and starts again only when the id changes.
    LaunchedEffect(usuarioId) {
        viewModel.load(usuarioId)
    }
    // Restarts whenever the refreshing flag or the emptiness of matches flips, passing the state
    // as it is then; the view model decides whether a refresh actually happens.
    LaunchedEffect(usuarioId, state.value.isRefreshing, state.value.matches.isEmpty()) {
        viewModel.refreshIfEmpty(usuarioId, state.value)
    }

    Box(modifier = modifier) {
        // zIndex(1f) draws the header above whichever branch fills the Box; its spinner is on only
        // for a load that is not a refresh.
        RefreshHeader(
            key = "para_vos",
            onRefresh = { viewModel.refresh(usuarioId) },
            modifier = Modifier.zIndex(1f),
            refreshing = state.value.isLoading && !state.value.isRefreshing
        )
        // The first true branch wins, so the order sets priority. A blank id hides everything
        // else, and an error beats coming soon and the empty states. During a refresh (isLoading
        // and isRefreshing both true), the loading branch is skipped, so the list stays visible.
        when {
            usuarioId.isBlank() -> EmptyMessage(
                "\uD83D\uDD12",
                "Entr\u00e1 a tu cuenta",
                "Necesitamos saber qu\u00e9 ofrec\u00e9s para buscarte trabajo"
            )

            state.value.isLoading && !state.value.isRefreshing -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MatchColors.accent)
            }

            state.value.error != null -> ErrorStateCard(
                message = state.value.error!!,
                onRetry = { viewModel.retry(usuarioId) }
            )

            state.value.comingSoon -> EmptyMessage(
                "\uD83D\uDEE0\uFE0F",
                "Muy pronto",
                "Estamos afinando las recomendaciones para vos"
            )

            // Only an explicit false for the active-services flag picks the publish prompt; any
            // other value falls through to the general empty state.
            ordered.isEmpty() && tieneServiciosActivos.value == false -> MatchingEmptyState(
                emoji = "\uD83E\uDD90",
                title = "Public\u00e1 un servicio para que te llegue trabajo",
                subtitle = "Te buscamos trabajo por los servicios que public\u00e1s, no por lo que marcaste al registrarte. Sin ning\u00fan servicio activo no tenemos con qu\u00e9 compararte.",
                actionLabel = "Publicar mi servicio",
                onAction = { navController.navigate("publicar_servicio") }
            )

            // Reached when nothing is visible and the services flag was not false, including when
            // every match was dismissed.
            ordered.isEmpty() -> MatchingEmptyState(
                emoji = "\uD83C\uDFA3",
                title = "Hoy no hay solicitudes de lo que ofrec\u00e9s",
                subtitle = "Te avisamos apenas alguien pida algo que calce con tus servicios.",
                note = "Preferimos no mostrarte trabajos que no tienen nada que ver con lo tuyo s\u00f3lo para llenar la lista. Ampli\u00e1 tu zona de cobertura para que te lleguen de m\u00e1s cantones.",
                actionLabel = "Ver todas las solicitudes abiertas",
                onAction = { navController.navigate("solicitudes") }
            )

            else -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Items are keyed by solicitudId, and LazyColumn requires unique keys, so
                // duplicate ids in the matches would fail here. Accept and details both navigate
                // to the same request route, and dismiss writes to the shared store.
                items(ordered, key = { it.solicitudId }) { match ->
                    MatchCard(
                        match = match,
                        highlighted = highlightedIds.contains(match.solicitudId.lowercase(Locale.ROOT)),
                        onAccept = { navController.navigate("solicitud/${match.solicitudId}") },
                        onDismiss = { MatchDismissStore.descartar(match.solicitudId) },
                        onDetails = { navController.navigate("solicitud/${match.solicitudId}") }
                    )
                }
            }
        }
    }
}

/**
 * Wraps ParaVosContent in a Scaffold whose top bar has only a back arrow that pops the back stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParaVosScreen(usuarioId: String, navController: NavHostController) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The null contentDescription gives the back icon no spoken label.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        ParaVosContent(usuarioId, navController, Modifier.padding(padding))
    }
}

/**
 * Small muted caption text with a 2dp gap below it.
 */
@Composable
fun SectionLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 2.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 11.sp
    )
}

/**
 * One match row: score column, faded-when-closed details column and accept button in a Row, with
 * the dismiss button overlaid on top. A tap on the Row opens details.
 */
@Composable
fun MatchCard(
    match: SolicitudMatch,
    highlighted: Boolean,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    onDetails: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The Box stacks the Row and the dismiss button, so the button can sit over the card's
        // top-right corner.
        Box(modifier = Modifier.height(IntrinsicSize.Max)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onDetails)
                    .padding(14.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // score
                Column(
                    modifier = Modifier.width(70.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    // A null score shows 0. The score is scaled to a percentage and rounded with
                    // roundToInt, whose ties go up: 0.874 gives 87 and 0.875 gives 88.
                    Text(
                        text = "${((match.score ?: 0.0) * 100).roundToInt()}",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = (-1).sp
                    )
                    Text(
                        text = "MATCH",
                        color = Color.Black.copy(alpha = 0.55f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 1.3f.sp
                    )
                    // The raw score, null included, goes to the badge, so the tier is decided by
                    // MatchTier.of and not by the rounded number shown above.
                    MatchTierBadge(score = match.score)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                        Text(text = "\uD83D\uDCCD", fontSize = 8.sp)
                        // A null distance shows fixed text and never calls distGo.
                        Text(
                            text = if (match.metersAway != null) "a ${distGo(match.metersAway)}" else "sin coords",
                            color = Color.Black.copy(alpha = 0.6f),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // Closed requests fade only the content column, so the action button stays fully opaque.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(if (match.isClosed) 0.40f else 1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The closed label sits inside the faded column, so it also shows at 40%
                    // alpha.
                    if (match.isClosed) {
                        Text(
                            text = "CERRADA",
                            color = Color.Black.copy(alpha = 0.6f),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 1.1f.sp
                        )
                    }
                    Text(
                        text = match.buyer,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Black,
                        color = Color.Black
                    )
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                        Text(text = categoryEmoji(match.category), fontSize = 11.sp)
                        Text(
                            text = "need \u00b7 ${match.category}",
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.85f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Text(
                        text = match.text,
                        color = Color.Black.copy(alpha = 0.62f),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        maxLines = 2
                    )
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        ChipView(
                            text = "tu oferta: ${match.userServiceName}",
                            icon = CamararitoIcons.Person
                        )
                        // The reconsidered chip uses the same highlighted flag that ParaVosContent
                        // used to move this card to the top.
                        if (highlighted) {
                            ChipView(text = "✨ reconsiderada")
                        }
                    }
                    // A non-empty reason is shown first; an empty reason falls back to why, and
                    // reason is used as a non-null String here.
                    ChipView(
                        text = if (match.reason.isNotEmpty()) "por qué: ${match.reason}" else "por qué: ${match.why}",
                        icon = CamararitoIcons.I,
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = 2
                    )
                }

                // onAccept is passed through unchanged; in ParaVosContent it navigates to the same
                // route as tapping the card.
                AcceptButton(
                    onAccept = onAccept
                )
            }

            // Declared after the Row, so it draws above the Row and gets taps in its area first;
            // the offset insets it 10dp from the top and right edges.
            DismissSuggestionButton(
                onDescartar = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-10).dp, y = 10.dp)
            )
        }
    }
}
