/*
 * Renders the body of four modal sheets from one Function3 object: a search over the current
 * conversation, a filter panel, a feedback form and a recommendation form. Each of the four
 * constructors stores a fixed variant number and packs its arguments into the same shared fields.
 * invoke switches on variant and hands off to the matching renderer, which casts those fields back
 * to the types that constructor stored. No renderer reassigns a field. User input flows through
 * the k1.c1 state holders passed in: the renderers read them for display and hand them to the
 * action objects they build for clicks, typing and submission.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.focus.FocusRequester
import d2.c
import d2.d
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.ui.components.SingletonAsyncImageKt
import com.renvonex.app.data.BotonDeLaHoja
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.ComoChip
import com.renvonex.app.data.ComposeNodeSupport
import com.renvonex.app.data.CupoDeLaHoja
import com.renvonex.app.data.HojaRecomendarSalida
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.OficioChip
import com.renvonex.app.ui.components.PlaceholderText
import com.renvonex.app.ui.components.StateUpdateAction
import com.renvonex.app.ui.screens.deals.DealActionRunner
import com.renvonex.app.ui.screens.deals.DealProcessLambda
import com.renvonex.app.ui.screens.home.ClearFiltersAction
import com.renvonex.app.ui.screens.home.HomeFilterWidgets
import com.renvonex.app.ui.screens.home.Sector
import com.renvonex.app.ui.screens.home.ServiceCategories
import com.renvonex.app.ui.screens.home.SheetSubmitAction
import com.renvonex.app.ui.screens.profile.FeedbackComposables
import com.renvonex.app.ui.screens.profile.FeedbackKind
import com.renvonex.app.ui.screens.profile.ProfileComposeLambda
import com.renvonex.app.ui.screens.profile.StateActionLambda
import com.renvonex.app.ui.screens.profile.ProfileSectionComposable
import com.renvonex.app.ui.screens.profile.StateUpdater
import com.renvonex.app.ui.screens.profile.feedbackTypes
import com.renvonex.app.ui.screens.profile.RecommendSubmitAction
import com.renvonex.app.ui.screens.red.RecommendButtonContent
import com.renvonex.app.ui.screens.red.RedComposables
import com.renvonex.app.ui.screens.red.RedStateSetter
import com.renvonex.app.viewmodel.DealSortOption
import com.renvonex.app.viewmodel.HomeFilters
import g1.q
import g1.s
import g1.w
import k1.*
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Content of several modal bottom sheets; [variant] selects which one is rendered:
 * 0 = search in the thread, 1 = filters, 2 = feedback, 3 = recommendation sheet.
 */
@Suppress("UNCHECKED_CAST")
class ChatSheetContent2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by each constructor: 3 for the HojaRecomendarSalida one, 0 for the FocusRequester one,
     * 2 for the image launcher one and 1 for the HomeFilters one. invoke routes 1 and 2 to their
     * own methods, renders 0 inline and treats every other value as the recommendation sheet.
     */
    val variant: Int
    /**
     * Per variant, subject is the FocusRequester (0), HomeFilters (1), image launcher (2) or
     * HojaRecomendarSalida (3). payload is the search callback, the apply callback, the Context or
     * the result list. scope is a CoroutineScope except in variant 1, where it carries the sort
     * state. argument is the result click callback, the sector state, the details string or the
     * Context.
     */
    val subject: Any?
    val payload: Any?
    val scope: Any?
    val label: String?
    val argument: Any?
    val action: Any?
    val secondaryAction: Any?
    val selectionState: k1.c1<Any?>
    /**
     * optionState is a Boolean in variant 0 that, when true, hides both status messages. It is the
     * maximum budget Number in variant 1, the feedback kind id or null in variant 2, and the como
     * key written by the como chips in variant 3.
     */
    val optionState: k1.c1<Any?>
    /**
     * entryState is a Boolean in variant 0 that selects the connection error message. It is the
     * available-now toggle in variant 1, the feedback text String in variant 2 and the reason text
     * String in variant 3. Variants 1 to 3 cast it without a null check.
     */
    val entryState: k1.c1<Any?>
    /**
     * flagState holds the search result List in variant 0, which the empty check and the list
     * content read. It holds the top rated toggle in variant 1, the picked image Uri or null in
     * variant 2, and in variant 3 the sending flag that disables the submit button while true.
     */
    val flagState: k1.c1<Any?>
    /**
     * detailState is a Boolean in variant 0 that must be true for either status message to appear.
     * It is the verified-only toggle in variant 1 and the error text or null in variant 2. In
     * variant 3 nothing reads it for display; it is only handed to RecommendSubmitAction.
     */
    val detailState: k1.c1<Any?>

    /**
     * Builds the recommendation sheet (variant 3). selectionState and optionState receive the
     * values written by the oficio and como chips, entryState the reason text and flagState the
     * sending flag. The Context lands in argument, onClose in action and onDone in
     * secondaryAction. All of them reach RecommendSubmitAction when the button is pressed.
     */
    constructor(
        context: Context,
        salida: HojaRecomendarSalida,
        label: String?,
        results: List<*>,
        selectionState: k1.c1<Any?>,
        optionState: k1.c1<Any?>,
        entryState: k1.c1<Any?>,
        flagState: k1.c1<Any?>,
        detailState: k1.c1<Any?>,
        onClose: Function0<*>,
        onDone: Function0<*>,
        scope: CoroutineScope
    ) {
        variant = 3
        subject = salida
        payload = results
        this.scope = scope
        this.label = label
        argument = context
        action = onClose
        secondaryAction = onDone
        this.selectionState = selectionState
        this.optionState = optionState
        this.entryState = entryState
        this.flagState = flagState
        this.detailState = detailState
    }

    /**
     * Renders variant 1 as one scrolling column: a header with a clear link, sector chips, sort
     * rows, a budget slider, mode chips, toggles and an apply button. Each control writes only its
     * own state holder through a cached action. Nothing reaches onApply or the HomeFilters until
     * the apply button runs SheetSubmitAction. Both the skip path and the render path return Unit.
     */
    private fun filtersContent(sheetScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        val changed = (changedArg as Number).toInt()
        val top = w1.d_2.q
        val centerVertically = w1.d_2.r
        val start = w1.d_2.t
        // With changed = 16 or 18, changed and 0x11 is 16, and if E() also returns true only W()
        // runs and nothing is emitted. With changed = 17 or 0 the masked value is not 16, so the
        // content is always rendered.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val base = w1.p_2.a
            val scrollable = wb.j0_2.O(androidx.compose.foundation.layout.d_2.e(base, 1.0f), wb.j0_2.L(composer), true)
            // sidePadding (20f) is passed both into sheetModifier and to g0.j_2.h as the spacing
            // of the outer column, so changing it affects both.
            val sidePadding = 20f
            val sheetModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.a_2.p(scrollable, sidePadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7
            )
            val spacing = g0.j_2.h(sidePadding)
            // These casts undo the variant 1 constructor's packing. payload was onApply, subject
            // the HomeFilters, scope the sort state, argument the sector state, secondaryAction
            // the canton state, and action the user's canton String, which may be null.
            val onApply = payload as Function2<*, *, *>
            val viewModel = subject as HomeFilters
            val sortState = scope as k1.c1<Any?>
            val sectorState = argument as k1.c1<Any?>
            val cantonState = secondaryAction as k1.c1<Any?>
            val userCanton = action as String?
            val column = g0.t_2.a(spacing, start, composer, 6)
            val impl = composer as k1.s_2
            // Every layout node in this class repeats one call sequence. It takes a key hash from
            // T and locals from m(), builds the node modifier with w1.a_2.c and calls h0(). It
            // then calls l(constructor) when S is true or r0() otherwise. Next it sets the measure
            // policy and locals, sets the key only when S is true or Q() differs from the hash,
            // and finally sets the modifier. Child content is emitted between this sequence and
            // the q(true) or s() that pairs with it.
            val columnKey = impl.T.hashCode()
            val columnLocals = impl.m()
            val columnModifier = w1.a_2.c(impl, sheetModifier)
            val constructor = v2.j_2.b
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            val setMeasurePolicy = v2.j_2.f
            k1.b_2.I(column, impl, setMeasurePolicy)
            val setLocals = v2.j_2.e
            k1.b_2.I(columnLocals, impl, setLocals)
            val setKey = v2.j_2.g
            if (impl.S || impl.Q() != columnKey) {
                k7.h_2.w(columnKey, impl, columnKey, setKey)
            }
            val setModifier = v2.j_2.d
            k1.b_2.I(columnModifier, impl, setModifier)
            // Header row: the title takes LayoutWeightElement(1.0f, true), so it fills the row's
            // spare width and the Limpiar link sits after it at its own size.
            val headerRow = g0.q1_2.a(g0.j_2.a, centerVertically, impl, 48)
            val headerKey = impl.T.hashCode()
            val headerLocals = impl.m()
            val headerModifier = w1.a_2.c(impl, base)
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(headerRow, impl, setMeasurePolicy)
            k1.b_2.I(headerLocals, impl, setLocals)
            if (impl.S || impl.Q() != headerKey) {
                k7.h_2.w(headerKey, impl, headerKey, setKey)
            }
            k1.b_2.I(headerModifier, impl, setModifier)
            val titleSize = j0.t_2.w(18)
            val bold = FontWeight.Black
            // 1.0.compareTo(0.0) is 1, so this branch and the identical checks before the later
            // LayoutWeightElement uses are skipped. weightSign is computed once and reused for all
            // of them.
            val weightSign = 1.0.compareTo(0.0)
            if (weightSign <= 0) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            g1.ib_2.b("Filtros", LayoutWeightElement(1.0f, true), 0L, titleSize, null, bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, impl, 1597446, 0, 262060)
            val accent = p7.c_2.b
            val linkSize = j0.t_2.w(13)
            val semiBold = FontWeight.Bold
            // Cached-action pattern used throughout the class: Q() returns the stored value. That
            // value is replaced through o0 when it equals the marker k1.m_2.a, or, where present,
            // when a g or i check on a captured value reports true. ClearFiltersAction captures
            // only state holders, so it is built on the first pass and reused afterwards.
            impl.d0(894410453)
            var clearAction = impl.Q()
            val emptyMarker = k1.m_2.a
            if (clearAction == emptyMarker) {
                // ClearFiltersAction is handed all eight filter state holders: the five shared
                // ones plus sort, sector and canton. It is not given onApply or the HomeFilters.
                clearAction = ClearFiltersAction(selectionState, optionState, entryState, flagState, detailState,
                    sortState, sectorState, cantonState)
                impl.o0(clearAction)
            }
            val onClear = clearAction as Function0<Unit>
            impl.q(false)
            g1.ib_2.b("Limpiar", androidx.compose.foundation.a_2.f(base, false, null, null, onClear, 15), accent,
                linkSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597830, 0, 262056)
            // Closes the header row opened above; the sector column that follows is a sibling
            // inside the outer column.
            impl.q(true)
            val sectionSpacing = 10f
            val sectorColumn = g0.t_2.a(g0.j_2.h(sectionSpacing), start, impl, 6)
            val sectorColumnKey = impl.T.hashCode()
            val sectorColumnLocals = impl.m()
            val sectorColumnModifier = w1.a_2.c(impl, base)
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(sectorColumn, impl, setMeasurePolicy)
            k1.b_2.I(sectorColumnLocals, impl, setLocals)
            if (impl.S || impl.Q() != sectorColumnKey) {
                k7.h_2.w(sectorColumnKey, impl, sectorColumnKey, setKey)
            }
            k1.b_2.I(sectorColumnModifier, impl, setModifier)
            HomeFilterWidgets.sectionLabel("SECTOR", impl, 6)
            // The sector chip row gets its own scroll modifier with false as the last argument,
            // while the outer column's modifier passes true.
            val sectorScroll = wb.j0_2.O(base, wb.j0_2.L(impl), false)
            val chipSpacing = 8f
            val sectorRow = g0.q1_2.a(g0.j_2.h(chipSpacing), top, impl, 6)
            val sectorRowKey = impl.T.hashCode()
            val sectorRowLocals = impl.m()
            val sectorRowModifier = w1.a_2.c(impl, sectorScroll)
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(sectorRow, impl, setMeasurePolicy)
            k1.b_2.I(sectorRowLocals, impl, setLocals)
            if (impl.S || impl.Q() != sectorRowKey) {
                k7.h_2.w(sectorRowKey, impl, sectorRowKey, setKey)
            }
            k1.b_2.I(sectorRowModifier, impl, setModifier)
            impl.d0(883833767)
            var allSectorsAction = impl.Q()
            if (allSectorsAction == emptyMarker) {
                allSectorsAction = DealProcessLambda(sectorState, 15)
                impl.o0(allSectorsAction)
            }
            val onAllSectors = allSectorsAction as Function1<Any?, Any?>
            impl.q(false)
            val selectedSector = label
            HomeFilterWidgets.filterChip("Todos", "Todos", selectedSector, onAllSectors, impl, 3126)
            impl.d0(883835497)
            for (sector in ServiceCategories.categories) {
                val sectorKey = "sector:${sector.id}"
                val sectorName = sector.displayName
                impl.d0(-1871560602)
                var sectorAction = impl.Q()
                if (sectorAction == emptyMarker) {
                    sectorAction = DealProcessLambda(sectorState, 16)
                    impl.o0(sectorAction)
                }
                val onSector = sectorAction as Function1<Any?, Any?>
                impl.q(false)
                HomeFilterWidgets.filterChip(sectorKey, sectorName, selectedSector, onSector, impl, 3072)
            }
            g1.e_2.C(impl, false, true, true)
            // The same g1.w_2.i call with default arguments sits between each pair of sections in
            // this method: sector, sort, budget, mode and toggles.
            g1.w_2.i(null, 0.0f, 0L, impl, 0, 7)
            val sortColumn = g0.t_2.a(g0.j_2.h(sectionSpacing), start, impl, 6)
            val sortColumnKey = impl.T.hashCode()
            val sortColumnLocals = impl.m()
            val sortColumnModifier = w1.a_2.c(impl, base)
            val sortConstructor = v2.j_2.b
            impl.h0()
            if (impl.S) {
                impl.l(sortConstructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(sortColumn, impl, v2.j_2.f)
            k1.b_2.I(sortColumnLocals, impl, v2.j_2.e)
            val sortSetKey = v2.j_2.g
            if (impl.S || impl.Q() != sortColumnKey) {
                k7.h_2.w(sortColumnKey, impl, sortColumnKey, sortSetKey)
            }
            k1.b_2.I(sortColumnModifier, impl, v2.j_2.d)
            HomeFilterWidgets.sectionLabel(j0.o_2.I("ORDENAR POR", null, impl, 2), impl, 0)
            impl.d0(894452289)
            val rectangle = d2.q0_2.a
            // One selectable row per DealSortOption entry, in declaration order. selected compares
            // sortState's value with the option, so exactly one row is highlighted when sortState
            // holds one of the entries. sortState must hold a non-null DealSortOption, since a
            // null value fails the cast.
            for (option in DealSortOption.entries) {
                val selected = (sortState.value as DealSortOption) == option
                val optionWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val optionPadding = 12f
                val optionClip = optionWidth.clip(o0.e_2.b(optionPadding))
                impl.d0(894461157)
                // The selected row uses p7.c_2.b. Other rows derive their color with d2.w_2.c from
                // the value read through impl.k(g1.g1_2.a) and 0.06f. The read sits inside its own
                // d0/q(false) group either way.
                val optionBackground = if (selected) {
                    p7.c_2.b
                } else {
                    d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.06f)
                }
                impl.q(false)
                val optionFilled = androidx.compose.foundation.a_2.b(optionClip, optionBackground, rectangle)
                impl.d0(883864198)
                // DealActionRunner(7, option, sortState) captures the option, so it is rebuilt
                // whenever g(option) reports a change for this iteration, not only on the marker.
                val optionChanged = impl.g(option)
                var selectAction = impl.Q()
                if (optionChanged || selectAction == emptyMarker) {
                    selectAction = DealActionRunner(7, option, sortState)
                    impl.o0(selectAction)
                }
                val onSelect = selectAction as Function0<Unit>
                impl.q(false)
                val optionModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.f(optionFilled, false, null, null, onSelect, 15), 14f, optionPadding
                )
                val optionRow = g0.q1_2.a(g0.j_2.a, centerVertically, impl, 48)
                val optionKey = impl.T.hashCode()
                val optionLocals = impl.m()
                val optionNodeModifier = w1.a_2.c(impl, optionModifier)
                val optionConstructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(optionConstructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(optionRow, impl, v2.j_2.f)
                k1.b_2.I(optionLocals, impl, v2.j_2.e)
                val optionSetKey = v2.j_2.g
                if (impl.S || impl.Q() != optionKey) {
                    k7.h_2.w(optionKey, impl, optionKey, optionSetKey)
                }
                k1.b_2.I(optionNodeModifier, impl, v2.j_2.d)
                val optionLabel = option.label
                val optionSize = j0.t_2.w(14)
                val optionWeight = FontWeight.Bold
                impl.d0(-1871522441)
                // The selected row's text uses d2.w_2.d, matching the p7.c_2.b background chosen
                // above. Others read the color from impl.k(g1.g1_2.a).
                val optionTextColor = if (selected) {
                    d2.w_2.d
                } else {
                    (impl.k(g1.g1_2.a) as g1.e1).q
                }
                impl.q(false)
                if (weightSign <= 0) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g1.ib_2.b(optionLabel, LayoutWeightElement(1.0f, true), optionTextColor, optionSize, null, optionWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597440, 0, 262056)
                impl.d0(-1871516662)
                // The extra glyph text is drawn only for the selected row. The surrounding
                // d0/q(false) pair runs for every row, so unselected rows emit an empty group.
                if (selected) {
                    g1.ib_2.b("\u2713", null, d2.w_2.d, j0.t_2.w(13), null, FontWeight.Black, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 1597830, 0, 262058)
                }
                impl.q(false)
                impl.q(true)
            }
            // The two q(false) and q(true) calls here end the sort loop's group and then the sort
            // column.
            impl.q(false)
            impl.q(true)
            g1.w_2.i(null, 0.0f, 0L, impl, 0, 7)
            val budgetColumn = g0.t_2.a(g0.j_2.h(6f), start, impl, 6)
            val budgetColumnKey = impl.T.hashCode()
            val budgetColumnLocals = impl.m()
            val budgetColumnModifier = w1.a_2.c(impl, base)
            val budgetConstructor = v2.j_2.b
            impl.h0()
            if (impl.S) {
                impl.l(budgetConstructor)
            } else {
                impl.r0()
            }
            val budgetSetMeasurePolicy = v2.j_2.f
            k1.b_2.I(budgetColumn, impl, budgetSetMeasurePolicy)
            val budgetSetLocals = v2.j_2.e
            k1.b_2.I(budgetColumnLocals, impl, budgetSetLocals)
            val budgetSetKey = v2.j_2.g
            if (impl.S || impl.Q() != budgetColumnKey) {
                k7.h_2.w(budgetColumnKey, impl, budgetColumnKey, budgetSetKey)
            }
            val budgetSetModifier = v2.j_2.d
            k1.b_2.I(budgetColumnModifier, impl, budgetSetModifier)
            val budgetHeader = g0.q1_2.a(g0.j_2.a, centerVertically, impl, 48)
            val budgetHeaderKey = impl.T.hashCode()
            val budgetHeaderLocals = impl.m()
            val budgetHeaderModifier = w1.a_2.c(impl, base)
            impl.h0()
            if (impl.S) {
                impl.l(budgetConstructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(budgetHeader, impl, budgetSetMeasurePolicy)
            k1.b_2.I(budgetHeaderLocals, impl, budgetSetLocals)
            if (impl.S || impl.Q() != budgetHeaderKey) {
                k7.h_2.w(budgetHeaderKey, impl, budgetHeaderKey, budgetSetKey)
            }
            k1.b_2.I(budgetHeaderModifier, impl, budgetSetModifier)
            HomeFilterWidgets.sectionLabel(j0.o_2.I("PRESUPUESTO M\u00c1XIMO", null, impl, 2), impl, 0)
            if (weightSign <= 0) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            g0.d_2.d(impl, LayoutWeightElement(1.0f, true))
            // Zero or a negative budget means no limit. Otherwise the float is truncated before
            // formatting: 15000.7 becomes 15000, which HomeFilterWidgets.formatAmount renders
            // after the "Hasta ₡" prefix.
            val budgetText = if ((optionState.value as Number).toFloat() <= 0.0f) {
                "Sin l\u00edmite"
            } else {
                "Hasta \u20a1${HomeFilterWidgets.formatAmount((optionState.value as Number).toFloat().toInt())}"
            }
            val budgetSize = j0.t_2.w(13)
            val budgetWeight = FontWeight.Bold
            g1.ib_2.b(budgetText, null, p7.c_2.a, budgetSize, null, budgetWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, impl, 1597824, 0, 262058)
            impl.q(true)
            // The slider reads the same optionState value as the label above, so both always show
            // the same budget. DealProcessLambda(optionState, 17) is built once and writes the new
            // value back.
            val budget = (optionState.value as Number).toFloat()
            impl.d0(894515522)
            var budgetAction = impl.Q()
            if (budgetAction == emptyMarker) {
                budgetAction = DealProcessLambda(optionState, 17)
                impl.o0(budgetAction)
            }
            val onBudgetChange = budgetAction as Function1<Any?, Any?>
            impl.q(false)
            // The slider runs from 0 to 200000. Moving it to 0 makes the label above show Sin
            // límite, so the slider's minimum is the no-limit setting.
            val budgetRange = 0.0f..200000.0f
            val sliderAccent = p7.c_2.b
            g1.f9.b(budget, onBudgetChange, null, false, budgetRange, g1.x8_2.d(sliderAccent, sliderAccent, impl), null,
                impl, 48, 364)
            impl.q(true)
            g1.w_2.i(null, 0.0f, 0L, impl, 0, 7)
            val modeColumn = g0.t_2.a(g0.j_2.h(sectionSpacing), start, impl, 6)
            val modeColumnKey = impl.T.hashCode()
            val modeColumnLocals = impl.m()
            val modeColumnModifier = w1.a_2.c(impl, base)
            impl.h0()
            if (impl.S) {
                impl.l(budgetConstructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(modeColumn, impl, budgetSetMeasurePolicy)
            k1.b_2.I(modeColumnLocals, impl, budgetSetLocals)
            if (impl.S || impl.Q() != modeColumnKey) {
                k7.h_2.w(modeColumnKey, impl, modeColumnKey, budgetSetKey)
            }
            k1.b_2.I(modeColumnModifier, impl, budgetSetModifier)
            HomeFilterWidgets.sectionLabel("MODALIDAD", impl, 6)
            val modeRow = g0.q1_2.a(g0.j_2.h(chipSpacing), top, impl, 6)
            val modeRowKey = impl.T.hashCode()
            val modeRowLocals = impl.m()
            val modeRowModifier = w1.a_2.c(impl, base)
            impl.h0()
            if (impl.S) {
                impl.l(budgetConstructor)
            } else {
                impl.r0()
            }
            k1.b_2.I(modeRow, impl, budgetSetMeasurePolicy)
            k1.b_2.I(modeRowLocals, impl, budgetSetLocals)
            if (impl.S || impl.Q() != modeRowKey) {
                k7.h_2.w(modeRowKey, impl, modeRowKey, budgetSetKey)
            }
            k1.b_2.I(modeRowModifier, impl, budgetSetModifier)
            impl.d0(883939118)
            for (mode in listOf(Pair("Todos", "Todos"), Pair("remote", "Remoto"), Pair("in_person", "Presencial"))) {
                val modeKey = mode.first
                val modeLabel = mode.second
                val modeSelected = (selectionState.value as String?) == modeKey
                val modeSize = j0.t_2.w(13)
                val modeWeight = FontWeight.Bold
                impl.d0(883947576)
                val modeTextColor = if (modeSelected) {
                    d2.w_2.d
                } else {
                    (impl.k(g1.g1_2.a) as g1.e1).q
                }
                impl.q(false)
                val modeShape = base.clip(CircleShape)
                impl.d0(883955912)
                val modeBackground = if (modeSelected) p7.c_2.b else d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.06f)
                impl.q(false)
                val modeFilled = androidx.compose.foundation.a_2.b(modeShape, modeBackground, rectangle)
                impl.d0(-1871437463)
                // StateUpdateAction(modeKey, selectionState, 1) captures the key, so it is rebuilt
                // when g(modeKey) reports a change. In this loop t() takes the place of the
                // q(false) used after cached lookups elsewhere.
                val modeChanged = impl.g(modeKey)
                var modeAction = impl.Q()
                if (modeChanged || modeAction == emptyMarker) {
                    modeAction = StateUpdateAction(modeKey, selectionState, 1)
                    impl.o0(modeAction)
                }
                val onMode = modeAction as Function0<Unit>
                impl.t()
                g1.ib_2.b(modeLabel,
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(modeFilled, false, null,
                        null, onMode, 15), 14f, chipSpacing), modeTextColor, modeSize, null, modeWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 1597440, 0, 262056)
            }
            // These three calls end the mode loop's group, the mode row and the mode column, in
            // that order.
            impl.t()
            impl.s()
            impl.s()
            g1.w_2.i(null, 0.0f, 0L, impl, 0, 7)
            // The toggles column opens through ComposeNodeSupport.nodeFactory and applyNodeState
            // instead of the inline setter calls. It tests D() where other nodes test S, makes no
            // h0() call, and is closed by the s() after the near-me block.
            val togglesColumn = g0.t_2.a(g0.j_2.h(chipSpacing), start, impl, 6)
            val togglesKey = k1.b_2.u(impl).hashCode()
            val togglesLocals = impl.m()
            val togglesModifier = w1.a_2.c(impl, base)
            val togglesConstructor = ComposeNodeSupport.nodeFactory(v2.j_2.b, impl)
            if (impl.D()) {
                impl.l(togglesConstructor)
            } else {
                impl.r0()
            }
            val togglesSetKey = ComposeNodeSupport.applyNodeState(impl, togglesColumn, impl, togglesLocals)
            if (impl.D() || impl.Q() != togglesKey) {
                k7.h_2.w(togglesKey, impl, togglesKey, togglesSetKey)
            }
            k1.b_2.I(togglesModifier, impl, v2.j_2.b())
            val verifiedLabel = j0.o_2.I("Solo con identidad verificada", "\u2705 Solo con identidad verificada", impl, 0)
            // Three toggles, each reading a Boolean state and writing it through a
            // DealProcessLambda built once. Verified-only reads detailState, top rated reads
            // flagState and available-now reads entryState. A non-Boolean value in any of them
            // fails the cast.
            val verifiedOnly = detailState.value as Boolean
            impl.d0(894578831)
            var verifiedAction = impl.Q()
            if (verifiedAction == emptyMarker) {
                verifiedAction = DealProcessLambda(detailState, 18)
                impl.o0(verifiedAction)
            }
            val onVerified = verifiedAction as Function1<Any?, Any?>
            impl.t()
            HomeFilterWidgets.toggleRow(verifiedLabel, verifiedOnly, onVerified, impl, 384)
            val topRatedLabel = j0.o_2.I("Solo top rated (\u2605 \u2265 4.5)", "\u2b50 Solo top rated (\u2605 \u2265 4.5)",
                impl, 0)
            val topRatedOnly = flagState.value as Boolean
            impl.d0(894583144)
            var topRatedAction = impl.Q()
            if (topRatedAction == emptyMarker) {
                topRatedAction = DealProcessLambda(flagState, 19)
                impl.o0(topRatedAction)
            }
            val onTopRated = topRatedAction as Function1<Any?, Any?>
            impl.t()
            HomeFilterWidgets.toggleRow(topRatedLabel, topRatedOnly, onTopRated, impl, 384)
            val availableLabel = j0.o_2.I("Solo proveedores disponibles ahora",
                "\ud83d\udfe2 Solo proveedores disponibles ahora", impl, 0)
            val availableOnly = entryState.value as Boolean
            impl.d0(894588077)
            var availableAction = impl.Q()
            if (availableAction == emptyMarker) {
                availableAction = DealProcessLambda(entryState, 20)
                impl.o0(availableAction)
            }
            val onAvailable = availableAction as Function1<Any?, Any?>
            impl.t()
            HomeFilterWidgets.toggleRow(availableLabel, availableOnly, onAvailable, impl, 384)
            impl.d0(894589754)
            // The near-me toggle appears only when userCanton is non-null and not blank. It is on
            // when CantonDelInicio.canonico of cantonState's String equals userCanton exactly, so
            // cantonState must hold a non-null String here. NearMeToggle captures userCanton and
            // is rebuilt when g(userCanton) reports a change.
            if (userCanton != null && !userCanton.isBlank()) {
                val nearLabel = "\ud83d\udccd Cerca de m\u00ed ($userCanton)"
                val nearSelected = CantonDelInicio.canonico(cantonState.value as String) == userCanton
                impl.d0(894601950)
                val cantonChanged = impl.g(userCanton)
                var nearAction = impl.Q()
                if (cantonChanged || nearAction == emptyMarker) {
                    nearAction = NearMeToggle(userCanton, cantonState)
                    impl.o0(nearAction)
                }
                val onNear = nearAction as Function1<Any?, Any?>
                impl.t()
                HomeFilterWidgets.toggleRow(nearLabel, nearSelected, onNear, impl, 0)
            }
            impl.t()
            impl.s()
            val buttonBase = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.d_2.f(base).clip(CircleShape), p7.b_2.a, null, 6
            )
            impl.d0(2114221143)
            // SheetSubmitAction receives onApply, the HomeFilters and all eight filter states, and
            // is rebuilt when either captured callback object changes. Using or rather than ||
            // evaluates both g calls on every pass, whatever the first returns.
            val applyChanged = impl.g(onApply) or impl.g(viewModel)
            var applyAction = impl.Q()
            if (applyChanged || applyAction == emptyMarker) {
                applyAction = SheetSubmitAction(onApply, viewModel, optionState, cantonState, flagState, detailState,
                    entryState, selectionState, sortState, sectorState)
                impl.o0(applyAction)
            }
            val onApplyClick = applyAction as Function0<Unit>
            impl.t()
            val buttonModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.a_2.f(buttonBase, false, null, null, onApplyClick, 15), 0.0f, 16f, 1
            )
            // The button label sits in a box aligned by w1.d_2.l. This node takes its locals from
            // z() and its key setter from k7.h_2.t, and is closed by the first of the two final
            // s() calls.
            val box = g0.o_2.d(w1.d_2.l, false)
            val boxKey = k1.b_2.u(impl).hashCode()
            val boxLocals = impl.z()
            val boxModifier = w1.a_2.c(impl, buttonModifier)
            val boxConstructor = v2.j_2.a()
            impl.h0()
            if (impl.D()) {
                impl.l(boxConstructor)
            } else {
                impl.r0()
            }
            val boxSetKey = k7.h_2.t(impl, box, impl, boxLocals)
            if (impl.D() || impl.Q() != boxKey) {
                k7.h_2.w(boxKey, impl, boxKey, boxSetKey)
            }
            k1.b_2.I(boxModifier, impl, v2.j_2.b())
            val applyLabel = j0.o_2.I("Aplicar filtros", null, impl, 2)
            val applyColor = d2.n0_2.b()
            val applySize = j0.t_2.w(16)
            g1.ib_2.b(applyLabel, null, applyColor, applySize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, impl, 1597824, 0, 262058)
            impl.s()
            impl.s()
        }
        return Unit
    }

    /**
     * Renders variant 2. selectionState chooses between the form and the thank-you view, and each
     * branch opens its own d0 group and closes it with q(false). The form writes the kind, text,
     * image and error states. SheetSubmitAction is the only action here that receives
     * selectionState; nothing in this method sets it directly.
     */
    private fun feedbackContent(sheetScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            // selectionState must hold a non-null Boolean. false shows the form and true shows the
            // thank-you view.
            val sent = selectionState.value as Boolean
            val base = w1.p_2.a
            if (!sent) {
                val impl = composer as k1.s_2
                impl.d0(-477944327)
                val sheetModifier = wb.j0_2.O(
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), 20f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7),
                    wb.j0_2.L(impl), true
                )
                val spacing = g0.j_2.h(12f)
                // Unpacking the variant 2 constructor: subject is the image launcher, scope the
                // CoroutineScope, payload the Context, argument the optional details string and
                // secondaryAction the sending flag.
                val imagePicker = subject as ManagedActivityResultLauncher<*, *>
                val coroutineScope = scope as CoroutineScope
                val context = payload as Context
                val details = argument as String?
                val sendingState = secondaryAction as k1.c1<Any?>
                val column = g0.t_2.a(spacing, w1.d_2.t, impl, 6)
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(impl, sheetModifier)
                val constructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(column, impl, setMeasurePolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(columnLocals, impl, setLocals)
                val setKey = v2.j_2.g
                if (impl.S || impl.Q() != columnKey) {
                    k7.h_2.w(columnKey, impl, columnKey, setKey)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(columnModifier, impl, setModifier)
                val bold = FontWeight.Black
                g1.ib_2.b("Tu feedback", null, 0L, j0.t_2.w(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, impl, 1597446, 0, 262062)
                val bodySize = j0.t_2.w(13)
                g1.ib_2.b("Ayudanos a mejorar Camar\u00f3n. Tu feedback llega al equipo en tiempo real.", null,
                    (impl.k(g1.g1_2.a) as g1.e1).s, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 24582, 0, 262122)
                // The kind chips sit in a row with 8f spacing. Each chip's content comes from
                // ProfileSectionComposable(kind, 2), and its selection comes from comparing
                // optionState with the kind id.
                val kindRow = g0.q1_2.a(g0.j_2.h(8f), w1.d_2.q, impl, 6)
                val kindRowKey = impl.T.hashCode()
                val kindRowLocals = impl.m()
                val kindRowModifier = w1.a_2.c(impl, base)
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(kindRow, impl, setMeasurePolicy)
                k1.b_2.I(kindRowLocals, impl, setLocals)
                if (impl.S || impl.Q() != kindRowKey) {
                    k7.h_2.w(kindRowKey, impl, kindRowKey, setKey)
                }
                k1.b_2.I(kindRowModifier, impl, setModifier)
                impl.d0(227952327)
                val emptyMarker = k1.m_2.a
                val kindState = optionState
                // Kinds appear in feedbackTypes order. A kind chip is selected when
                // optionState holds that kind's id, and null leaves none selected. The action
                // captures kind and is rebuilt when g(kind) reports a change.
                for (kind: FeedbackKind in feedbackTypes) {
                    val kindSelected = (kindState.value as String?) == kind.id
                    impl.d0(-1512955189)
                    val kindChanged = impl.g(kind)
                    var kindAction = impl.Q()
                    if (kindChanged || kindAction == emptyMarker) {
                        kindAction = DealActionRunner(14, kind, kindState)
                        impl.o0(kindAction)
                    }
                    val onKind = kindAction as Function0<Unit>
                    impl.q(false)
                    g1.b1.e(kindSelected, onKind, s1.c_2.f(966436906, impl, ProfileSectionComposable(kind, 2)), null, false,
                        null, null, null, null, null, impl, 384, 4088)
                }
                val textState = entryState
                // Takes the place of the q(false) and q(true) calls that end a loop group and its
                // row elsewhere in this class. It then returns the value used as the text field
                // content. The result is cast to String, so entryState must hold a non-null
                // String.
                val feedbackText = ComposeNodeSupport.closeGroupsAndRead(impl, false, true, textState) as String
                val textModifier = androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 120f, 0.0f, 2
                )
                val rounded = p7.a_2.b
                impl.d0(-263624113)
                var textAction = impl.Q()
                // StateUpdater(textState, 11) captures only the state holder, so it is built once
                // and every keystroke goes through the same instance.
                if (textAction == emptyMarker) {
                    textAction = StateUpdater(textState, 11)
                    impl.o0(textAction)
                }
                val onTextChange = textAction as Function1<Any?, Any?>
                impl.q(false)
                g1.b7_2.a(feedbackText, onTextChange, textModifier, false, false, null, null,
                    FeedbackComposables.placeholder, null, null, null, null, null, null, null, false, 0, 0, rounded, null,
                    impl, 12583344, 0, 48, 6291320)
                impl.d0(-263614221)
                // LaunchPickerAction(imagePicker, 8) is rebuilt when i(imagePicker) reports a
                // change. The button that runs it draws ProfileComposeLambda(imageState, 5), so
                // its content follows the picked image.
                val pickerChanged = impl.i(imagePicker)
                var pickAction = impl.Q()
                if (pickerChanged || pickAction == emptyMarker) {
                    pickAction = LaunchPickerAction(imagePicker, 8)
                    impl.o0(pickAction)
                }
                val onPick = pickAction as Function0<Unit>
                impl.q(false)
                val imageState = flagState
                g1.w_2.v(onPick, null, false, null, null, null,
                    s1.c_2.f(741316470, impl, ProfileComposeLambda(imageState, 5)), impl, 805306368, 510)
                val imageUri = imageState.value as Uri?
                impl.d0(-263598227)
                // The preview and its remove button appear only while flagState holds a non-null
                // Uri. StateActionLambda(imageState, 19), built once, is the remove action. The
                // d0(-263598227)/q(false) pair wraps the block whether or not it runs.
                if (imageUri != null) {
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUri, null,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(base,
                            1.0f), 0.0f, 200f, 1).clip(rounded), null, null, null, ContentScale.Fit, 0.0f, null, 0, false, null, impl,
                        1573296, 0, 4024)
                    impl.d0(228002706)
                    var removeAction = impl.Q()
                    if (removeAction == emptyMarker) {
                        removeAction = StateActionLambda(imageState, 19)
                        impl.o0(removeAction)
                    }
                    val onRemove = removeAction as Function0<Unit>
                    impl.q(false)
                    g1.w_2.v(onRemove, null, false, null, null, null, FeedbackComposables.removeImageContent, impl,
                        805306374, 510)
                }
                impl.q(false)
                val errorState = detailState
                val errorText = errorState.value as String?
                impl.d0(-263580886)
                // The error line appears only when detailState holds non-null text. Its color is
                // read from the .w value of impl.k(g1.g1_2.a) at 12 sp size.
                if (errorText != null) {
                    g1.ib_2.b(errorText, null, (impl.k(g1.g1_2.a) as g1.e1).w, j0.t_2.w(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122)
                }
                impl.q(false)
                // Sending needs at least five non-blank characters and no request in flight.
                val canSend = (textState.value as String).trim().length >= 5 && !(sendingState.value as Boolean)
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val buttonShape = p7.a_2.d
                val buttonColors = g1.c0_2.a(p7.c_2.b, d2.w_2.d, impl, 12)
                impl.d0(-263575641)
                // The send action is rebuilt when the scope, the Context, label or details
                // changes. It captures every form state, so later edits are read through the
                // holders rather than copied in.
                val sendChanged = impl.i(coroutineScope) or impl.i(context) or impl.g(label) or impl.g(details)
                var sendAction = impl.Q()
                if (sendChanged || sendAction == emptyMarker) {
                    sendAction = SheetSubmitAction(coroutineScope, textState, errorState, sendingState, imageState,
                        context, label, details, kindState, selectionState, 1)
                    impl.o0(sendAction)
                }
                val onSend = sendAction as Function0<Unit>
                impl.q(false)
                // canSend is the enabled argument. The button content is
                // ProfileComposeLambda(sendingState, 6), so the label follows the sending flag.
                g1.w_2.b(onSend, buttonModifier, canSend, buttonShape, buttonColors, null, null, null,
                    s1.c_2.f(795144483, impl, ProfileComposeLambda(sendingState, 6)), impl, 805309488, 480)
                impl.q(true)
                impl.q(false)
            } else {
                // Thank-you view: a centered column of fixed texts and one button that runs
                // onDone, the action field from the variant 2 constructor. None of the form states
                // are read on this path.
                val impl = composer as k1.s_2
                impl.d0(-479117863)
                val sheetModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
                val centerHorizontally = w1.d_2.u
                val spacing = g0.j_2.h(10f)
                val onDone = action as Function0<Unit>
                val column = g0.t_2.a(spacing, centerHorizontally, impl, 54)
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(impl, sheetModifier)
                val constructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(column, impl, v2.j_2.f)
                k1.b_2.I(columnLocals, impl, v2.j_2.e)
                val setKey = v2.j_2.g
                if (impl.S || impl.Q() != columnKey) {
                    k7.h_2.w(columnKey, impl, columnKey, setKey)
                }
                k1.b_2.I(columnModifier, impl, v2.j_2.d)
                g1.ib_2.b("\u2705", null, 0L, j0.t_2.w(44), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 24582, 0, 262126)
                val bold = FontWeight.Black
                g1.ib_2.b("\u00a1Recibido!", null, 0L, j0.t_2.w(20), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, impl, 1597446, 0, 262062)
                val bodySize = j0.t_2.w(13)
                g1.ib_2.b("Gracias por ayudarnos. Vamos a revisar tu feedback pronto.", null,
                    (impl.k(g1.g1_2.a) as g1.e1).s, bodySize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, null, impl, 24582, 0, 261098)
                g0.d_2.d(impl, androidx.compose.foundation.layout.d_2.g(base, 6f))
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val buttonShape = p7.a_2.d
                g1.w_2.b(onDone, buttonModifier, false, buttonShape, g1.c0_2.a(p7.c_2.b, d2.w_2.d, impl, 12), null, null,
                    null, FeedbackComposables.doneContent, impl, 805309488, 484)
                impl.q(true)
                impl.q(false)
            }
        }
        return Unit
    }

    /**
     * Entry point for every variant. Variants 1 and 2 go to their own methods, while 0 and any
     * other value are rendered inline here, and each path returns Unit. The composer and the
     * changed bits are passed on unchanged to both helper methods.
     */
    override fun invoke(sheetScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The shared marker is compared against each cached action looked up in variants 0 and 3.
        val emptyMarker = k1.m_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                // Same skip rule as the helper methods. Here it returns early instead of wrapping
                // the content in an else.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val base = w1.p_2.a
                val sheetModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 16f, 0.0f, 2
                )
                // Unpacking the variant 0 constructor: subject is the FocusRequester attached to
                // the text field below, payload the search callback, argument and secondaryAction
                // the two result callbacks, and action the close callback.
                val focusRequester = subject as FocusRequester
                val coroutineScope = scope as CoroutineScope
                val onSearch = payload as Function2<*, *, *>
                val onResultClick = argument as Function1<Any?, Any?>
                val onResultSecondary = secondaryAction as Function1<Any?, Any?>
                val onClose = action as Function0<Unit>
                val column = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                val impl = composer as k1.s_2
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(composer, sheetModifier)
                val constructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(column, composer, setMeasurePolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(columnLocals, composer, setLocals)
                val setKey = v2.j_2.g
                if (impl.S || impl.Q() != columnKey) {
                    k7.h_2.w(columnKey, impl, columnKey, setKey)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(columnModifier, composer, setModifier)
                val centerVertically = w1.d_2.r
                val headerRow = g0.q1_2.a(g0.j_2.a, centerVertically, composer, 48)
                val headerKey = impl.T.hashCode()
                val headerLocals = impl.m()
                val headerModifier = w1.a_2.c(composer, base)
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(headerRow, composer, setMeasurePolicy)
                k1.b_2.I(headerLocals, composer, setLocals)
                if (impl.S || impl.Q() != headerKey) {
                    k7.h_2.w(headerKey, impl, headerKey, setKey)
                }
                k1.b_2.I(headerModifier, composer, setModifier)
                val bold = FontWeight.Black
                val titleSize = j0.t_2.w(17)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g1.ib_2.b("Buscar en el hilo", LayoutWeightElement(1.0f, true), 0L, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262060)
                // The close button runs onClose directly, with no cached wrapper, and draws
                // ChatComposables.closeContent.
                g1.w_2.v(onClose, null, false, null, null, null, ChatComposables.closeContent, composer, 805306368, 510)
                impl.q(true)
                val queryState = selectionState
                // selectionState is the query text and must hold a non-null String. It is shown in
                // the field and trimmed for the empty-result message.
                val query = queryState.value as String
                val fieldModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f).focusRequester(
                    focusRequester
                )
                val keyboardOptions = p0.q0_2(0, 0, 3, 119)
                impl.d0(252706066)
                // ThreadSearchAction receives the scope, the query, onSearch and all four status
                // states. It is rebuilt when i(coroutineScope) or i(onSearch) reports a change.
                // Its only use is the keyboardActions value passed to the text field, so no other
                // control in this sheet starts a search.
                val searchChanged = impl.i(coroutineScope) or impl.i(onSearch)
                var searchAction = impl.Q()
                if (searchChanged || searchAction == emptyMarker) {
                    searchAction = ThreadSearchAction(coroutineScope, queryState, optionState, onSearch, entryState,
                        flagState, detailState, 1)
                    impl.o0(searchAction)
                }
                val onImeSearch = searchAction as Function1<Any?, Any?>
                impl.q(false)
                val keyboardActions = p0.p0_2(47, onImeSearch)
                impl.d0(252685908)
                var queryAction = impl.Q()
                // c0.r0_2(queryState, 20) captures only the query holder, so it is built once and
                // writes each edit of the field back into selectionState.
                if (queryAction == emptyMarker) {
                    queryAction = c0.r0_2(queryState, 20)
                    impl.o0(queryAction)
                }
                val onQueryChange = queryAction as Function1<Any?, Any?>
                impl.q(false)
                // The field shows PlaceholderText(label, 7) and ChatComposables.searchIcon in its
                // slots, plus StateContent(optionState, 13), which follows the optionState flag.
                g1.b7_2.a(query, onQueryChange, fieldModifier, false, false, null, null,
                    s1.c_2.f(52146826, composer, PlaceholderText(label, 7)), ChatComposables.searchIcon,
                    s1.c_2.f(-633620792, composer, StateContent(optionState, 13)), null, null, null, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, composer, 918552624, 12779520, 0, 8158328)
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, 8f))
                // Status selection, checked in order. If detailState and entryState are true and
                // optionState is false, the error message shows. Otherwise, if detailState is
                // true, flagState is an empty List and optionState is false, the empty message
                // shows. Anything else draws the list. For example, detail=true, entry=false,
                // results=[] and option=false gives the empty message; with option=true the list
                // is drawn instead.
                if ((detailState.value as Boolean) && (entryState.value as Boolean) && !(optionState.value as Boolean)) {
                    impl.d0(-755901588)
                    val messageSize = j0.t_2.w(13)
                    val colorSchemeLocal = g1.g1_2.a
                    val mutedColor = ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s
                    g1.ib_2.b("No se pudo buscar. Revis\u00e1 la conexi\u00f3n e intent\u00e1 de nuevo.",
                        androidx.compose.foundation.layout.a_2.r(base, 0.0f, 24f, 0.0f, 32f, 5), mutedColor, messageSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120)
                    impl.q(false)
                } else if ((detailState.value as Boolean) && (flagState.value as List<*>).isEmpty() &&
                    !(optionState.value as Boolean)
                ) {
                    impl.d0(-755568555)
                    // The query is trimmed before quoting, so "  luz " appears as «luz» in the
                    // message.
                    val emptyMessage =
                        "Nada con \u00ab${(queryState.value as String).trim()}\u00bb en esta conversaci\u00f3n."
                    val messageSize = j0.t_2.w(13)
                    val colorSchemeLocal = g1.g1_2.a
                    val mutedColor = ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s
                    g1.ib_2.b(emptyMessage, androidx.compose.foundation.layout.a_2.r(base, 0.0f, 24f, 0.0f, 32f, 5),
                        mutedColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24624, 0, 262120)
                    impl.q(false)
                } else {
                    // The list is also drawn before any search has run, from whatever flagState
                    // holds. The list content a1.h0_2(flagState, onResultClick, onResultSecondary,
                    // 13) reads flagState through the holder. It is rebuilt only when either
                    // result callback changes.
                    impl.d0(252731853)
                    val listModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), 420f
                    )
                    impl.d0(252733434)
                    val listChanged = impl.g(onResultClick) or impl.g(onResultSecondary)
                    var listAction = impl.Q()
                    if (listChanged || listAction == emptyMarker) {
                        listAction = a1.h0_2(flagState, onResultClick, onResultSecondary, 13)
                        impl.o0(listAction)
                    }
                    val listContent = listAction as Function1<Any?, Any?>
                    impl.q(false)
                    io.sentry.config.a_2.f(listModifier, null, null, null, null, null, false, null, listContent, composer,
                        6, 510)
                    impl.q(false)
                }
                impl.q(true)
                return Unit
            }
            // Variants 1 and 2 are rendered by their own methods and return whatever those methods
            // return.
            1 -> return filtersContent(sheetScope, composerArg, changedArg)
            2 -> return feedbackContent(sheetScope, composerArg, changedArg)
            else -> {
                // Variant 3, the recommendation sheet. It is also reached for any variant value
                // outside 0 to 2.
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val center = w1.d_2.h
                val top = w1.d_2.q
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val base = w1.p_2.a
                // The sheet modifier chain is wrapped by androidx.compose.ui.platform.a_2.a with
                // the string "red.hojaRecomendar".
                val sheetModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(
                        wb.j0_2.O(androidx.compose.foundation.layout.d_2.e(base, 1.0f), wb.j0_2.L(composer), true),
                        16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7),
                    "red.hojaRecomendar"
                )
                val spacing = g0.j_2.h(14f)
                // Unpacking the variant 3 constructor: subject is the HojaRecomendarSalida,
                // payload the result list, argument the Context, action onClose and
                // secondaryAction onDone.
                val salida = subject as HojaRecomendarSalida
                val results = payload as List<*>
                val coroutineScope = scope as CoroutineScope
                val context = argument as Context
                val onClose = action as Function0<Unit>
                val onDone = secondaryAction as Function0<Unit>
                val column = g0.t_2.a(spacing, w1.d_2.t, composer, 6)
                val impl = composer as k1.s_2
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(impl, sheetModifier)
                val constructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(column, impl, setMeasurePolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(columnLocals, impl, setLocals)
                val setKey = v2.j_2.g
                if (impl.S || impl.Q() != columnKey) {
                    k7.h_2.w(columnKey, impl, columnKey, setKey)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(columnModifier, impl, setModifier)
                // A null titulo shows as an empty title rather than skipping the text, so the
                // column keeps the same first child either way.
                val titulo = salida.titulo
                val title = titulo ?: ""
                val bold = FontWeight.Black
                g1.ib_2.b(title, null, 0L, j0.t_2.w(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 1597440, 0, 262062)
                val subtitulo = salida.subtitulo
                impl.d0(-88989615)
                // subtitulo, preguntaOficio, preguntaComo, preguntaPorque and nota are each drawn
                // only when non-null. Each sits in its own d0/q(false) pair, which runs either
                // way.
                if (subtitulo != null) {
                    val subtitleSize = j0.t_2.w(12)
                    g1.ib_2.b(subtitulo, null, d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.6f), subtitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122)
                }
                impl.q(false)
                val preguntaOficio = salida.preguntaOficio
                impl.d0(-88985329)
                if (preguntaOficio != null) {
                    val semiBold = FontWeight.Bold
                    g1.ib_2.b(preguntaOficio, null, 0L, j0.t_2.w(14), null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 1597440, 0, 262062)
                }
                impl.q(false)
                val chipSpacing = 8f
                val oficioRow = g0.q1_2.a(g0.j_2.h(chipSpacing), top, impl, 6)
                val oficioRowKey = impl.T.hashCode()
                val oficioRowLocals = impl.m()
                val oficioRowModifier = w1.a_2.c(impl, base)
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(oficioRow, impl, setMeasurePolicy)
                k1.b_2.I(oficioRowLocals, impl, setLocals)
                if (impl.S || impl.Q() != oficioRowKey) {
                    k7.h_2.w(oficioRowKey, impl, oficioRowKey, setKey)
                }
                k1.b_2.I(oficioRowModifier, impl, setModifier)
                impl.d0(-241287548)
                val oficios = salida.oficios
                val rectangle = d2.q0_2.a
                // Each oficio chip at index n reads "categoria" from results[n] through getOrNull.
                // With 3 chips and 2 results, the third chip gets a null categoria. A null oficios
                // list draws no chips.
                val oficioState = selectionState
                (oficios ?: emptyList()).forEachIndexed { index, chip: OficioChip ->
                    val categoria = LeerRed.texto(results.getOrNull(index) as kotlinx.serialization.json.c_2?,
                        "categoria")
                    val estado = chip.estado
                    val chipBackground: Long
                    // estado picks the chip background: "elegido" uses p7.c_2.a, "apagado" a color
                    // derived with 0.06f, and any other value one derived with 0.1f. In the
                    // "elegido" branch the group is opened and closed before the color is
                    // assigned; the other two branches read impl.k inside their group.
                    if (estado == "elegido") {
                        impl.d0(-1841954470)
                        impl.q(false)
                        chipBackground = p7.c_2.a
                    } else if (estado == "apagado") {
                        impl.d0(-1841951680)
                        chipBackground = d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.06f)
                        impl.q(false)
                    } else {
                        impl.d0(-1841948865)
                        chipBackground = d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.1f)
                        impl.q(false)
                    }
                    impl.d0(-241273707)
                    // Text color follows the same three cases: d2.w_2.d for "elegido", and a color
                    // derived with 0.35f for "apagado" or 0.85f otherwise.
                    val chipTextColor = if (chip.estado == "elegido") {
                        d2.w_2.d
                    } else {
                        d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, if (chip.estado == "apagado") 0.35f else 0.85f)
                    }
                    impl.q(false)
                    val chipFilled = androidx.compose.foundation.a_2.b(base.clip(CircleShape), chipBackground,
                        rectangle)
                    // Switched-off chips and chips without a category are not clickable.
                    val clickable = chip.estado != "apagado" && categoria != null
                    impl.d0(-1841934601)
                    // The chip action captures categoria and is rebuilt when g(categoria) reports
                    // a change. It is built even for chips that are not clickable, with a null
                    // categoria in that case. When clicked, it writes into selectionState.
                    val categoriaChanged = impl.g(categoria)
                    var chipAction = impl.Q()
                    if (categoriaChanged || chipAction == emptyMarker) {
                        chipAction = StateUpdateAction(categoria, oficioState, 5)
                        impl.o0(chipAction)
                    }
                    val onChip = chipAction as Function0<Unit>
                    impl.q(false)
                    val chipModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(chipFilled, clickable, null, null, onChip, 14), 12f, 6f
                    )
                    // Each chip is a box aligned by center holding its text. The box is closed by
                    // the q(true) at the end of the iteration.
                    val chipBox = g0.o_2.d(center, false)
                    val chipKey = impl.T.hashCode()
                    val chipLocals = impl.m()
                    val chipNodeModifier = w1.a_2.c(impl, chipModifier)
                    val chipConstructor = v2.j_2.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(chipConstructor)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(chipBox, impl, v2.j_2.f)
                    k1.b_2.I(chipLocals, impl, v2.j_2.e)
                    val chipSetKey = v2.j_2.g
                    if (impl.S || impl.Q() != chipKey) {
                        k7.h_2.w(chipKey, impl, chipKey, chipSetKey)
                    }
                    k1.b_2.I(chipNodeModifier, impl, v2.j_2.d)
                    g1.ib_2.b(chip.texto, null, chipTextColor, j0.t_2.w(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, impl, 1597440, 0, 262058)
                    impl.q(true)
                }
                impl.q(false)
                impl.q(true)
                val cupo: CupoDeLaHoja? = salida.cupo
                impl.d0(-88943510)
                // The cupo row appears only when salida.cupo is non-null. It draws one dot per
                // entry of puntos, each modifier built from base with chipSpacing. A dot is filled
                // with p7.c_2.a for "lleno" and a faint derived color for any other string. The
                // cupo text follows, so ["lleno", "lleno", "x"] draws two filled dots and one
                // faint dot.
                if (cupo != null) {
                    val cupoRow = g0.q1_2.a(g0.j_2.h(4f), top, impl, 6)
                    val cupoRowKey = impl.T.hashCode()
                    val cupoRowLocals = impl.m()
                    val cupoRowModifier = w1.a_2.c(impl, base)
                    val cupoConstructor = v2.j_2.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(cupoConstructor)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(cupoRow, impl, v2.j_2.f)
                    k1.b_2.I(cupoRowLocals, impl, v2.j_2.e)
                    val cupoSetKey = v2.j_2.g
                    if (impl.S || impl.Q() != cupoRowKey) {
                        k7.h_2.w(cupoRowKey, impl, cupoRowKey, cupoSetKey)
                    }
                    k1.b_2.I(cupoRowModifier, impl, v2.j_2.d)
                    impl.d0(-1841921315)
                    for (punto in cupo.puntos) {
                        val dot = androidx.compose.foundation.layout.d_2.o(base, chipSpacing).clip(CircleShape)
                        impl.d0(-1841918487)
                        val dotColor = if (punto == "lleno") {
                            p7.c_2.a
                        } else {
                            d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.15f)
                        }
                        impl.q(false)
                        g0.o_2.a(androidx.compose.foundation.a_2.b(dot, dotColor, rectangle), impl, 0)
                    }
                    impl.q(false)
                    impl.q(true)
                    val cupoText = cupo.texto
                    val cupoSize = j0.t_2.w(11)
                    g1.ib_2.b(cupoText, null, d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.6f), cupoSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122)
                }
                impl.q(false)
                val preguntaComo = salida.preguntaComo
                impl.d0(-88927601)
                if (preguntaComo != null) {
                    val semiBold = FontWeight.Bold
                    g1.ib_2.b(preguntaComo, null, 0L, j0.t_2.w(14), null, semiBold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, impl, 1597440, 0, 262062)
                }
                impl.q(false)
                val comoRow = g0.q1_2.a(g0.j_2.h(chipSpacing), top, impl, 6)
                val comoRowKey = impl.T.hashCode()
                val comoRowLocals = impl.m()
                val comoRowModifier = w1.a_2.c(impl, base)
                val comoConstructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(comoConstructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(comoRow, impl, v2.j_2.f)
                k1.b_2.I(comoRowLocals, impl, v2.j_2.e)
                val comoSetKey = v2.j_2.g
                if (impl.S || impl.Q() != comoRowKey) {
                    k7.h_2.w(comoRowKey, impl, comoRowKey, comoSetKey)
                }
                k1.b_2.I(comoRowModifier, impl, v2.j_2.d)
                impl.d0(-241230295)
                val como = salida.como
                val comoState = optionState
                for (chip: ComoChip in como ?: emptyList()) {
                    val chosen = chip.estado == "elegido"
                    // Only the exact text "Me hizo un trabajo" maps to the key "trabajo"; every
                    // other chip text maps to "de_antes". Highlighting comes from chip.estado, not
                    // from comoState, so a click changes comoState without changing which chip
                    // looks chosen until salida changes.
                    val comoKey = if (chip.texto == "Me hizo un trabajo") {
                        "trabajo"
                    } else {
                        "de_antes"
                    }
                    val comoShape = base.clip(CircleShape)
                    impl.d0(-241221596)
                    val comoBackground = if (chosen) p7.c_2.a else d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.1f)
                    impl.q(false)
                    val comoFilled = androidx.compose.foundation.a_2.b(comoShape, comoBackground, rectangle)
                    impl.d0(-1841890104)
                    // StateUpdateAction(comoKey, comoState, 6) is rebuilt when g(comoKey) reports
                    // a change. Its clickable call passes false with the same trailing 15 as the
                    // always-clickable controls in variant 1.
                    val comoChanged = impl.g(comoKey)
                    var comoAction = impl.Q()
                    if (comoChanged || comoAction == emptyMarker) {
                        comoAction = StateUpdateAction(comoKey, comoState, 6)
                        impl.o0(comoAction)
                    }
                    val onComo = comoAction as Function0<Unit>
                    impl.q(false)
                    val comoModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(comoFilled, false, null, null, onComo, 15), 12f, 6f
                    )
                    val comoBox = g0.o_2.d(center, false)
                    val comoKeyHash = impl.T.hashCode()
                    val comoLocals = impl.m()
                    val comoNodeModifier = w1.a_2.c(impl, comoModifier)
                    val comoChipConstructor = v2.j_2.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(comoChipConstructor)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(comoBox, impl, v2.j_2.f)
                    k1.b_2.I(comoLocals, impl, v2.j_2.e)
                    val comoChipSetKey = v2.j_2.g
                    if (impl.S || impl.Q() != comoKeyHash) {
                        k7.h_2.w(comoKeyHash, impl, comoKeyHash, comoChipSetKey)
                    }
                    k1.b_2.I(comoNodeModifier, impl, v2.j_2.d)
                    val comoText = chip.texto
                    val comoSize = j0.t_2.w(12)
                    val medium = FontWeight.SemiBold
                    impl.d0(-1523566239)
                    val comoTextColor = if (chosen) {
                        d2.w_2.d
                    } else {
                        d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.85f)
                    }
                    impl.q(false)
                    g1.ib_2.b(comoText, null, comoTextColor, comoSize, null, medium, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, impl, 1597440, 0, 262058)
                    impl.q(true)
                }
                impl.q(false)
                impl.q(true)
                val preguntaPorque = salida.preguntaPorque
                impl.d0(-88898065)
                if (preguntaPorque != null) {
                    val semiBold = FontWeight.Bold
                    g1.ib_2.b(preguntaPorque, null, 0L, j0.t_2.w(14), null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 1597440, 0, 262062)
                }
                impl.q(false)
                val reasonState = entryState
                // entryState must hold a non-null String. RedStateSetter(reasonState, 23), built
                // once, writes each edit back. StateContent(reasonState, 21) fills a slot of the
                // same field.
                val reason = reasonState.value as String
                val reasonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val reasonKeyboard = p0.q0_2(0, 1, 0, 123)
                impl.d0(-88893529)
                var reasonAction = impl.Q()
                if (reasonAction == emptyMarker) {
                    reasonAction = RedStateSetter(reasonState, 23)
                    impl.o0(reasonAction)
                }
                val onReasonChange = reasonAction as Function1<Any?, Any?>
                impl.q(false)
                g1.b7_2.a(reason, onReasonChange, reasonModifier, false, false, null, null, RedComposables.placeholder,
                    null, null, null, s1.c_2.f(1897488081, impl, StateContent(reasonState, 21)), null, reasonKeyboard,
                    null, false, 0, 0, null, null, impl, 12583344, 196992, 0, 8351608)
                val nota = salida.nota
                impl.d0(-88883247)
                if (nota != null) {
                    val notaSize = j0.t_2.w(11)
                    g1.ib_2.b(nota, null, d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.5f), notaSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122)
                }
                impl.q(false)
                val boton: BotonDeLaHoja? = salida.boton
                val sendingState = flagState
                // The button is enabled only when boton is non-null, boton.activo is true and the
                // sending flag is false. For example, boton null gives disabled, and activo true
                // with sending false gives enabled.
                val enabled = boton != null && boton.activo && !(sendingState.value as Boolean)
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                impl.d0(-88877397)
                // Seven checks, mixing i and g. Using or evaluates all of them on every pass, and
                // any single true rebuilds the submit action.
                val submitChanged = impl.i(salida) or impl.i(results) or impl.i(coroutineScope) or impl.g(label) or
                    impl.i(context) or impl.g(onClose) or impl.g(onDone)
                var submitAction = impl.Q()
                if (submitChanged || submitAction == emptyMarker) {
                    // RecommendSubmitAction receives the Context, salida, label and results plus
                    // every state holder of this sheet, both callbacks and the scope. The chip and
                    // reason values are therefore read at click time, not captured now.
                    submitAction = RecommendSubmitAction(context, salida, label, results, oficioState, comoState,
                        detailState, sendingState, reasonState, onClose, onDone, coroutineScope)
                    impl.o0(submitAction)
                }
                val onSubmit = submitAction as Function0<Unit>
                impl.q(false)
                // The button content is RecommendButtonContent(salida, 3), so its text comes from
                // salida rather than from this method.
                g1.w_2.b(onSubmit, buttonModifier, enabled, null, null, null, null, null,
                    s1.c_2.f(-1786589848, impl, RecommendButtonContent(salida, 3)), impl, 805306416, 504)
                impl.q(true)
                return Unit
            }
        }
    }

    /**
     * Builds the thread search sheet (variant 0). label reaches only the placeholder content.
     * onResultClick and onResultSecondary are passed to the results list content, and onClose to
     * the header's close button.
     */
    constructor(
        focusRequester: FocusRequester,
        scope: CoroutineScope,
        onSearch: Function2<*, *, *>,
        onResultClick: Function1<*, *>,
        onResultSecondary: Function1<*, *>,
        onClose: Function0<*>,
        selectionState: k1.c1<Any?>,
        optionState: k1.c1<Any?>,
        entryState: k1.c1<Any?>,
        flagState: k1.c1<Any?>,
        detailState: k1.c1<Any?>,
        label: String?
    ) {
        variant = 0
        subject = focusRequester
        this.scope = scope
        payload = onSearch
        argument = onResultClick
        secondaryAction = onResultSecondary
        action = onClose
        this.selectionState = selectionState
        this.optionState = optionState
        this.entryState = entryState
        this.flagState = flagState
        this.detailState = detailState
        this.label = label
    }

    /**
     * Builds the feedback sheet (variant 2). label and details are never shown; they go into
     * SheetSubmitAction with the form states. sendingState is stored in secondaryAction, and
     * selectionState picks form or thank-you view.
     */
    constructor(
        selectionState: k1.c1<Any?>,
        onDone: Function0<*>,
        imagePicker: ManagedActivityResultLauncher<*, *>,
        scope: CoroutineScope,
        context: Context,
        label: String?,
        details: String?,
        optionState: k1.c1<Any?>,
        entryState: k1.c1<Any?>,
        flagState: k1.c1<Any?>,
        detailState: k1.c1<Any?>,
        sendingState: k1.c1<Any?>
    ) {
        variant = 2
        this.selectionState = selectionState
        action = onDone
        subject = imagePicker
        this.scope = scope
        payload = context
        this.label = label
        argument = details
        this.optionState = optionState
        this.entryState = entryState
        this.flagState = flagState
        this.detailState = detailState
        secondaryAction = sendingState
    }

    /**
     * Builds the filter sheet (variant 1). The sort, sector and canton states go into scope,
     * argument and secondaryAction. label is the sector value every sector chip is compared with.
     * userCanton is stored in action, where a null or blank value hides the near-me toggle.
     */
    constructor(
        onApply: Function2<*, *, *>,
        viewModel: HomeFilters,
        selectionState: k1.c1<Any?>,
        optionState: k1.c1<Any?>,
        entryState: k1.c1<Any?>,
        flagState: k1.c1<Any?>,
        detailState: k1.c1<Any?>,
        sortState: k1.c1<Any?>,
        sectorState: k1.c1<Any?>,
        cantonState: k1.c1<Any?>,
        label: String?,
        userCanton: String?
    ) {
        variant = 1
        payload = onApply
        subject = viewModel
        this.selectionState = selectionState
        this.optionState = optionState
        this.entryState = entryState
        this.flagState = flagState
        this.detailState = detailState
        scope = sortState
        argument = sectorState
        secondaryAction = cantonState
        this.label = label
        action = userCanton
    }
}
