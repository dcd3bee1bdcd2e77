package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.renvonex.app.R
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.home.EmptyState
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.coroutineScope

val DEAL_COLUMNS = Columns.list(
    "id", "solicitud_id", "created_by", "other_user_id", "client_id", "provider_id",
    "description", "status", "superseded", "payment_confirmed", "completed_at", "created_at"
)

internal val SOL_COLUMNS = Columns.list(
    "id", "client_id", "title", "category", "status", "payment_confirmed", "completed_at", "created_at"
)

/**
 * Tarjeta de un trato terminado. El botón "Calificar" solo aparece mientras la ventana
 * de 14 días desde `completed_at` siga abierta.
 */
@Composable
internal fun DealRatingSection(
    row: CompletedJob,
    rated: Boolean,
    onDismiss: () -> Unit,
    onRateClick: () -> Unit,
) {
    // Instant.parse y, si falla, OffsetDateTime.parse; sin fecha válida se considera dentro de la ventana.
    val withinWindow = remember(row.completedAt) {
        val raw = row.completedAt
        // A missing or blank completion date counts as inside the window, so the Rate button is
        // not hidden for lack of a date.
        if (raw.isNullOrBlank()) true
        else {
            val parsed = runCatching { java.time.Instant.parse(raw).toEpochMilli() }.getOrNull()
                ?: runCatching { java.time.OffsetDateTime.parse(raw).toInstant().toEpochMilli() }
                    .getOrNull()
            // A date that fails both parses is also treated as inside the window. The limit is 14
            // × 86,400,000 = 1,209,600,000 ms, and the check is strict, so exactly 14 days is
            // already closed.
            if (parsed == null) true
            else System.currentTimeMillis() - parsed < (14L * 24 * 60 * 60 * 1000)
        }
    }
    // Rating also needs a known counterparty. Once the deal is rated or the window has closed,
    // both flags are false.
    val canRate = !rated && withinWindow && row.ratingAvailable && row.otherPersonId != null
    val awaitingPayment = !rated && withinWindow && !row.ratingAvailable

    Card(
        onClick = onDismiss,
        shape = RoundedCornerShape(14),
    ) {
        ServiceCardContent(
            canRate = canRate,
            onRateClick = onRateClick,
            awaitingPayment = awaitingPayment,
            isCompleted = rated,
            jobSummary = row,
        )(this)
    }
}

@Composable
fun DealsScreen(userId: String, navController: NavController) {
    var historyDeals by remember { mutableStateOf<List<CompletedJob>>(emptyList()) }
    var ratedIds by remember { mutableStateOf<Set<String>>(emptySet()) }
    var historyLoading by remember { mutableStateOf(true) }
    var historyHasMore by remember { mutableStateOf(false) }
    var refreshKey by remember { mutableIntStateOf(0) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Cada vez que la pantalla vuelve al frente se incrementa refreshKey para recargar el historial.
    DisposableEffect(lifecycleOwner) {
        // Adding the observer to an owner that is already resumed delivers ON_RESUME at once. That
        // bumps refreshKey to 1, restarting the load started with key 0.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) refreshKey++
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removed on dispose or when the owner changes, so an old observer stops bumping
        // refreshKey.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // A new key cancels the running load. historyLoading is never set back to true, so reloads
    // keep showing the previous list until new data arrives.
    LaunchedEffect(userId, refreshKey) {
        val data = cargarHistorial(userId)
        historyDeals = data.deals
        ratedIds = data.ratedIds
        historyHasMore = data.hasMore
        historyLoading = false
    }

    Scaffold(
        topBar = { cabeceraConVolver(stringResource(R.string.tus_tratos), onBack = { navController.popBackStack() }) },
        content = { padding ->
            pantallaContadores(
                paddingValues = padding,
                header = {
                historialTratos(
                    historyDeals = historyDeals,
                    ratedIds = ratedIds,
                    historyLoading = historyLoading,
                    hasMore = historyHasMore,
                    navController = navController,
                )
            },
            )
        },
    )
}

// --- Historial de tratos/solicitudes terminadas ---

/** The history as [DealsScreen] reads it: the finished jobs, the ids already reviewed, whether more were left unread. */
internal class HistorialCargado(val deals: List<CompletedJob>, val ratedIds: Set<String>, val hasMore: Boolean)

/**
 * The history, loaded by [loadHistory] (the jobs newest first and the deal and solicitud ids the
 * user already reviewed). loadHistory reads it in one pass, with no further page to ask for, so
 * hasMore is false.
 */
internal suspend fun cargarHistorial(userId: String): HistorialCargado = coroutineScope {
    val items = mutableStateOf(emptyList<CompletedJob>())
    val rated = mutableStateOf(emptySet<String>())
    loadHistory(userId, mutableStateOf(true), rated, items, mutableStateOf(false))
    HistorialCargado(items.value, rated.value, hasMore = false)
}

/** The history's top bar: the fiscal screens' back-and-title bar, with their "‹ Volver" label. */
@Composable
internal fun cabeceraConVolver(titulo: String, onBack: () -> Unit) =
    cabeceraConVolver("\u2039 " + textoPerfil("comun.volver"), titulo, onBack)

/** The history screen's body: [header] in a scrolling column inside the scaffold's padding. */
@Composable
internal fun pantallaContadores(paddingValues: PaddingValues, header: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) { header() }
}

/**
 * The finished jobs, each a [DealRatingSection] card (its row opens the job, its button rates the
 * other person: [NavigationAction] 0 and 1); a spinner until the first load ends, a notice when
 * there are none. [hasMore] adds no row: the loader has no further page.
 */
@Composable
internal fun historialTratos(
    historyDeals: List<CompletedJob>,
    ratedIds: Set<String>,
    historyLoading: Boolean,
    hasMore: Boolean,
    navController: NavController,
) {
    when {
        historyLoading && historyDeals.isEmpty() ->
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        historyDeals.isEmpty() -> EmptyState("\ud83d\udcdc", "Historial de trabajos", "Aún sin trabajos completados")
        else -> historyDeals.forEach { row ->
            DealRatingSection(
                row = row,
                rated = row.workId in ratedIds,
                onDismiss = NavigationAction(row, navController, 0),
                onRateClick = NavigationAction(row, navController, 1),
            )
        }
    }
}

internal fun dealCounterpartId(row: HistDealRow, userId: String): String =
    row.providerId?.takeIf { it != userId }
        ?: row.createdBy.takeIf { it != userId }
        ?: row.otherUserId
        ?: row.createdBy

/**
 * A higher number means higher priority. Superseded rows rank lowest whatever their status, and
 * unknown statuses rank 1.
 */
internal fun getDealPriority(row: HistDealRow): Int = when {
    row.superseded == true -> 0
    row.status == "completed" -> 4
    row.status == "accepted" -> 3
    row.status == "pending" -> 2
    else -> 1
}

/** Nombres completos (no vacíos) de los perfiles pedidos, por id. */
suspend fun fetchProfileNames(ids: Set<String>): Map<String, String> {
    // Blank ids are dropped. If none remain, the function returns an empty map without querying.
    val list = ids.filter { it.isNotBlank() }
    if (list.isEmpty()) return emptyMap()
    // Any failure yields an empty map, and profiles with a null or blank name are left out, so
    // callers must handle missing names.
    return runCatching {
        val result = supabase.from("profiles")
            .select(Columns.list("id", "full_name")) { filter { isIn("id", list) } }
        result.decodeList<HistProfile>().mapNotNull { profile ->
            profile.fullName?.takeIf { it.isNotBlank() }?.let { profile.id to it }
        }.toMap()
    }.getOrDefault(emptyMap())
}

/**
 * A null payment flag counts as not confirmed.
 */
internal fun isDealAcceptedAndConfirmed(status: String, paymentConfirmed: Boolean?): Boolean =
    status == "completed" && paymentConfirmed == true
