package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.renvonex.app.R
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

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
    var historyDeals by remember { mutableStateOf<List<HistDealRow>>(emptyList()) }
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

internal fun dealCounterpartId(row: HistDealRow, userId: String): String =
    row.providerId?.takeIf { it != userId }
        ?: row.createdBy.takeIf { it != userId }
        ?: row.otherUserId
        ?: row.createdBy

/**
 * A higher number means higher priority. Superseded rows rank lowest whatever their status, and
 * unknown statuses rank 1.
 */
private fun getDealPriority(row: HistDealRow): Int = when {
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
