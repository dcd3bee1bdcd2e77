/*
 * Dispatches on variant to one of several composable bodies, each casting its three arguments to
 * the types that branch expects and returning Unit. state is also cast per branch: a
 * ChipItemsSource in 0, a FichaDeDistrito in 1, a NoConozcoBloque in 2, a composable lambda in 3
 * and a PullToRefreshState in the last branch. A state of the wrong type for the variant throws
 * ClassCastException. tint colors the text or indicator each branch draws. The third argument is
 * an int of flag bits, and branches 0 to 2 and the last one test it before drawing anything.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.VerticalAlignElement
import com.renvonex.app.data.FichaDeDistrito
import com.renvonex.app.data.NoConozcoBloque
import com.renvonex.app.ui.screens.red.InvitadosUi
import k1.*

class ChatComposableLambda5(
    @JvmField val state: Any?,
    @JvmField val variant: Int,
    @JvmField val tint: Long,
) : (Any, Any, Any) -> Any {

    /**
     * This constructor always uses variant 4, the branch that casts state to PullToRefreshState.
     */
    constructor(tint: Long, state: androidx.compose.material3.pulltorefresh.PullToRefreshState) : this(state, 4, tint)

    // Variants 0 to 3 are matched exactly, and any other value, including 4, takes the last
    // branch.
    override fun invoke(obj0: Any, obj1: Any, obj2: Any): Any {
        when (variant) {
            0 -> {
                val flowRow = obj0 as g0.p0_2
                val composer = obj1 as k1.n_2
                var changed = (obj2 as Number).toInt()
                // When neither bit 2 nor bit 4 (mask 6) is set, one of them is added from
                // g(flowRow): bit 4 when it returns true, bit 2 otherwise. For example, changed 0
                // with g true becomes 4.
                if ((changed and 6) == 0) changed = changed or (if ((composer as k1.s_2).g(flowRow)) 4 else 2)
                // The mask 0x13 keeps bits 1, 2 and 16. W() is called only when exactly bits 2 and
                // 16 remain and E() is true, so a changed value of 4 always draws.
                if ((changed and 0x13) == 18 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val composer1 = composer as k1.s_2
                    composer1.d0(476387992)
                    // One ChipItem is emitted per pair from chipItems, in that order, and all of
                    // them come before the trailing text.
                    for (item in ChatChips.chipItems(state as ChipItemsSource)) {
                        ChatChips.ChipItem(0, item.first, composer1, item.second)
                    }
                    composer1.q(false)
                    val fontSize = j0.t_2.w(8)
                    val fontWeight = FontWeight.Black
                    val alignment = w1.d_2.r
                    g1.ib_2.b(
                        "\u25bc", VerticalAlignElement(alignment), tint, fontSize, null, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer1, 1597446, 0, 262056,
                    )
                }
                return Unit
            }
            1 -> {
                obj0 as g0.p0_2
                val composer = obj1 as k1.n_2
                val changed = (obj2 as Number).toInt()
                val ficha = state as FichaDeDistrito
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Items follow the order of cifras, and every one after the first is preceded
                    // by a separator in tint. Three cifras give cifra, separator, cifra,
                    // separator, cifra.
                    ficha.cifras.forEachIndexed { index, cifra ->
                        val composer1 = composer as k1.s_2
                        composer1.d0(1197181077)
                        var color = tint
                        if (index > 0) {
                            g1.ib_2.b(
                                "\u00b7", null, color, j0.t_2.w(13), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer1, 24582, 0, 262122,
                            )
                        }
                        composer1.q(false)
                        val fontSize = j0.t_2.w(13)
                        val fontWeight = FontWeight.SemiBold
                        // La última cifra va en color de alerta cuando la ficha marca que no hubo respuesta.
                        if (ficha.alertaSinRespuesta && index == ficha.cifras.size - 1) {
                            // With three cifras and alertaSinRespuesta true, only index 2 takes
                            // colorAlerta. color restarts from tint on each item.
                            color = InvitadosUi.colorAlerta
                        }
                        g1.ib_2.b(
                            cifra, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer1, 1597440, 0, 262058,
                        )
                    }
                }
                return Unit
            }
            2 -> {
                obj0 as g0.t1_2
                val composer = obj1 as k1.n_2
                val changed = (obj2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Only the boton text is shown, in tint. obj0 is cast for its type but not
                    // otherwise used.
                    g1.ib_2.b(
                        (state as NoConozcoBloque).boton, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                }
                return Unit
            }
            3 -> {
                obj0 as AnimatedVisibilityScope
                val composer = obj1 as k1.n_2
                obj2 as Int
                val rememberedStampa = g1.b1.i(state as (k1.n_2, Int) -> Unit, tint, composer)
                val db = composer as k1.s_2
                // The slot is created once, when Q() returns m_2.a, and afterwards only a non-null
                // result overwrites it. latest therefore keeps the most recent non-null lambda.
                var slot = db.Q(); if (slot == k1.m_2.a) { slot = k1.b_2.B(rememberedStampa); db.o0(slot) }
                val latest = slot as k1.c1<Any?>
                if (rememberedStampa != null) latest.value = rememberedStampa

                val measurePolicy = g0.o_2.d(w1.d_2.l, false)
                val currentCompositeKeyHash = k1.b_2.t(composer)
                val composer1 = composer as k1.s_2
                val currentCompositionLocalScope2 = composer1.m()
                var pendingModifier = w1.a_2.c(composer, w1.p_2.a)
                val composeFactory2 = v2.j_2.b
                composer1.h0()
                if (composer1.S) { composer1.l(composeFactory2) } else { composer1.r0() }
                k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                k1.b_2.I(currentCompositionLocalScope2, composer, v2.j_2.e)
                val ccKeyUpdate = v2.j_2.g
                if (composer1.S || composer1.Q() != currentCompositeKeyHash) k7.h_2.w(currentCompositeKeyHash, composer1, currentCompositeKeyHash, ccKeyUpdate)
                k1.b_2.I(pendingModifier, composer, v2.j_2.d)
                val currentComposer2 = composer1
                // With no stored lambda, an empty group is written. Otherwise the lambda runs with
                // composer and 0 inside its own group.
                val stampaFinal = latest.value as ((k1.n_2, Int) -> Unit)?
                if (stampaFinal == null) { currentComposer2.d0(-2101783313); currentComposer2.q(false) }
                else { currentComposer2.d0(-344894126); stampaFinal.invoke(composer, 0); currentComposer2.q(false) }
                currentComposer2.q(true)
                return Unit
            }
            else -> {
                val contenido = obj0 as Boolean
                val composer = obj1 as k1.s_2
                var i0 = obj2 as Int
                val state = this.state as androidx.compose.material3.pulltorefresh.PullToRefreshState
                if ((i0 and 6) == 0) i0 = i0 or (if (composer.h(contenido)) 4 else 2)
                // T gets bit 1 and whether the 0x13-masked bits differ from 18. When it returns
                // false, W() is called and nothing is drawn.
                if (composer.T(i0 and 0x1, (i0 and 0x13) != 18)) {
                    // While contenido is false, the g3_2 built from state is reused from the slot.
                    // It is rebuilt only when g(state) is true or the slot still holds m_2.a.
                    if (!contenido) {
                        composer.d0(-499540745)
                        val key1Value = composer.g(state)
                        var lambdaSlot = composer.Q()
                        if (key1Value || lambdaSlot == k1.m_2.a) {
                            val loadSheetFunc = g1.g3_2(state, 1)
                            composer.o0(loadSheetFunc)
                            lambdaSlot = loadSheetFunc
                        }
                        val loadContentFn = lambdaSlot as h1.h0_2
                        i1.i_2.a(loadContentFn, tint, composer, 0)
                        composer.q(false)
                    } else {
                        composer.d0(-499784343)
                        val m = w1.p_2.a
                        val infiniteT = i1.i_2.c
                        val modifierDefault = androidx.compose.foundation.layout.d_2.o(m, infiniteT)
                        val gc = tint
                        val lineSpacing = i1.i_2.a
                        g1.n7_2.a(modifierDefault, gc, lineSpacing, 0L, 0, 0f, composer, 390, 56)
                        composer.q(false)
                    }
                } else { composer.W() }
                return Unit
            }
        }
    }
}
