/*
 * Builds the client-facing lists of providers that match open service requests. It has two
 * sections, a home-screen one grouped by request and a single-request one, and a shared card for
 * each provider. Both sections read their matches from a view model and the dismissals from the
 * shared MatchDismissStore. They drop dismissed providers, show an undo row for those for which
 * estaEnGracia holds, and show spinner, error or empty states. Card callbacks pass navigation,
 * dismissal and, on the home screen, recordOrigin back to the caller. recordOrigin notes a
 * provider's score and service in ProcedenciaHolder before the screen leaves for the profile or
 * chat.
 */
package app.ui.matching

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.provider.ProviderAvatar
import app.ui.provider.ProviderBadges
import app.ui.theme.AvailableDotDark
import app.ui.theme.AvailableDotLight
import app.ui.theme.BrandAccent
import app.ui.theme.BrandGradient
import app.ui.theme.BrandHighlight
import app.ui.theme.BrandPrimary
import app.ui.theme.BrandSecondary
import app.ui.theme.ChipShape
import app.ui.theme.PillShape
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.Procedencia
import com.renvonex.app.data.ProcedenciaHolder
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.ProviderMatch
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.components.DismissedSuggestionsPanel
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.ui.screens.profile.rememberProviderZones
import com.renvonex.app.viewmodel.MatchingViewModel
import java.util.Locale

/**
 * Sección "Proveedores para vos" del inicio: agrupa por solicitud abierta los proveedores
 * que calzan, oculta los descartados y se puede plegar.
 */
@Composable
fun MatchedProvidersHomeSection(
    userId: String,
    navController: NavController,
    refreshKey: Int = 0,
    modifier: Modifier = Modifier,
    viewModel: MatchedProvidersHomeViewModel = viewModel(),
) {
    // A blank user id returns before any state is collected or any load is launched, so nothing is
    // fetched for an empty id.
    if (userId.isBlank()) return
    // Recomposes the section whenever the view model publishes new groups, loading flags or
    // errors.
    val state by viewModel.state.collectAsState()
    // MatchDismissStore.state is one shared object, so a dismissal or undo made from either
    // section recomposes both.
    val dismissState by MatchDismissStore.state.collectAsState()
    var showAll by remember { mutableStateOf(false) }
    // Reruns on a change of userId or refreshKey, so a caller can force a reload for the same user
    // by bumping refreshKey.
    LaunchedEffect(userId, refreshKey) { viewModel.load(userId, refreshKey) }
    if (state.isUnavailable) return
    // A null hasOpenSolicitudes counts like false, so the section stays hidden until the state
    // explicitly reports open requests.
    if (state.hasOpenSolicitudes != true) return

    // Saca los proveedores descartados y las solicitudes que quedan sin ninguno.
    val grupos = state.groups
        .map { grupo ->
            grupo.copy(matches = grupo.matches.filter { match ->
                !dismissState.estaDescartada(grupo.solicitud.id, match.providerId)
            })
        }
        .filter { it.matches.isNotEmpty() }
    val total = grupos.sumOf { it.matches.size }
    val plegadoState = io.sentry.config.I("home.plegado.paraVos.proveedores")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(BrandPrimary.copy(alpha = 0.06f))
            .border(1.5.dp, BrandGradient, RoundedCornerShape(18.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The click handler is attached only while plegadoState.value is true, so tapping the
            // header toggles from that state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (plegadoState.value) Modifier.clickable { plegadoState.toggle() } else Modifier),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\u2728", fontSize = 13.sp)
                Text("Proveedores para vos", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.weight(1f))
                if (plegadoState.value) {
                    // The count is omitted when it would read 0.
                    if (total > 0) {
                        Text(
                            total.toString(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp, fontWeight = FontWeight.Medium,
                        )
                    }
                } else if (!showAll && total > 3) {
                    Text(
                        "Ver todos",
                        modifier = Modifier.clickable { showAll = true },
                        color = BrandSecondary,
                        fontSize = 12.sp, fontWeight = FontWeight.Medium,
                    )
                }
                io.sentry.config.a(plegadoState.value, "proveedoresParaVos") { plegadoState.toggle() }
            }
            if (!plegadoState.value) {
                // Uses state.groups before dismissal filtering, so a request whose providers were
                // all dismissed still counts toward choosing the plural wording.
                val subtitulo = if (state.groups.size == 1) {
                    "Calzan con tu solicitud \u00ab${state.groups[0].solicitud.title}\u00bb. Entr\u00e1 al perfil y escribiles."
                } else {
                    "Calzan con las solicitudes que ten\u00e9s abiertas. Entr\u00e1 al perfil y escribiles."
                }
                Text(
                    subtitulo,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp, maxLines = 2,
                )
            }
        }
        if (!plegadoState.value) {
            when {
                // The spinner appears only before the first successful load. Later reloads keep
                // showing the previous content while isLoading is true.
                state.isLoading && !state.hasLoaded -> Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = BrandSecondary, strokeWidth = 2.dp)
                    Text(
                        "Buscando qui\u00e9n puede ayudarte\u2026",
                        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
                    )
                }
                // An error replaces the list only when nothing is visible. When filtered matches
                // exist, the error message is not shown and the list stays.
                state.errorMessage != null && total == 0 ->
                    MatchErrorMessage(state.errorMessage!!, onRetry = { viewModel.retry(userId) })
                total == 0 -> {
                    // Checked on the unfiltered groups, so a category is named only when the
                    // results had no matches at all. It is not named when matches existed but were
                    // all dismissed.
                    val sinMatches = state.groups.all { it.matches.isEmpty() }
                    // Only the first group's category is considered, even when several requests
                    // are open.
                    val categoria = state.groups.firstOrNull()?.solicitud?.category?.trim()
                        ?.takeIf { it.isNotBlank() && sinMatches }
                    // Sólo se nombra el rubro si el catálogo tiene una etiqueta propia para él.
                    val rubro = categoria?.let { CategoryStore.label(it) }?.takeIf { it != categoria }
                    val titulo = rubro?.let { "Todav\u00eda nadie ofrece $it por ac\u00e1" }
                        ?: "Todav\u00eda no encontramos a nadie que calce"
                    MatchEmptyState(
                        "\ud83e\udd90",
                        titulo,
                        "Tu solicitud ya est\u00e1 publicada: cualquier proveedor la ve en el mercado y te puede escribir. Te avisamos apenas alguien publique un servicio que calce.",
                    )
                }
                else -> {
                    // showAll shows every filtered group in full. Otherwise the preview is limited
                    // to three providers in total.
                    val mostrados = when {
                        showAll -> grupos
                        grupos.isEmpty() -> emptyList()
                        else -> {
                            // Reparte hasta 3 proveedores en ronda entre las solicitudes.
                            val cupos = IntArray(grupos.size)
                            // Budget of three cards shared by all requests in the collapsed
                            // preview.
                            var restantes = 3
                            // Becomes false after a full pass in which no group had a match left
                            // to take, which ends the loop when fewer than three matches exist.
                            // For example, sizes [1,1] fill [1,1] and then stop with one slot
                            // unused.
                            var avanzo = true
                            while (restantes > 0 && avanzo) {
                                avanzo = false
                                // Each pass gives at most one slot to each group in order. For
                                // example, sizes [5,1] take [1,1] in the first pass and [2,1] in
                                // the second, so the first request shows two providers and the
                                // second shows one.
                                for (i in grupos.indices) {
                                    if (restantes <= 0) break
                                    // A group is skipped once it has given all its matches, so a
                                    // slot is never assigned beyond the group's size.
                                    if (cupos[i] < grupos[i].matches.size) {
                                        cupos[i]++
                                        restantes--
                                        avanzo = true
                                    }
                                }
                            }
                            // Groups that got no slot are dropped. For example, four requests with
                            // one match each show the first three, and the fourth request's chip
                            // is not rendered.
                            grupos.mapIndexedNotNull { i, grupo ->
                                if (cupos[i] == 0) null else grupo.copy(matches = grupo.matches.take(cupos[i]))
                            }
                        }
                    }
                    // Zones are fetched only for the providers actually displayed, not for every
                    // match.
                    val zonasPorProveedor = rememberProviderZones(
                        mostrados.flatMap { grupo -> grupo.matches.map { it.providerId } },
                    )
                    mostrados.forEach { grupo ->
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The per-request chip, which opens that request, is shown only when
                            // the unfiltered state holds more than one request.
                            if (state.groups.size > 1) {
                                Row(
                                    modifier = Modifier
                                        .clip(ChipShape)
                                        .background(BrandPrimary.copy(alpha = 0.1f))
                                        .clickable { navController.navigate(Routes.solicitudRoute(grupo.solicitud.id)) }
                                        .padding(horizontal = 10.dp, vertical = 6.dp),
                                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        "Para \u00ab${grupo.solicitud.title}\u00bb",
                                        color = BrandPrimary, fontSize = 11.sp,
                                        fontWeight = FontWeight.SemiBold, maxLines = 1,
                                    )
                                    Text("\u203a", color = BrandPrimary.copy(alpha = 0.7f), fontSize = 11.sp)
                                }
                            }
                            grupo.matches.forEach { match ->
                                if (dismissState.estaEnGracia(grupo.solicitud.id, match.providerId)) {
                                    DismissedProviderRow(
                                        match.fullName?.takeIf { it.isNotBlank() } ?: "esta persona",
                                        onUndo = { MatchDismissStore.deshacer(grupo.solicitud.id, match.providerId) },
                                    )
                                } else {
                                    // The zone lookup lowercases the id with Locale.ROOT, so it
                                    // only finds entries keyed by the lowercase id. On a miss, the
                                    // card receives null zones.
                                    ProviderCard(
                                        match = match,
                                        zonas = zonasPorProveedor[match.providerId.lowercase(Locale.ROOT)],
                                        onProfile = {
                                            recordOrigin(match)
                                            navController.navigate(Routes.perfilProveedorRoute(match.providerId))
                                        },
                                        onOpenService = { serviceId ->
                                            navController.navigate(Routes.servicioRoute(serviceId))
                                        },
                                        onWrite = {
                                            recordOrigin(match)
                                            navController.navigate(Routes.chatRoute(match.providerId, grupo.solicitud.id))
                                        },
                                        onDismiss = { MatchDismissStore.descartar(grupo.solicitud.id, match.providerId) },
                                    )
                                }
                            }
                        }
                    }
                    // The button total counts filtered matches across all requests, not only the
                    // three shown. For example, 7 matches give "Ver los 7 que calzan".
                    if (!showAll && total > 3) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .background(BrandSecondary.copy(alpha = 0.08f))
                                .clickable { showAll = true }
                                .padding(vertical = 12.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                "Ver los $total que calzan \u2192",
                                color = BrandSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                    // Called without a request id here, unlike the single-request section, which
                    // passes its solicitudId.
                    DismissedSuggestionsPanel()
                }
            }
        }
    }
}

/**
 * Lista de proveedores que calzan con una solicitud. Muestra spinner mientras carga,
 * mensaje con reintento si el servicio falla y estado vacío si nadie calza.
 */
@Composable
fun SolicitudProvidersSection(
    solicitudId: String,
    navController: NavController,
    category: String?,
    modifier: Modifier = Modifier,
    viewModel: MatchingViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsState()
    val dismissState by MatchDismissStore.state.collectAsState()
    var showAll by remember { mutableStateOf(false) }
    // Only estaDescartada removes providers. Providers in the grace state stay in visibles and in
    // the count badge, and they render as undo rows.
    val visibles = state.items.filter { m ->
        !dismissState.estaDescartada(solicitudId, m.providerId)
    }
    // Reloads when the request id changes and when the recoverable count does (a restore brings providers back).
    // The retry button calls the same load.
    LaunchedEffect(solicitudId, dismissState.recuperables) { viewModel.loadSolicitud(solicitudId) }
    // Returns after the effect is declared, so the state that reports unavailability still comes
    // from the load this effect triggered.
    if (state.isUnavailable) return

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Proveedores que calzan", fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The count badge waits for the first load and is hidden when every provider was
            // dismissed.
            if (state.hasLoaded && visibles.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .clip(PillShape)
                        .background(BrandAccent.copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(visibles.size.toString(), color = BrandAccent, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        when {
            // As in the home section, the spinner shows only before the first load, and later
            // reloads keep the current list on screen.
            state.isLoading && !state.hasLoaded -> Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = BrandAccent, strokeWidth = 2.dp)
                Text(
                    "Buscando qui\u00e9n puede ayudarte\u2026",
                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
                )
            }
            // Unlike the home section, any error replaces the list even when providers are loaded.
            // Retry calls the same loadSolicitud as the effect.
            state.errorMessage != null ->
                MatchErrorMessage(state.errorMessage!!, onRetry = { viewModel.loadSolicitud(solicitudId) })
            visibles.isEmpty() -> {
                // The category is named only when the server returned no items at all. If items
                // existed but all were dismissed, the generic title is used.
                val categoria = category?.trim()?.takeIf { it.isNotBlank() && state.items.isEmpty() }
                // Sólo se nombra el rubro si el catálogo tiene una etiqueta propia para él.
                val rubro = categoria?.let { CategoryStore.label(it) }?.takeIf { it != categoria }
                val titulo = rubro?.let { "Todav\u00eda nadie ofrece $it por ac\u00e1" }
                    ?: "Todav\u00eda no encontramos a nadie que calce"
                MatchEmptyState(
                    "\ud83e\udd90",
                    titulo,
                    "Tu solicitud ya est\u00e1 publicada: cualquier proveedor la ve en el mercado y te puede escribir. Te avisamos apenas alguien publique un servicio que calce.",
                    "Preferimos no llenarte la lista con gente que no tiene nada que ver con lo que pediste.",
                    "Buscar en el mercado",
                    { navController.navigate(Routes.MERCADO) },
                )
            }
            else -> {
                MatchExplanationNote(
                    "Calzados por los servicios que publicaron y su zona de cobertura, no por lo que declararon al registrarse.",
                )
                // Previews four providers, one more than the home section's three. showAll drops
                // the limit for the rest of this composition.
                val mostrados = if (showAll) visibles else visibles.take(4)
                val zonasPorProveedor = rememberProviderZones(mostrados.map { it.providerId })
                // This section never calls recordOrigin, so navigations from here leave
                // ProcedenciaHolder unchanged.
                mostrados.forEach { match ->
                    if (dismissState.estaEnGracia(solicitudId, match.providerId)) {
                        DismissedProviderRow(
                            match.fullName?.takeIf { it.isNotBlank() } ?: "esta persona",
                            onUndo = { MatchDismissStore.deshacer(solicitudId, match.providerId) },
                        )
                    } else {
                        ProviderCard(
                            match = match,
                            zonas = zonasPorProveedor[match.providerId.lowercase(Locale.ROOT)],
                            onProfile = {
                                navController.navigate(Routes.perfilProveedorRoute(match.providerId))
                            },
                            onOpenService = { serviceId ->
                                navController.navigate(Routes.servicioRoute(serviceId))
                            },
                            onWrite = {
                                navController.navigate(Routes.chatRoute(match.providerId, solicitudId))
                            },
                            onDismiss = { MatchDismissStore.descartar(solicitudId, match.providerId) },
                        )
                    }
                }
                // Shown only while collapsed and when more than four providers are visible. For
                // example, 6 visible providers show 4 cards and "Ver los 6 que calzan".
                if (!showAll && visibles.size > 4) {
                    TextButton(onClick = { showAll = true }) {
                        Text("Ver los ${visibles.size} que calzan")
                    }
                }
                // Passing solicitudId scopes the panel to this request.
                DismissedSuggestionsPanel(solicitudId)
            }
        }
    }
}

/** Card de un proveedor que calza: datos, zona, motivo del calce y acciones. */
@Composable
fun ProviderCard(
    match: ProviderMatch,
    zonas: ZonasDeAtencion.Zonas?,
    onProfile: () -> Unit,
    onOpenService: (String) -> Unit,
    onWrite: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Copied to a local so that the null check lets serviceId be passed as a
                    // non-null String.
                    val serviceId = match.serviceId
                    // A tap on the header opens the matched service when the match carries one,
                    // and falls back to the profile otherwise.
                    if (serviceId != null) onOpenService(serviceId) else onProfile()
                },
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProviderAvatar(match.providerId, 44.dp) {
                // "?" is shown only for a null name. An empty name gives an empty initial, because
                // take(1) returns an empty string.
                Text(match.fullName?.take(1)?.uppercase() ?: "?")
            }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null or blank name is shown as a generic label.
                    Text(
                        match.fullName?.takeIf { it.isNotBlank() } ?: "Proveedor",
                        fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                    )
                    // A null availability is treated as unavailable, so the dot only appears for
                    // an explicit true.
                    if (match.isAvailable == true) {
                        // The dot colour follows the system dark setting, not the app theme.
                        val dotColor = if (isSystemInDarkTheme()) AvailableDotDark else AvailableDotLight
                        Box(Modifier.size(7.dp).clip(CircleShape).background(dotColor))
                    }
                }
                ProviderBadges(match.providerId, "tarjeta")
                // A blank service title falls back to the catalogue label of the service category.
                // If both are null or blank, no line is shown.
                val serviceTitle = match.serviceTitle?.takeIf { it.isNotBlank() }
                    ?: match.serviceCategory?.takeIf { it.isNotBlank() }?.let { CategoryStore.label(it) }
                if (serviceTitle != null) {
                    Text(
                        serviceTitle,
                        color = BrandHighlight, fontSize = 12.sp,
                        fontWeight = FontWeight.Medium, maxLines = 1,
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Ratings of zero or below are hidden. Locale.US fixes the decimal point, so
                    // 4.86 prints as "4.9" whatever the device locale.
                    val rating = match.rating?.takeIf { it.toDouble() > 0.0 }
                    if (rating != null) {
                        Text(
                            "\u2b50 " + String.format(Locale.US, "%.1f", rating.toDouble()),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 11.sp,
                        )
                    }
                    // Converts to Int and hides zero. The word switches to singular only for
                    // exactly 1, for example "1 trabajo" and "3 trabajos".
                    val jobs = match.jobsCount?.toInt()?.takeIf { it > 0 }
                    if (jobs != null) {
                        Text(
                            "$jobs ${if (jobs == 1) "trabajo" else "trabajos"}",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 11.sp,
                        )
                    }
                    // Missing zones are treated as no coverage cantons and not remote. atiendeEn
                    // then decides from the match canton alone, and a null result hides the zone
                    // line.
                    val coverageCantons = zonas?.coverageCantons ?: emptyList()
                    val remote = zonas?.isRemote == true
                    val zona = ZonasDeAtencion.atiendeEn(coverageCantons, remote, match.canton)
                    if (zona != null) {
                        // soloADistancia picks between two icons from the same coverage and remote
                        // inputs that were passed to atiendeEn.
                        val icono = if (ZonasDeAtencion.soloADistancia(coverageCantons, remote)) "\ud83d\udcbb " else "\ud83d\udccd "
                        Text(
                            icono + zona,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp, maxLines = 1,
                        )
                    }
                }
            }
            MatchScoreIndicator(match.score)
            // The dismiss button sits inside the clickable header row and passes the caller's
            // onDismiss through unchanged.
            DismissProviderButton(onDismiss = onDismiss)
        }
        // The match reason is rendered under the header whatever its value. Handling of a null or
        // empty reason is left to MatchReasonLine.
        MatchReasonLine(match.matchReason)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The price is converted with toInt before both the check and the formatting, so a
            // fractional amount is truncated and a value below 1 hides the line.
            val price = match.servicePrice?.takeIf { it.toInt() > 0 }
            if (price != null) {
                Text(
                    "Desde " + formatCRC(price.toInt()),
                    color = BrandHighlight, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.weight(1f))
            // The explicit profile button always calls onProfile, even when the header tap would
            // open the service.
            Box(
                modifier = Modifier
                    .clip(PillShape)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f))
                    .clickable(onClick = onProfile)
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text("Ver perfil", fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
            // The write action calls onWrite. The caller builds the chat route, on the home screen
            // from the provider and the group's request id.
            Box(
                modifier = Modifier
                    .clip(PillShape)
                    .background(BrandGradient)
                    .clickable(onClick = onWrite)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text("Escribirle \u2192", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** Anota que el proveedor se abrió desde el feed del cliente, con su puntaje y servicio. */
fun recordOrigin(match: ProviderMatch) {
    // Stores a fixed "feed_cliente" origin together with the match score and serviceId for this
    // provider. serviceId is passed through as is, including when the match has none.
    ProcedenciaHolder.anotar(
        match.providerId,
        Procedencia("feed_cliente", match.score, match.serviceId),
    )
}
