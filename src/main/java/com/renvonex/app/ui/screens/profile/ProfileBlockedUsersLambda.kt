/*
 * Renders one of several Compose UI bodies picked by switchIndex: a blocked-users body with three
 * states, two rows of toggleable options, a country picker with a search field, a profile header
 * for a lazy item, and a tax dashboard with loading, error, empty and report states. The
 * constructors only store four untyped values. invoke casts them to whatever its branch needs, so
 * the index and the stored values must match or a ClassCastException is thrown. Each branch takes
 * its scope or padding, the composer and the changed flags from the three arguments, may skip its
 * body, and keeps its click and content lambdas in composer slots so they are rebuilt only when
 * their inputs change.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.coroutines.CoroutineScope
import d2.c
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.renvonex.app.data.ComposeGroupHelper
import com.renvonex.app.ui.screens.chat.LaunchAction
import com.renvonex.app.viewmodel.TaxDashboardViewModel
import com.renvonex.app.viewmodel.TaxReportState
import com.renvonex.app.viewmodel.ProfileState
import g1.q
import k1.*
import androidx.compose.ui.text.style.TextAlign

/** Several composable lambdas merged into one class; [switchIndex] selects which body runs. */
class ProfileBlockedUsersLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. Values 0 to 4 pick specific bodies, and every other value,
     * negative ones included, falls through to the tax dashboard branch.
     */
    @JvmField val switchIndex: Int
    /**
     * Depending on switchIndex this holds a CoroutineScope, an option list, a country list, an
     * activity-result launcher or a TaxDashboardViewModel. invoke casts it without any check.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val stateFlow: Any?
    @JvmField val selectedState: Any?

    constructor(primary: Any?, secondary: Any?, stateFlow: Any?, selectedState: k1.c1<*>, switchIndex: Int) {
        // Both constructors fill the same four fields. This one only requires selectedState to be
        // a k1.c1. The other requires a String secondary and a k1.c1 stateFlow. Either way, the
        // casts in the selected branch decide how each field is read.
        this.switchIndex = switchIndex
        this.primary = primary
        this.secondary = secondary
        this.stateFlow = stateFlow
        this.selectedState = selectedState
    }

    /**
     * stateFlow and selectedState come in swapped order compared with the first constructor. A
     * caller passing them by position must follow this order, or the casts in invoke will fail.
     */
    constructor(primary: Any?, secondary: String, selectedState: Any?, stateFlow: k1.c1<*>, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.primary = primary
        this.secondary = secondary
        this.selectedState = selectedState
        this.stateFlow = stateFlow
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is the branch's scope or padding, p2 the composer, and p3 the changed flags as a
        // Number. The flags are read with toInt, so any Number subtype works.
        when (switchIndex) {
            0 -> {
                // Branch 0 has three states. While selectedState holds true it emits a single node
                // that calls g1.n7_2.a. If the list is empty it emits a message column. Otherwise
                // it emits the list content.
                val padding = p1 as g0.j1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val userId = secondary as String
                val scope = primary as CoroutineScope
                val blockedUsers = stateFlow as k1.c1<*>
                // Skip recomposition when the padding is unchanged and the composer allows skipping.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as k1.s_2).g(padding)) 4 else 2) else changed
                // E() is consulted only when the masked value equals 18. Example: changed = 0 with
                // g(padding) true gives dirty = 4, and 4 and 0x13 = 0, so the body runs. changed =
                // 2 is kept as is, because 2 and 6 is not 0, and 2 and 0x13 = 2 also runs. changed
                // = 16 with g(padding) false gives dirty = 18, so E() decides.
                if ((dirty and 0x13) == 18 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else if ((selectedState as k1.c1<*>).getValue() as Boolean) {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1500297508)
                    val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                        padding)
                    val measurePolicy = g0.o_2.d(w1.d_2.l, false)
                    // The node setup keeps a fixed order. The hash and local map are read before
                    // h0. Then comes l(factory) when S is set, otherwise r0. After that the
                    // measure policy, then the local map, then the hash (only when S is set or it
                    // differs from Q()), and the materialized modifier last. Every layout node
                    // built in this file repeats this sequence.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, modifier)
                    val factory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    g1.n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                    // These two calls mirror h0 and d0 above in reverse order. Each state in this
                    // class ends the groups it opened with matching q calls.
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else if ((blockedUsers.getValue() as List<*>).isEmpty()) {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-735207016)
                    val modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                        padding), 40f, 0.0f, 2)
                    val centerHorizontally = w1.d_2.u
                    val columnMeasurePolicy = g0.t_2.a(g0.j_2.e, centerHorizontally, composerImpl, 54)
                    // Same node setup order as the previous state, here with the column policy
                    // from g0.t_2.a built for centered horizontal alignment.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, modifier)
                    val factory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(columnMeasurePolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    g1.ib_2.b("\ud83d\ude4c", null, 0L, j0.t_2.w(44), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 24582, 0, 262126)
                    val companion = w1.p_2.a
                    g0.d_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(companion, 12f))
                    val fontWeight = FontWeight.Black
                    g1.ib_2.b("No ten\u00e9s usuarios bloqueados", null, 0L, j0.t_2.w(15), null, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262062)
                    g0.d_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(companion, 6f))
                    val fontSize = j0.t_2.w(12)
                    // The hint colour is taken from the q field of the value read through
                    // g1.g1_2.a, combined with 0.55 by d2.w_2.c, so it follows that value rather
                    // than a fixed colour.
                    g1.ib_2.b("Pod\u00e9s bloquear a cualquier usuario desde su perfil o desde el men\u00fa (\u00b7\u00b7\u00b7) de su contenido.",
                        null, d2.w_2.c((composerImpl.k(g1.g1_2.a) as g1.e1).q, 0.55f), fontSize, null, null, null, 0L, null,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 261098)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1500332470)
                    val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                        padding)
                    composerImpl.d0(1500334082)
                    // The list lambda is keyed only on scope and userId. blockedUsers is handed
                    // over as the state object itself, so new list contents reach the lambda
                    // through that state, without rebuilding the lambda.
                    val invalid = composerImpl.i(scope) or composerImpl.g(userId)
                    var listContent = composerImpl.Q()
                    // The stored value is reused unless a key reported a change or the slot still
                    // holds the sentinel k1.m_2.a, as on the first pass. The new lambda is written
                    // back with o0 so later passes find it.
                    if (invalid || listContent === k1.m_2.a) {
                        listContent = a1.h0_2(blockedUsers, scope, userId, 22)
                        composerImpl.o0(listContent)
                    }
                    val content = listContent as Function1<Any?, Unit>
                    composerImpl.q(false)
                    io.sentry.config.a_2.f(modifier, null, null, null, null, null, false, null, content, composerImpl, 0, 510)
                    composerImpl.q(false)
                }
            }
            1 -> {
                // Branch 1 makes one g1.b1.e call per entry of the ArrayList, in list order. An
                // empty list emits nothing. A duplicated option gets a second call with the same
                // selected flag and the same toggle target.
                val flowRowScope = p1 as g0.p0_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // Example: changed = 16 gives 16 and 0x11 = 16, so E() decides whether to skip.
                // changed = 17 gives 17, so the body always runs.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val options = primary as ArrayList<String>
                    val selectedOptions = secondary as Set<String>
                    val orderedSelection = stateFlow as List<*>
                    val selectionState = selectedState as k1.c1<*>
                    for (option in options) {
                        // The selected flag comes from the set, so it does not depend on the order
                        // kept in orderedSelection.
                        val isSelected = selectedOptions.contains(option)
                        val composerImpl = composer as k1.s_2
                        composerImpl.d0(-1560174880)
                        // The click lambda is rebuilt when the set, the ordered list or the option
                        // itself changes. selectionState is not a key, because the same state
                        // object is captured every time.
                        val invalid = composerImpl.i(selectedOptions) or composerImpl.i(orderedSelection) or composerImpl.g(option)
                        var onClick = composerImpl.Q()
                        if (invalid || onClick === k1.m_2.a) {
                            // Tag 1 is the only difference from the toggle built in branch 2,
                            // which passes tag 2 with the same four inputs.
                            val toggle = ToggleChipAction(option, selectedOptions, orderedSelection, selectionState, 1)
                            composerImpl.o0(toggle)
                            onClick = toggle
                        }
                        val function = onClick as Function0<Unit>
                        composerImpl.q(false)
                        // Both content slots receive ChipLabelContent for the same option, with
                        // tags 4 and 5. Each is wrapped by s1.c_2.f under its own fixed key.
                        g1.b1.e(isSelected, function, s1.c_2.f(1405844645, composerImpl, ChipLabelContent(option, 4)), null, false,
                            s1.c_2.f(-951752664, composerImpl, ChipLabelContent(option, 5)), null, null, null, null, composerImpl, 196992,
                            4056)
                    }
                }
            }
            2 -> {
                // Branch 2 matches branch 1, except that primary may be any List rather than an
                // ArrayList. Its toggle and labels carry tags 2, 6 and 7, with group keys of their
                // own.
                val flowRowScope = p1 as g0.p0_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val options = primary as List<String>
                    val selectedOptions = secondary as Set<String>
                    val orderedSelection = stateFlow as List<*>
                    val selectionState = selectedState as k1.c1<*>
                    for (option in options as Iterable<String>) {
                        val isSelected = selectedOptions.contains(option)
                        val composerImpl = composer as k1.s_2
                        composerImpl.d0(-1038508355)
                        val invalid = composerImpl.i(selectedOptions) or composerImpl.i(orderedSelection) or composerImpl.g(option)
                        var onClick = composerImpl.Q()
                        if (invalid || onClick === k1.m_2.a) {
                            val toggle = ToggleChipAction(option, selectedOptions, orderedSelection, selectionState, 2)
                            composerImpl.o0(toggle)
                            onClick = toggle
                        }
                        val function = onClick as Function0<Unit>
                        composerImpl.q(false)
                        g1.b1.e(isSelected, function, s1.c_2.f(488329413, composerImpl, ChipLabelContent(option, 6)), null, false,
                            s1.c_2.f(-949624888, composerImpl, ChipLabelContent(option, 7)), null, null, null, null, composerImpl, 196992,
                            4056)
                    }
                }
            }
            3 -> {
                // Branch 3 builds the country picker. A column holds a bold title centered through
                // HorizontalAlignElement, then a search field bound to queryState, then the
                // country list.
                val columnScope = p1 as g0.v_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val companion = w1.p_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.e(companion,
                        1.0f), 0.0f, 0.0f, 0.0f, 24f, 7)
                    val countries = primary as List<*>
                    val onCountrySelected = secondary as Function1<*, *>
                    val callback = stateFlow as CountryPickerCallback
                    val queryState = selectedState as k1.c1<*>
                    // Here the composer itself, not composerImpl, is passed to the layout helpers.
                    // Both names refer to the same object after the cast.
                    val columnMeasurePolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                    val composerImpl = composer as k1.s_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composer, modifier)
                    val factory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(columnMeasurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    val fontSize = j0.t_2.w(16)
                    val fontWeight = FontWeight.Black
                    val centerHorizontally = w1.d_2.u
                    g1.ib_2.b("Seleccion\u00e1 tu pa\u00eds",
                        androidx.compose.foundation.layout.a_2.r(HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f,
                            0.0f, 12f, 7), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 262060)
                    // query is read from queryState on every pass, so a value written through the
                    // setter below appears in the field on the next pass.
                    val query = queryState.getValue() as String
                    val searchModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(companion,
                        1.0f), 16f, 0.0f, 2)
                    val shape = o0.e_2.b(10)
                    composerImpl.d0(-1160143195)
                    var onQueryChange = composerImpl.Q()
                    val empty = k1.m_2.a
                    // The query setter has no keys. It is built once, while the slot holds the
                    // sentinel, because it captures only queryState and that object is never
                    // compared here.
                    if (onQueryChange === empty) {
                        onQueryChange = StateSetter(queryState, 14)
                        composerImpl.o0(onQueryChange)
                    }
                    val onValueChange = onQueryChange as Function1<Any?, Unit>
                    composerImpl.q(false)
                    g1.b7_2.a(query, onValueChange, searchModifier, false, false, null, null, CountrySearchLabels.label, CountrySearchLabels.placeholder, null, null, null, null,
                        null, null, true, 0, 0, shape, null, composer, 113246640, 12582912, 0, 6159992)
                    g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(companion, 8f))
                    val listModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(companion,
                        1.0f), 0.0f, 360f, 1)
                    composerImpl.d0(-1160128297)
                    // The list lambda is rebuilt when the country list, onCountrySelected or the
                    // CountryPickerCallback changes. These three are the only inputs handed to
                    // a1.h0_2.
                    val invalid = composerImpl.i(countries) or composerImpl.g(onCountrySelected) or composerImpl.g(callback)
                    var listContent = composerImpl.Q()
                    if (invalid || listContent === empty) {
                        listContent = a1.h0_2(countries, onCountrySelected, callback, 25)
                        composerImpl.o0(listContent)
                    }
                    val content = listContent as Function1<Any?, Unit>
                    composerImpl.q(false)
                    io.sentry.config.a_2.f(listModifier, null, null, null, null, null, false, null, content, composer, 6, 510)
                    // Only q(true) follows, because this branch opened no outer d0 group before
                    // the node. Each inner d0 group was already closed with its own q(false).
                    composerImpl.q(true)
                }
            }
            4 -> {
                // Branch 4 passes ProfileHeader the current ProfileState and three callbacks. The
                // first launches through the result launcher, the second navigates through
                // navController, and the third toggles selectedState.
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val navController = secondary as androidx.navigation.t_2
                val launcher = primary as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Unlike branches 0 to 3, stateFlow is cast to k1.u2_2 here. This branch
                    // therefore needs the holder of that type, and any other value fails the cast.
                    val profileState = (stateFlow as k1.u2_2<*>).getValue() as ProfileState
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-1148040406)
                    // The launch lambda is rebuilt only when the launcher reports a change through
                    // i().
                    val launcherChanged = composerImpl.i(launcher)
                    var onLaunch = composerImpl.Q()
                    val empty = k1.m_2.a
                    if (launcherChanged || onLaunch === empty) {
                        onLaunch = LaunchAction(launcher, 12)
                        composerImpl.o0(onLaunch)
                    }
                    val function = onLaunch as Function0<Unit>
                    // The result of ComposeGroupHelper.restartGroupChanged, given the next group
                    // key and navController, decides whether NavigateAction is rebuilt, just as
                    // i() does for the launcher.
                    val navChanged = ComposeGroupHelper.restartGroupChanged(composerImpl, false, -1148032765, navController)
                    var onNavigate = composerImpl.Q()
                    if (navChanged || onNavigate === empty) {
                        onNavigate = NavigateAction(navController, 4)
                        composerImpl.o0(onNavigate)
                    }
                    val function1 = onNavigate as Function0<Unit>
                    composerImpl.q(false)
                    composerImpl.d0(-1148030293)
                    val toggledState = selectedState as k1.c1<*>
                    var onToggle = composerImpl.Q()
                    // The toggle is built only once. selectedState is captured as the same state
                    // object, and no key is compared.
                    if (onToggle === empty) {
                        onToggle = StateToggleAction(toggledState, 2)
                        composerImpl.o0(onToggle)
                    }
                    val function2 = onToggle as Function0<Unit>
                    composerImpl.q(false)
                    ProfileComponents.ProfileHeader(profileState, function, function1, function2, composerImpl, 3072)
                }
            }
            else -> {
                // Every other index renders the tax dashboard for the given period, choosing among
                // four states in a fixed order: loading, then an error without a tax profile, then
                // no tax profile, then the report.
                val padding = p1 as g0.j1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val navController = selectedState as androidx.navigation.t_2
                val period = secondary as String
                val viewModel = primary as TaxDashboardViewModel
                val uiState = stateFlow as k1.u2_2<*>
                // Skip recomposition when the padding is unchanged and the composer allows skipping.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as k1.s_2).g(padding)) 4 else 2) else changed
                // Same dirty computation and skip test as branch 0. The padding is the only
                // argument compared.
                if ((dirty and 0x13) == 18 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else if ((uiState.getValue() as TaxReportState).isLoading) {
                    val composerImpl = composer as k1.s_2
                    // Loading takes precedence, so loadError and taxProfile are not consulted
                    // while isLoading is true.
                    composerImpl.d0(-1366286108)
                    val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                        padding)
                    val measurePolicy = g0.o_2.d(w1.d_2.l, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, modifier)
                    val factory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    g1.n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    val loadError = (uiState.getValue() as TaxReportState).loadError
                    val empty = k1.m_2.a
                    // ErrorState appears only when no taxProfile is present. Example: loadError
                    // true with taxProfile null gives ErrorState. loadError true with a profile
                    // present falls through to FiscalReportContent.
                    if (loadError && (uiState.getValue() as TaxReportState).taxProfile == null) {
                        val composerImpl = composer as k1.s_2
                        composerImpl.d0(-1366268480)
                        val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                            padding)
                        composerImpl.d0(-1366265116)
                        // The retry action is keyed on viewModel and period, so a new period
                        // yields a TaxDashboardAction for that period. Tag 1 separates it from the
                        // report's action, which uses tag 2.
                        val invalid = composerImpl.i(viewModel) or composerImpl.g(period)
                        var onRetry = composerImpl.Q()
                        if (invalid || onRetry === empty) {
                            onRetry = TaxDashboardAction(viewModel, period, 1)
                            composerImpl.o0(onRetry)
                        }
                        val function = onRetry as Function0<Unit>
                        composerImpl.q(false)
                        TaxDashboardContent.ErrorState(0, composerImpl, function, modifier)
                        composerImpl.q(false)
                    } else if ((uiState.getValue() as TaxReportState).taxProfile == null) {
                        val composerImpl = composer as k1.s_2
                        composerImpl.d0(-1366259710)
                        val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                            padding)
                        composerImpl.d0(-1366256315)
                        val navChanged = composerImpl.i(navController)
                        var onNavigate = composerImpl.Q()
                        if (navChanged || onNavigate === empty) {
                            onNavigate = NavigateAction(navController, 20)
                            composerImpl.o0(onNavigate)
                        }
                        val function = onNavigate as Function0<Unit>
                        composerImpl.q(false)
                        TaxDashboardContent.EmptyState(0, composerImpl, function, modifier)
                        composerImpl.q(false)
                    } else {
                        val composerImpl = composer as k1.s_2
                        composerImpl.d0(-1366253339)
                        val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                            padding)
                        // uiState is read again here, and the whole TaxReportState is passed to
                        // FiscalReportContent together with the action tagged 2.
                        val state = uiState.getValue() as TaxReportState
                        composerImpl.d0(-1366248828)
                        val invalid = composerImpl.i(viewModel) or composerImpl.g(period)
                        var onAction = composerImpl.Q()
                        if (invalid || onAction === empty) {
                            onAction = TaxDashboardAction(viewModel, period, 2)
                            composerImpl.o0(onAction)
                        }
                        val function = onAction as Function0<Unit>
                        composerImpl.q(false)
                        TaxDashboardContent.FiscalReportContent(modifier, state, function, composerImpl, 0)
                        composerImpl.q(false)
                    }
                }
            }
        }
        // Every branch returns Unit, including skipped ones, so callers get no data back from
        // invoke.
        return Unit
    }
}
