/*
 * Emits the home screen's lazy list in a fixed order: an AI section chosen by the current
 * ViewEvent, then recent services, then the service list, then saved services. The AI section is
 * skipped entirely when mostrarIA is false. For a successful AI response, the extracted intent
 * chooses between an offer card and match cards, and a network footer may follow. When there are
 * neither matches nor services, a publish-request or no-results card is chosen from intent,
 * confidence and category. Callbacks pass through unchanged to the item composables.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.BuscoOfrezco
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.model.Service
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.AIServiceMatch
import com.renvonex.app.viewmodel.ClearEvent
import com.renvonex.app.viewmodel.ErrorEvent
import com.renvonex.app.viewmodel.LoadingEvent
import com.renvonex.app.viewmodel.NoMatchEvent
import com.renvonex.app.viewmodel.Refined
import com.renvonex.app.viewmodel.SuccessEvent
import com.renvonex.app.viewmodel.ViewEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import java.util.Locale

/* ─── Contenido de la lista ─── */

fun LazyListScope.homeListContent(
    mostrarIA: Boolean,
    aiState: ViewEvent?,
    services: ArrayList<Service>,
    query: String,
    recientes: List<Service>,
    guardados: List<Service>,
    refinedContent: RefinedContent,
    mostrarAcciones: Boolean,
    onIntentChange: (AIExtractedNeed, String) -> Unit,
    onPublish: (String) -> Unit,
    onOfrecer: () -> Unit,
    redPorServicio: Map<String, Any>,
    onMatchClick: (AIServiceMatch) -> Unit,
    onServiceClick: (Service) -> Unit,
    onRetry: () -> Unit,
    userName: String,
    limitReached: Boolean,
    onUpgrade: () -> Unit,
    onRecentClick: (Service) -> Unit,
    onFavoriteToggle: (Service) -> Unit,
    favoriteIds: Set<String>,
) {
    // El estado de la IA solo se muestra cuando está activa.
    val state = if (mostrarIA) aiState else null
    when (state) {
        is LoadingEvent -> item { AIBuscando() }
        is Refined -> item { RefinadoCard(refinedContent) }
        is ErrorEvent -> item { AIErrorCard(state) }
        is SuccessEvent -> {
            val extracted = state.response.extracted
            val matches = state.response.matches
            item { AIExtractedHeader(extracted, mostrarAcciones, state, onIntentChange) }
            // Computed once because it decides the offer card, hides the match cards and
            // suppresses the empty-result fallback below.
            val esOfrezco = BuscoOfrezco.esOfrezco(extracted.intent)
            if (esOfrezco) {
                item { OfrezcoCard(extracted, query, onPublish, onOfrecer) }
            }
            if (!esOfrezco) {
                // An offer response shows no match cards, even when matches are present.
                items(matches) { match ->
                    AIMatchCard(match, redPorServicio, onMatchClick, onServiceClick)
                }
            }
            // The footer depends only on whether pieDeTuRed yields text, so it can appear for
            // offer responses as well.
            val hayDeTuRed = matches.any { it.deTuRed != null }
            val texto = TextosDeLaRed.pieDeTuRed(hayDeTuRed).texto
            if (texto != null) {
                item { PieDeTuRed(texto) }
            }
            // The fallback needs both AI matches and regular services to be empty; otherwise a
            // separator is added, offer responses included.
            if (matches.isEmpty() && services.isEmpty()) {
                if (!esOfrezco) {
                    // For example, intent "find_service" at confidence 0.4 picks
                    // PublicarSolicitudCard, while 0.39 or any other intent falls to
                    // SinResultadosCard.
                    val pideSolicitud = extracted.intent in setOf("find_service", "publish_solicitud") &&
                        extracted.confidence >= 0.4
                    // Las categorías genéricas no sirven para nombrar el oficio.
                    val categoria = extracted.category.takeUnless {
                        // Lowercasing with Locale.ROOT makes "General" or "OTRAS" count as
                        // generic, so oficioCorto receives a null label.
                        it.lowercase(Locale.ROOT) in setOf("otra", "otras", "varios", "general", "")
                    }
                    val oficio = BuscoOfrezco.oficioCorto(
                        extracted.title,
                        categoria?.let { CategoryStore.label(it) },
                    )
                    val textoPublicar = BuscoOfrezco.textoParaPublicar(extracted.title, query)
                    if (pideSolicitud) {
                        item { PublicarSolicitudCard(extracted, onRetry, oficio, onPublish, textoPublicar) }
                    } else {
                        item { SinResultadosCard(userName, onRetry, onOfrecer, oficio, onPublish, textoPublicar) }
                    }
                }
            } else {
                item { ResultadosSeparador() }
            }
        }
        is NoMatchEvent -> item { SinEntenderCard(userName, onRetry, onOfrecer, onPublish, query) }
        is ClearEvent -> item { LimiteCard(limitReached, onRetry, onUpgrade) }
        // A hidden or absent AI state adds no items.
        null -> Unit
    }

    if (recientes.isNotEmpty()) {
        item { RecientesHeader(recientes) }
        items(recientes) { service -> RecienteCard(service, onRecentClick) }
        // The separator goes between recents and services only when there is a service list to
        // separate.
        if (services.isNotEmpty()) {
            item { RecientesSeparador() }
        }
    }

    items(services) { service -> ServiceCard(service, redPorServicio, onServiceClick) }

    if (guardados.isNotEmpty()) {
        item { GuardadosTitulo() }
        items(guardados) { service -> GuardadoCard(service, onFavoriteToggle, favoriteIds) }
    }
}
