/*
 * Shows the user's deals for the `my_deals` route and decides which ones count as archived.
 * MyDealsScreen loads deals through MyDealsViewModel when the screen opens and again on each
 * resume. It keeps archived deal ids in shared preferences and filters the list by the chosen
 * status tab. isArchivedDeal and isDealClosed feed that filter. DealsScreenContent receives the
 * archive toggle and the deal-to-rate state, so it can change both.
 */
package app.util

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import com.renvonex.app.ui.screens.deals.DealsScreenContent
import com.renvonex.app.ui.screens.deals.DealsTopBar
import com.renvonex.app.viewmodel.DealStatusFilter
import com.renvonex.app.viewmodel.MyDealsViewModel

// The deals list (route `my_deals`) and the two deal tests it filters with, moved out of UiHelpers.kt
// (whose library pieces don't compile yet) unchanged.

/** Un trato superado, o archivado y ya cerrado, cuenta como archivado. */
fun isArchivedDeal(deal: Deal, archivedIds: Set<String>, ratedDealIds: Set<String>): Boolean {
    // A superseded deal counts as archived even if its id was never stored.
    if (deal.isSuperseded) {
        return true
    }
    return archivedIds.contains(deal.id) && isDealClosed(deal, ratedDealIds)
}

@Composable
fun MyDealsScreen(focusDealId: String?, navController: NavController) {
    val model: MyDealsViewModel = viewModel()
    val dealsState = model.state.collectAsState()

    // Reloads whenever focusDealId changes.
    LaunchedEffect(focusDealId) {
        model.load(focusDealId)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner and focusDealId, so the observer is replaced when either changes; onDispose
    // removes it so an old observer with an earlier focusDealId stops reloading.
    DisposableEffect(lifecycleOwner, focusDealId) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.load(focusDealId)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE) }
    // Read from preferences only once; after that, toggleArchive updates this state and the
    // preferences together.
    val archivedIds = remember {
        val stored = prefs.getStringSet("renvonex.archivedDeals", emptySet())
        mutableStateOf(stored?.toSet() ?: emptySet())
    }
    // Adds the id if it is absent, else removes it; apply() writes to preferences without
    // blocking.
    val toggleArchive: (String) -> Unit = remember(prefs) {
        { dealId ->
            val updated = if (dealId in archivedIds.value) archivedIds.value - dealId else archivedIds.value + dealId
            archivedIds.value = updated
            prefs.edit().putStringSet("renvonex.archivedDeals", updated).apply()
        }
    }
    val dealToRate = remember { mutableStateOf<Deal?>(null) }

    LaunchedEffect(dealsState.value.ratedDealIds) {
        val rated = dealToRate.value
        // Once the deal being rated shows up in ratedDealIds, it is archived and the pending
        // rating is cleared; the membership check keeps the toggle from un-archiving it.
        if (rated != null && rated.id in dealsState.value.ratedDealIds) {
            if (rated.id !in archivedIds.value) {
                toggleArchive(rated.id)
            }
            dealToRate.value = null
        }
    }

    val filters = listOf(
        DealStatusFilter.ACTIVE to "Activos",
        DealStatusFilter.COMPLETED to "Completados",
        DealStatusFilter.ARCHIVED to "Archivados",
        DealStatusFilter.ALL to "Todos",
    )

    // Filters again only when the deals, the tab, the rated ids or the archived set change.
    val visibleDeals = remember(
        dealsState.value.deals, dealsState.value.filter, dealsState.value.ratedDealIds, archivedIds.value,
    ) {
        dealsState.value.deals.filter { deal ->
            val archived = isArchivedDeal(deal, archivedIds.value, dealsState.value.ratedDealIds)
            when (dealsState.value.filter) {
                DealStatusFilter.ACTIVE ->
                    (deal.status == "pending" || deal.status == "accepted") &&
                        deal.superseded != true && !deal.vencida
                DealStatusFilter.COMPLETED -> deal.status == "completed" && !archived
                DealStatusFilter.ARCHIVED -> archived
                DealStatusFilter.ALL -> !archived
            }
        }
    }

    Scaffold(
        topBar = { DealsTopBar(navController) },
    ) { padding ->
        DealsScreenContent(
            padding, model, focusDealId, visibleDeals, dealsState, navController,
            toggleArchive, filters, archivedIds, dealToRate,
        )
    }
}

/** Un trato está cerrado cuando ya no queda nada pendiente en él (ni calificación). */
fun isDealClosed(d: Deal, ratedDealIds: Set<String>): Boolean {
    // A "pending" or "accepted" deal that is neither superseded nor expired is never closed,
    // because the status test fails before the rest is read.
    return d.isSuperseded || d.vencida ||
        d.status != "pending" && d.status != "accepted" &&
        (d.status != "completed" || d.status != "completed" || d.paymentConfirmed != true ||
            ratedDealIds.contains(d.id) || d.ratingAutoClosedAt != null)
}
