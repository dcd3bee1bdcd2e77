/*
 * Runs one of four composable bodies, chosen by caseIndex, and each body reads its captured fields
 * by casting them. Case 0 builds a padded node holding a bold heading, a text field bound to
 * textState, and a list whose select callback captures textState, selected, flag and onConfirm.
 * Case 1 builds a section header whose see-all and add callbacks depend on the captured list and
 * on flag. Case 2 forwards to ExtractedNeedContent.extractedNeedCard. Any other index passes
 * riveState, a page index and two callbacks to o7.o_2.b. Each body builds its callbacks through a
 * Q()/o0 pair that checks against k1.m_2.a.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.ui.text.font.FontWeight
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.ViewModelInstance
import com.renvonex.app.ui.screens.chat.ChatCallbackLambda
import com.renvonex.app.ui.screens.deals.DealsStateLambda
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.DraftState
import app.tasks.TextFieldKt
import app.tasks.ib_2
import k1.*

// Composable bodies of several home screen lambdas; caseIndex selects which one runs.
class HomeContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    // Picks the branch in invoke. The first constructor accepts any value and the second fixes it
    // to 2. Any value other than 0, 1 or 2 takes the else branch, which casts p1 to a modifier.
    val caseIndex: Int
    // The type depends on caseIndex: a String in case 0, a List in case 1, an AIExtractedNeed in
    // case 2 and o7.r_2 otherwise. A mismatch only fails as a ClassCastException when invoke runs,
    // not when the object is built.
    val capturedA: Any?
    val flag: Boolean
    // Holds a Function2 in cases 0 and 2, a Function1 in case 1 and a k1.h1_2 in the else branch.
    val capturedB: Any?
    val capturedC: Any?

    constructor(caseIndex: Int, capturedA: Any?, capturedB: Any?, capturedC: k1.c1<Any?>, flag: Boolean) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.flag = flag
        this.capturedB = capturedB
        // The parameter type here is k1.c1, so a caseIndex of 2 given to this constructor would
        // fail at invoke, because case 2 casts capturedC to DraftState.
        this.capturedC = capturedC
    }

    // Fixes caseIndex to 2. The last two parameters swap places when stored: onAction goes into
    // capturedB and draftState into capturedC, which is the layout case 2 reads.
    constructor(need: AIExtractedNeed, flag: Boolean, draftState: DraftState, onAction: Function2<Any?, Any?, Any?>) {
        caseIndex = 2
        capturedA = need
        this.flag = flag
        capturedC = draftState
        capturedB = onAction
    }

    // Every branch returns Unit. Only the else branch reads p1; p2 is cast to k1.n_2 and p3 to a
    // Number of flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                val onConfirm = capturedB as Function2<Any?, Any?, Any?>
                val selected = capturedA as String
                val textState = capturedC as k1.c1<Any?>
                // The content is skipped only when bit 0x10 is set, bit 0x01 is clear and E()
                // returns true; then just W() runs. For example, flags 0x10 can skip, while 0x11
                // and 0x00 always build the content.
                if ((flags and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val horizontalPadding = 20f
                    val modifier = w1.p_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, 2)
                    val measurePolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                    val composerImpl = composer as k1.s_2
                    val compositeKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composer, paddedModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setCompositeKey = v2.j_2.g
                    // The composite key is written only for a new node or when the value read by
                    // Q() differs, so an unchanged key is left alone.
                    if (composerImpl.S || composerImpl.Q() != compositeKey) {
                        k7.h_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    ib_2.b("\u00bfD\u00f3nde?", null, 0L, j0.t_2.w(17), null, FontWeight.Black, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597446, 0, 262062)
                    val currentText = textState.value as String
                    val fieldModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 8f, 1)
                    // Each d0 key in this body is paired with a q(false) right after its
                    // remembered value is read or stored.
                    composerImpl.d0(-1420633155)
                    var rememberedChange = composerImpl.Q()
                    val empty = k1.m_2.a
                    // This callback depends only on textState, so it is built once, when Q()
                    // returns the k1.m_2.a sentinel, and is reused on every later pass.
                    if (rememberedChange == empty) {
                        rememberedChange = DealsStateLambda(textState, 5)
                        composerImpl.o0(rememberedChange)
                    }
                    val onValueChange = rememberedChange as Function1<Any?, Any?>
                    composerImpl.q(false)
                    // The field shows textState.value and onValueChange writes back through
                    // textState, so the displayed text and its updates share one state.
                    TextFieldKt.a(currentText, onValueChange, fieldModifier, false, false, null, null, HomeLambdas.textFieldSlot,
                        null, null, null, null, null, null, null, true, 0, 0, null, null, composer, 12583344, 12582912,
                        0, 8257400)
                    composerImpl.q(true)
                    val listModifier = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 520f, 1)
                    composerImpl.d0(-1107057117)
                    // Uses a non-short-circuit or, so g, h and g run every time even when an
                    // earlier one already reports a change. The select callback is rebuilt
                    // whenever selected, flag or onConfirm changes.
                    val invalid = composerImpl.g(selected) or composerImpl.h(flag) or composerImpl.g(onConfirm)
                    var rememberedSelect = composerImpl.Q()
                    if (invalid || rememberedSelect == empty) {
                        // The new callback captures textState together with the current selected,
                        // flag and onConfirm, so a stale copy would hold outdated values.
                        rememberedSelect = a1.i_2(textState, selected, flag, onConfirm)
                        composerImpl.o0(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as Function1<Any?, Any?>
                    composerImpl.q(false)
                    io.sentry.config.a_2.f(listModifier, null, null, null, null, null, false, null, onSelect, composer, 6, 510)
                }
                return Unit
            }
            1 -> {
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                val onNavigate = capturedB as Function1<Any?, Any?>
                if ((flags and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Stays null when flag is true, so in that case the header gets no add
                    // callback.
                    var onAdd: Function0<*>? = null
                    val title = j0.o_2.I("Servicios disponibles", null, composer, 2)
                    val subtitle = j0.o_2.I("Lo que ofrece la gente que sabe hacer \u2014 pag\u00e1s por contratar",
                        null, composer, 2)
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(2100702287)
                    // With an empty list onSeeAll stays null. Only a non-empty list opens the
                    // inner group and builds the see-all callback.
                    val noServices = (capturedA as List<*>).isEmpty()
                    val empty = k1.m_2.a
                    val onSeeAll: Function0<*>?
                    if (!noServices) {
                        composerImpl.d0(2100704475)
                        val expandedState = capturedC as k1.c1<Any?>
                        var remembered = composerImpl.Q()
                        if (remembered == empty) {
                            // This callback depends only on expandedState, so it is built once, on
                            // the first pass, when Q() returns the sentinel.
                            remembered = HomeStateLambda(expandedState, 19)
                            composerImpl.o0(remembered)
                        }
                        onSeeAll = remembered as Function0<*>
                        composerImpl.q(false)
                    } else {
                        onSeeAll = null
                    }
                    // Closes the outer group whichever path was taken; the inner d0/q(false) pair
                    // exists only on the non-empty path.
                    composerImpl.q(false)
                    composerImpl.d0(2100708336)
                    if (!flag) {
                        composerImpl.d0(2100708821)
                        // The add callback is rebuilt only when g reports that onNavigate changed,
                        // or on the first pass.
                        val navigateChanged = composerImpl.g(onNavigate)
                        var remembered = composerImpl.Q()
                        if (navigateChanged || remembered == empty) {
                            remembered = ChatCallbackLambda(5, onNavigate)
                            composerImpl.o0(remembered)
                        }
                        onAdd = remembered as Function0<*>
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    HomeSections.sectionHeader(24576, title, subtitle, "servicios", composerImpl, onSeeAll, onAdd)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // This is the only case that reads capturedC as a DraftState. Only
                    // draft.borradorFiltrado is passed on, not the whole draft.
                    val extracted = capturedA as AIExtractedNeed
                    val borradorFiltrado = (capturedC as DraftState).draft.borradorFiltrado
                    val onAction = capturedB as Function2<Any?, Any?, Any?>
                    ExtractedNeedContent.extractedNeedCard(extracted, flag, borradorFiltrado, onAction, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as w1.s_2
                val composer = p2 as k1.n_2
                var flags = (p3 as Number).toInt()
                val riveState = capturedA as o7.r_2
                val triggerState = capturedC as k1.c1<Any?>
                // When neither bit 0x2 nor bit 0x4 is set, one of them is added: 4 if g(modifier)
                // reports a change, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as k1.s_2).g(modifier)) 4 else 2)
                }
                // Requires bits 0x10 and 0x02 set and bit 0x01 clear. For example, flags 0x10
                // becomes 0x12 when g is false, which can skip; it becomes 0x14 when g is true,
                // and 0x14 and 0x13 gives 0x10, so the content runs.
                if ((flags and 0x13) == 18 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The page index is read from capturedB on each run, not captured once at
                    // construction.
                    val pageIndex = (capturedB as k1.h1_2).h()
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1141141482)
                    var rememberedEvent = composerImpl.Q()
                    val empty = k1.m_2.a
                    if (rememberedEvent == empty) {
                        // Depends only on triggerState, so it is built once and kept afterwards.
                        rememberedEvent = l7.x0_2(triggerState, 20)
                        composerImpl.o0(rememberedEvent)
                    }
                    val onEvent = rememberedEvent as Function1<Any?, Any?>
                    composerImpl.q(false)
                    composerImpl.d0(1141142322)
                    // onSkip captures both riveState and triggerState. It is rebuilt when
                    // i(riveState) reports a change, or on the first pass.
                    val riveChanged = composerImpl.i(riveState)
                    var rememberedSkip = composerImpl.Q()
                    if (riveChanged || rememberedSkip == empty) {
                        rememberedSkip = o7.m_2(riveState, triggerState, 1)
                        composerImpl.o0(rememberedSkip)
                    }
                    val onSkip = rememberedSkip as Function0<*>
                    composerImpl.q(false)
                    // Bits 1 to 3 of flags, shifted left by 9, land in mask 0x1c00; for example,
                    // flags 0x04 gives 0x0800 and flags 0x12 gives 0x0400. These are combined with
                    // 0x6180 and the two $stable values.
                    val changedFlags = File.`$stable` or ViewModelInstance.`$stable` or 0x6180 or ((flags shl 9) and 0x1c00)
                    o7.o_2.b(riveState, pageIndex, flag, modifier, onEvent, onSkip, composerImpl, changedFlags)
                }
                return Unit
            }
        }
    }
}
