/*
 * Fills the home screen's lazy list in a fixed order: a header, an optional canton zone link, a
 * list header, then exactly one body chosen from state, either four loading placeholders, an error
 * item, a canton-specific no-services item, a generic empty state, or the service rows with an
 * optional load-more item.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.ui.screens.chat.ListIndexAction as ListContentType
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1
import shared.LoadMoreItem

class HomeLazyListBuilder(
    private val items: List<Any?>,
    private val order: CantonDelInicio.Orden<*>,
    private val skipCanton: Boolean,
    private val onItemClick: Function1<Any?, Unit>,
    private val panelState: MutableState<Boolean>,
    private val uiState: MutableState<HomeState>,
    private val cantonState: MutableState<Any?>,
    private val viewModel: HomeViewModel,
    private val labels: Map<String, String>,
    private val userId: String,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val showHeader: State<Boolean>
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val header = HomeListHeader(1, items, onItemClick, panelState, skipCanton)
        p1.item { header(this) }
        val s = uiState.value
        val zona = s.cdi.zona
        val canton = zona as? CantonDelInicio.ZonaDelFiltro.Canton
        // The zone link is added only when the filter zone is a Canton and skipCanton is false;
        // its fixed key keeps the item's identity as neighbours change.
        if (canton != null) {
            if (!skipCanton) {
                val zoneItem = CantonZoneLinkItem(canton, cantonState)
                p1.item(key = "home.canton.ver_zona") { zoneItem(this, currentComposer, 0) }
            }
        }
        p1.item(content = HomeListSections.listHeader)
        // Branches are checked in order, so loading wins; an error shows only when no services
        // were loaded, otherwise the item checks below decide.
        if (s.isLoadingServices) {
            p1.items(4, itemContent = HomeListSections.loadingPlaceholder)
        } else if (s.loadError != null && s.services.isEmpty()) {
            p1.item { MarketErrorItem(0, viewModel) }
        } else if (items.isEmpty() && order.linea != null) {
            p1.item(key = "home.canton.sin_servicios") { CantonSinServiciosItem(order, viewModel) }
        } else if (items.isEmpty()) {
            p1.item(content = HomeListSections.emptyState)
        } else {
            val count = items.size
            val serviceItem = ServiceListItem(items, labels, userId, scope, navController, showHeader)
            // Rows get no key, so they are identified by position; ListContentType supplies each
            // index's content type.
            p1.items(count, null, ListContentType(19, items)) { index ->
                serviceItem(this, index)
            }
            // Load-more follows the rows only while the state reports more services.
            if (uiState.value.hasMoreServices) {
                val loadMoreItem = LoadMoreItem(16, viewModel, uiState)
                p1.item { loadMoreItem(this) }
            }
        }
    }
}
