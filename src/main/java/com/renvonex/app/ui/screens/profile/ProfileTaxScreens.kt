/*
 * Renders two tax screens and the pieces they share, all driven by TaxDashboardViewModel. Each
 * screen gets the view model through viewModel(), collects uiState, and starts vm.load inside a
 * LaunchedEffect keyed on its id. TaxDashboardScreen sums the month summaries itself and lists
 * MonthSummaryCards that expand into receipt rows. TaxScreen hands the state to TaxDashboard,
 * which derives quarter and year income through TaxCalculator and passes the results to
 * ProfileLazyListContent. Taps flow back as vm.onToggleMonth, vm.load or navController calls, and
 * the screens keep no state of their own.
 */
@file:JvmName("ProfileTaxScreens") // the Java route bodies call ProfileTaxScreens.TaxScreen, .TaxDashboardScreen, ...

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.TaxCalculator.MonthSummary
import com.renvonex.app.viewmodel.ReceiptDealRow
import com.renvonex.app.viewmodel.TaxDashboardViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import theme.ColorTokens
import util.ComposeUtils

/**
 * Fills the area with a failure message and a gradient retry pill. Callers pass innerPadding
 * inside modifier, and each tap calls onRetry, which the dashboard wires to vm.load so that a tap
 * starts a new load.
 */
@Composable
fun showLoadError(modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "📡", fontSize = 40.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "No se pudo cargar tu actividad",
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Tus tratos siguen ahí. Revisá tu conexión e intentá de nuevo.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Clip comes before background so the gradient is cut to a circle. Clickable comes before
        // padding, so the padded area around "Reintentar" is part of the tap target.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        listOf(
                            ColorTokens.gradientStart,
                            ColorTokens.accent,
                        )
                    )
                )
                .clickable { onRetry() }
                .padding(horizontal = 24.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Reintentar",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * One month's card: a header with title, deal count and signed amounts, a bar split by earned
 * versus spent, and one tappable row per receipt when expanded. The caller owns the expanded flag,
 * and the card only calls onToggle, and only when deals is non-empty.
 */
@Composable
fun MonthSummaryCard(
    summary: MonthSummary,
    deals: List<ReceiptDealRow>,
    expanded: Boolean,
    onToggle: () -> Unit,
    onDealClick: (ReceiptDealRow) -> Unit,
) {
    // Used only to decide whether the bar gets segments; when both amounts are zero the grey track
    // is drawn empty.
    val totalForBar = summary.earned + summary.spent

    // Parse "YYYY-MM" id → "mes YYYY"; an unparsable month keeps the raw id.
    val monthTitle = run {
        val parts = summary.id.split("-")
        if (parts.size != 2) summary.id else {
            val names = listOf("ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic")
            val mIdx = parts[1].toIntOrNull()
            if (mIdx == null) summary.id else {
                // A month part of "07" gives index 6 and "jul", so the title is "jul", a space and
                // the year part. A month of "00" or "13" falls outside the range and leaves the
                // name empty, so the title starts with a space.
                val name = if (mIdx - 1 in names.indices) names[mIdx - 1] else ""
                "$name ${parts[0]}"
            }
        }
    }
    // One deal reads "1 trato", while zero or three read "0 tratos" and "3 tratos".
    val countLabel = "${deals.size} trato${if (deals.size != 1) "s" else ""}"

    // Clip precedes background and clickable, so both the surface and the ripple follow the 12dp
    // corners; padding comes last, so the inset stays inside the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .clickable(enabled = deals.isNotEmpty()) { onToggle() }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: month + count + amounts.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = monthTitle,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                if (deals.isNotEmpty()) {
                    Text(
                        text = "$countLabel · ver recibos",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
            }
            // Amounts at zero or below are skipped, so a month with only spending shows just the
            // spent figure; the leading spaces on that text separate the two figures when both
            // appear.
            if (summary.earned > 0) {
                Text(
                    text = "+₡${formatCompactAmount(summary.earned)}",
                    color = ColorTokens.remaining,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            if (summary.spent > 0) {
                Text(
                    text = "  −₡${formatCompactAmount(summary.spent)}",
                    color = ColorTokens.spent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The chevron turns 90° when expanded and is hidden when there are no deals, because
            // the card cannot toggle then.
            if (deals.isNotEmpty()) {
                androidx.compose.material3.Icon(
                    imageVector = ComposeUtils.chevronRightIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .rotate(if (expanded) 90f else 0f),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // Bar proporcional: earned + spent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), RectangleShape),
        ) {
            // These guards matter because Modifier.weight rejects weights that are zero or below.
            // Each segment takes width in proportion to its amount, so earned 3,000 and spent
            // 1,000 fill 75% and 25% of the track.
            if (totalForBar > 0) {
                if (summary.earned > 0) {
                    Box(
                        modifier = Modifier
                            .weight(summary.earned.toFloat())
                            .fillMaxHeight()
                            .background(ColorTokens.remaining, RectangleShape),
                    )
                }
                if (summary.spent > 0) {
                    Box(
                        modifier = Modifier
                            .weight(summary.spent.toFloat())
                            .fillMaxHeight()
                            .background(ColorTokens.spent, RectangleShape),
                    )
                }
            }
        }
        // Recibos expandidos.
        if (expanded && deals.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(top = 4.dp))
            // Each row passes its own receipt to onDealClick, and rows appear in the order of the
            // deals list as given.
            deals.forEach { d ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onDealClick(d) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Receipt icon mini.
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(
                                ColorTokens.accent.copy(alpha = 0.12f),
                                RectangleShape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        androidx.compose.material3.Icon(
                            imageVector = androidx.glance.appwidget.protobuf.h1_2.z(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = ColorTokens.accent,
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // A null or blank description falls back to "Servicio".
                        Text(
                            text = d.description?.takeIf { !it.isBlank() } ?: "Servicio",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )
                        // iAmProvider picks both the label and its color: provider rows read
                        // "Cobraste" in the earned color, the others "Pagaste" in the spent color.
                        Text(
                            text = if (d.iAmProvider) "Cobraste" else "Pagaste",
                            color = if (d.iAmProvider) ColorTokens.remaining else ColorTokens.spent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    // The grouping separator is forced to '.' and decimals are dropped, so a price
                    // of 12500 prints "12.500" and 1234.6 rounds to "1.235" under DecimalFormat's
                    // default half-even rounding. A new formatter is built for each row on each
                    // composition.
                    val nf = DecimalFormat("#,###", DecimalFormatSymbols(Locale("es", "CR")).apply {
                        groupingSeparator = '.'
                    }).apply { maximumFractionDigits = 0 }
                    Text(
                        text = "₡${nf.format(d.price)}",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    androidx.compose.material3.Icon(
                        imageVector = ComposeUtils.chevronRightIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * Dashboard for taxId. It picks an error, spinner, empty-state or list layout from the view
 * model's state, and computes the header totals from the month summaries.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxDashboardScreen(
    taxId: String?,
    navController: NavController,
) {
    val vm: TaxDashboardViewModel = viewModel()
    val state by vm.uiState.collectAsState()
    val monthly = state.monthSummaries

    // Keyed on taxId, so the load runs on first composition and again only when taxId changes, not
    // on every recomposition.
    LaunchedEffect(taxId) {
        vm.load(taxId)
    }

    // Sums every loaded month. The net can be negative when spending exceeds earnings, and
    // formatCompactAmount then prints it in full, for example "-5000".
    val earned = monthly.sumOf { it.earned }
    val spent = monthly.sumOf { it.spent }
    val total = earned - spent

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Mi iva cr", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(ComposeUtils.backIcon(), contentDescription = "Volver")
                    }
                },
            )
        },
    ) { innerPadding ->
        when {
            // Branch order matters. A failed load shows the error even when earlier deals are
            // still in state. The spinner shows only while loading with no deals, so a reload
            // keeps the list on screen. The empty state appears only once loading has ended with
            // no deals.
            state.loadFailed -> showLoadError(
                modifier = Modifier.padding(innerPadding),
                onRetry = { vm.load(taxId) },
            )
            state.isLoading && state.taxabledDeals.isEmpty() -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
            state.taxabledDeals.isEmpty() -> com.renvonex.app.ui.components.EmptyStateView(
                emoji = "📊",
                title = "Sin actividad todavía",
                subtitle = "Cuando completés tratos como prestador o cliente verás aquí tu quincena para reportar al iva.",
            )
            else -> LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // While receiptsLoading is set, the banner shows progress as currentDeals out of
                // the taxabledDeals count, such as "Cargando 3 de 10 tratos…"; otherwise it shows
                // the ready text.
                item {
                    // Banner progresivo mientras cargan los recibos.
                    val statusNote = if (state.receiptsLoading) {
                        "Cargando ${state.currentDeals} de ${state.taxabledDeals.size} tratos…"
                    } else {
                        "Datos verificados. Reporte fiscal listo."
                    }
                    // The vertical padding comes before the background, so the 12dp gap sits
                    // outside the tinted box; the second padding insets the text inside it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp)
                            .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.08f),
                        RectangleShape,
                    )
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                        Text(
                            text = "✓ Verificado por Ejemplo",
                            color = ColorTokens.remaining,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = statusNote,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp,
                        )
                    }
                }
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        LabeledValue(
                            label = "Cobrado",
                            value = "₡${formatCompactAmount(earned)}",
                            color = ColorTokens.remaining,
                        )
                        LabeledValue(
                            label = "Pagado",
                            value = "₡${formatCompactAmount(spent)}",
                            color = ColorTokens.spent,
                        )
                        LabeledValue(
                            label = "Neto",
                            value = "₡${formatCompactAmount(total)}",
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
                // Month ids are the item keys and must be unique within monthSummaries, because
                // LazyColumn rejects duplicate keys. A month missing from receiptsByMonth gets an
                // empty list and renders as a card that cannot expand.
                items(monthly, key = { it.id }) { monthSummary ->
                    // Recibos del mes.
                    val monthReceipts = state.receiptsByMonth[monthSummary.id] ?: emptyList()
                    // Expansion lives in the view model's expandedMonthIds and is flipped by
                    // onToggleMonth, so it survives recomposition and the card scrolling off
                    // screen.
                    val isExpanded = monthSummary.id in state.expandedMonthIds
                    MonthSummaryCard(
                        summary = monthSummary,
                        deals = monthReceipts,
                        expanded = isExpanded,
                        onToggle = { vm.onToggleMonth(monthSummary.id) },
                        onDealClick = { row ->
                            navController.navigate("deal/${row.dealId}")
                        },
                    )
                }
            }
        }
    }
}

/**
 * A small label-over-value tile on a translucent white fill, shared by the dashboard's totals row
 * and TotalsSection.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String,
    color: Color,
) {
    // Always drawn in white; the color argument is not applied.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.15f), RectangleShape)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 10.sp,
        )
        Text(
            text = value,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Gives the short amount text placed after the ₡ sign. From one million up it prints one decimal
 * and "M", with the decimal mark taken from the default locale, so 1,240,000 gives "1.2M" or
 * "1,2M". From one thousand up the thousands are cut by integer division, so 12,345.6 rounds to
 * 12346 and prints "12K". Below 1,000, including every negative, the whole number prints as is.
 */
fun formatCompactAmount(amount: Double): String {
    // Kotlin's roundToInt throws on NaN and clamps values beyond the Int range to Int.MAX_VALUE or
    // Int.MIN_VALUE before any threshold is checked.
    val rounded = amount.roundToInt()
    return when {
        rounded >= 1_000_000 -> String.format("%.1fM", rounded / 1_000_000.0)
        rounded >= 1_000 -> "${rounded / 1_000}K"
        else -> "$rounded"
    }
}

// The tax estimate's card frame (TaxRegimeContent, CreditLimitContent) and the due card's frame (TaxDueCard).
@Composable
fun TaxCard(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    // The 6dp vertical padding sits outside the clip and spaces stacked cards apart, while the
    // 16dp padding insets content from the rounded surface. Content runs in ColumnScope, so
    // callers can use weight and align.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(16.dp),
        content = content,
    )
}

/**
 * The same frame as TaxCard under another name; it adds no styling of its own.
 */
@Composable
fun TaxDueCardSection(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) = TaxCard(content)

// The amount to set aside, in whole colones with grouping ("12.500"); the ₡ sign is drawn apart.
internal val taxAmountFormat: DecimalFormat
    get() = DecimalFormat("#,##0", DecimalFormatSymbols(Locale("es", "CR")))

// The simplified regime's limit bar: over the limit, and the part earned.
internal val urgentColor: Color get() = ColorTokens.alert
/**
 * Both colors are getters, so each access reads ColorTokens again.
 */
internal val earnedColor: Color get() = ColorTokens.remaining

// The estimate's header (ProfileHeaderItem): what came in, what went out, and the deals they came from.
@Composable
fun TotalsSection(summaries: List<MonthSummary>, totalDeals: Int) {
    // Sums every summary passed in, not just the current quarter.
    val earned = summaries.sumOf { it.earned }
    val spent = summaries.sumOf { it.spent }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(ColorTokens.primary, RectangleShape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Pluralized like the month card: 1 gives "1 trato" and 0 gives "0 tratos".
        Text(
            text = "$totalDeals trato${if (totalDeals != 1) "s" else ""}",
            color = Color.White,
            fontSize = 12.sp,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LabeledValue("Cobrado", "₡${formatCompactAmount(earned)}", ColorTokens.remaining)
            LabeledValue("Pagado", "₡${formatCompactAmount(spent)}", ColorTokens.spent)
        }
    }
}

// One month of the estimate's list (ProfileListItemContent): the month and its amounts.
@Composable
fun MonthRow(summary: MonthSummary) = MonthSummaryCard(summary, emptyList(), false, {}, {})

/**
 * `perfil_fiscal/estimado` (the fiscal profile's "Sabé cuánto guardar"; DestinationContent D[7]): how much to set
 * aside for this quarter's taxes from the user's paid work (TaxDashboardViewModel's month sums and tax profile),
 * the next deadline, the simplified regime's yearly limit, and the months (ProfileLazyListContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxScreen(userId: String, navController: NavController) {
    val vm: TaxDashboardViewModel = viewModel()
    val state by vm.uiState.collectAsState()
    // Passes userId to the same load call that TaxDashboardScreen makes with taxId, and reruns
    // only when userId changes.
    LaunchedEffect(userId) { vm.load(userId) }
    val monthly = state.monthSummaries
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Tu estimado", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(ComposeUtils.backIcon(), contentDescription = "Volver")
                    }
                },
            )
        },
    ) { innerPadding ->
        if (state.isLoading && monthly.isEmpty()) {
            // The spinner shows only while loading with no months. After that, TaxDashboard
            // renders even a failed or empty state, and its onRetry calls load again with the same
            // userId.
            Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            TaxDashboard(Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 20.dp), state, onRetry = { vm.load(userId) })
        }
    }
}

// The estimate's list for a loaded state (BlockedUsersEmptyState.TaxDashboard; the dashboard body's FiscalReportContent):
// the header, the due card, the regime, the limit and the months; onRetry reloads.
@Composable
fun TaxDashboard(modifier: Modifier, state: com.renvonex.app.viewmodel.TaxReportState, onRetry: () -> Unit) {
    // Falls back to SIMPLIFICADO when there is no tax profile or it has no regime, so the estimate
    // and the limit checks always receive a regime.
    val regime = state.taxProfile?.regimeEnum ?: com.renvonex.app.data.model.TaxRegime.SIMPLIFICADO
    val monthly = state.monthSummaries
    // Quarter income feeds only the tax estimate; year income feeds the limit checks, the progress
    // ratio and base. Both come from the same monthly list.
    val quarterIncome = com.renvonex.app.data.TaxCalculator.currentQuarterIncome(monthly)
    val yearIncome = com.renvonex.app.data.TaxCalculator.currentYearIncome(monthly)
    val limit = com.renvonex.app.data.TaxCalculator.SIMPLIFICADO_ANNUAL_LIMIT
    // ProfileLazyListContent takes these values under its own parameter names: the deadline label
    // as title, days left as count, the estimate as rate, the exceeded and near-limit flags as
    // simplified and loading, year income and the limit as base and extra, and the limit
    // percentage as ratio.
    LazyColumn(
        modifier = modifier,
        content = ProfileLazyListContent(
            regime = regime,
            items = monthly,
            uiState = state,
            title = com.renvonex.app.data.TaxCalculator.nextDeadlineLabel(),
            total = ColorTokens.accent.value.toLong(),
            count = com.renvonex.app.data.TaxCalculator.daysUntilNextDeadline(),
            rate = com.renvonex.app.data.TaxCalculator.estimatedTax(quarterIncome, regime),
            simplified = com.renvonex.app.data.TaxCalculator.hasExceededLimit(yearIncome),
            loading = com.renvonex.app.data.TaxCalculator.isNearLimit(yearIncome),
            base = yearIncome,
            extra = limit,
            ratio = com.renvonex.app.data.TaxCalculator.percentTowardLimit(yearIncome),
            onAction = onRetry,
        ),
    )
}

// The dashboard body's two other states (BlockedUsersEmptyState.ErrorState and .SetupPrompt): the tax profile failed to
// load (retry), and no tax profile yet (onSetup: the body hands it the move to tax_profile_setup). Texts are this piece's own.
@Composable
fun ErrorState(modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("No se pudo cargar tu perfil fiscal", fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        // onRetry goes straight to the button's onClick, so each press triggers one retry.
        androidx.compose.material3.Button(onClick = onRetry) { ProfileButtonContent.RetryBoldLabel(null) }
    }
}

@Composable
fun SetupPrompt(modifier: Modifier, onSetup: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Configurá tu régimen para ver cuánto guardar", fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        // onSetup goes straight to the button; the move to the setup screen is left to the caller.
        androidx.compose.material3.Button(onClick = onSetup) { ProfileButtonContent.ConfigureRegimeContent(null) }
    }
}

// The estimate list's title over the months, and its empty state (ProfileLazyListContent).
@Composable
fun TaxListHeader() {
    // The 12dp top padding separates the heading from the item above it, and the 6dp bottom
    // padding tightens it to the months that follow.
    Text("Por mes", modifier = Modifier.padding(top = 12.dp, bottom = 6.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/**
 * Uses the same emoji and texts as TaxDashboardScreen's empty branch, so both screens read alike
 * when there is no activity.
 */
@Composable
fun TaxListEmpty() = com.renvonex.app.ui.components.EmptyStateView(
    emoji = "📊",
    title = "Sin actividad todavía",
    subtitle = "Cuando completés tratos como prestador o cliente verás aquí tu quincena para reportar al iva.",
)
