/*
 * Draws one row of a lazy list of solicitudes. The index picks the item, and the row is wrapped in
 * a SwipeRow whose open state comes from one shared selected id, so at most one row shows as open
 * at a time. The swipe callbacks and the row body all receive the same shared state holders. Any
 * change to one of those holders is therefore seen by every row that reads it.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavController
import com.renvonex.app.data.EliminarDelPerfil
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.SwipeRow
import com.renvonex.app.ui.screens.chat.ComposeBranchLambda
import com.renvonex.app.ui.screens.chat.DeferredChatAction2

// Contenido de cada fila de la lista de solicitudes.
class SolicitudItemContent(
    private val solicitudes: List<Solicitud>,
    private val selectedIdState: MutableState<String?>,
    private val showMenuState: MutableState<Boolean>,
    private val excludedIdsState: MutableState<Set<String>>,
    private val navController: NavController,
    private val listState: MutableIntState,
    private val dialogState: MutableState<Solicitud?>,
    private val sheetState: MutableState<Solicitud?>,
    private val refreshState: MutableState<Int>
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The class implements the LazyItemScope receiver function type, so the scope arrives as the
     * first ordinary parameter.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the bounds of solicitudes. An out-of-range index makes the
        // list lookup throw.
        val solicitud = solicitudes[index]
        // The open state is derived here and not stored per row. If the selected id is null, or
        // matches another item, this row renders closed.
        val selected = selectedIdState.value == solicitud.id
        // Each callback is remembered with solicitud as its key, so it is rebuilt only when this
        // row's item changes. The open and close actions differ only in their trailing 0 or 1. The
        // trailing swipe is enabled per item, by checking its id against the current excluded set.
        SwipeRow(
            open = selected,
            onOpen = remember(solicitud) { SolicitudSelectAction(solicitud, selectedIdState, 0) },
            onClose = remember(solicitud) { SolicitudSelectAction(solicitud, selectedIdState, 1) },
            onDelete = remember(solicitud) { DeferredChatAction2(solicitud, selectedIdState, showMenuState, 3) },
            modifier = Modifier.clip(RoundedCornerShape(14)),
            trailingEnabled = EliminarDelPerfil.ofreceEnLaLista(solicitud.id, excludedIdsState.value)
        ) {
            ComposeBranchLambda(
                navController = navController,
                solicitud = solicitud,
                listState = listState,
                dialogState = dialogState,
                sheetState = sheetState,
                refreshState = refreshState
            )
        }
    }
}
