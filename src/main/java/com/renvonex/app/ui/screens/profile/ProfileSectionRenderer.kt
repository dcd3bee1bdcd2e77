/*
 * Draws one of ten text blocks picked by variant from the single text field. Variant 0 and the
 * else branch build a layout node by hand: after h0() they pass v2.j_2.b to l or call r0 depending
 * on S, hand the measure policy, local map and modifier to k1.b_2.I, then make their text calls
 * before q(true). Variants 2, 4 and 6 show CategoryStore.label(text) at size 12, variants 3, 5 and
 * 7 pass text to l7.j1_2.a, and 1 and 8 show text directly. Every branch first tests whether the
 * low two bits of changed equal 2 and E() holds, and then calls only W().
 */
package com.renvonex.app.ui.screens.profile

import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.CategoryStore
import g1.q
import g1.w
import k1.*
import androidx.compose.ui.text.style.TextAlign

/** Bloques de texto de la pantalla de perfil; [variant] elige cuál se dibuja con [text]. */
class ProfileSectionRenderer(
    val text: String,
    val variant: Int
) : (k1.n_2, Int) -> Unit {
    override fun invoke(composer: k1.n_2, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Fila del selector de cantón: marcador, cantón elegido (o invitación a elegir) y flecha.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, 14f)
                    val verticalAlignment = w1.d_2.r
                    val measurePolicy = g0.q1_2.a(g0.j_2.h(8f), verticalAlignment, composer, 54)
                    val impl = composer as k1.s_2
                    // keyHash comes from impl.T and is compared with Q() below to decide whether
                    // k7.h_2.w runs.
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val nodeModifier = w1.a_2.c(composer, rowModifier)
                    val createNode = v2.j_2.b
                    // The three g1.ib_2.b calls of this branch sit between this h0() and the
                    // q(true) at its end; new children belong inside that span.
                    impl.h0()
                    // When S is true, v2.j_2.b is handed to l; otherwise r0() runs. The k1.b_2.I
                    // calls below follow in either case.
                    if (impl.S) {
                        impl.l(createNode)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    // k7.h_2.w runs only when S is true or Q() differs from keyHash, so a pass
                    // with an unchanged hash skips it.
                    if (impl.S || impl.Q() != keyHash) {
                        k7.h_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(nodeModifier, composer, v2.j_2.d)
                    g1.ib_2.b("\ud83d\udccd", null, 0L, j0.t_2.w(14), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24582, 0, 262126)
                    // isBlank also covers whitespace: for "  " the label becomes the placeholder,
                    // the weight Normal and the colour the theme's q passed through d2.w_2.c with
                    // 0.4f; any other text is shown as given, in SemiBold, with q unchanged.
                    val label = if (text.isBlank()) "Seleccion\u00e1 tu cant\u00f3n" else text
                    val labelSize = j0.t_2.w(15)
                    val labelWeight = if (text.isBlank()) FontWeight.Normal else FontWeight.SemiBold
                    val labelColor: Long
                    if (text.isBlank()) {
                        // Each colour path has its own d0 key followed by q(false); keep each pair
                        // matched if either path changes.
                        impl.d0(1059466036)
                        labelColor = d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.4f)
                        impl.q(false)
                    } else {
                        impl.d0(1059468147)
                        labelColor = (impl.k(g1.g1_2.a) as g1.e1).q
                        impl.q(false)
                    }
                    // The weight is the literal 1.0f, so h0.a_2.a is reached only if that literal
                    // is changed to zero or less.
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the label the row width left after the
                    // marker and the arrow, which pushes the arrow to the end of the row.
                    g1.ib_2.b(label, LayoutWeightElement(1.0f, true), labelColor, labelSize, null, labelWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262056)
                    val arrowSize = j0.t_2.w(13)
                    // The arrow takes the theme's q through d2.w_2.c with 0.5f, a different factor
                    // from the 0.4f of the placeholder.
                    g1.ib_2.b("\u25be", null, d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.5f), arrowSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    impl.q(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The colour is the w field of the g1.e1 read through k(g1.g1_2.a), whereas
                    // variant 0 uses q from the same object.
                    val color = ((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).w
                    val fontSize = j0.t_2.w(13)
                    val weight = FontWeight.SemiBold
                    val modifier = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, 12f)
                    g1.ib_2.b(text, modifier, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597488, 0, 262056)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Variants 2, 4 and 6 make this same call; text always passes through
                    // CategoryStore.label before it is drawn.
                    g1.ib_2.b(CategoryStore.label(text), null, 0L, j0.t_2.w(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Variant 3 passes 18 as the first argument; variants 5 and 7 pass 20, with
                    // the same 48 and 12.
                    l7.j1_2.a(18, 48, 12, text, composer, null)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b(CategoryStore.label(text), null, 0L, j0.t_2.w(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    l7.j1_2.a(20, 48, 12, text, composer, null)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b(CategoryStore.label(text), null, 0L, j0.t_2.w(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    l7.j1_2.a(20, 48, 12, text, composer, null)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Passes 0L in the third and fourth positions, where variant 0 passes its
                    // colour and size, and 0 as the changed flags.
                    g1.ib_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Caja con el fondo del tema y el texto centrado encima.
                    val boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c,
                        p7.b_2.a, null, 6)
                    // This branch draws a box whose text is centred with TextAlign.Center, uses weight q
                    // and size 18, and has a 16f modifier.
                    val measurePolicy = g0.o_2.d(w1.d_2.l, false)
                    // Follows the same node sequence as variant 0, but the measure policy comes
                    // from g0.o_2.d(w1.d_2.l, false) and the node modifier is built from
                    // boxModifier; the q(true) at the end comes after the text.
                    val impl = composer as k1.s_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val nodeModifier = w1.a_2.c(composer, boxModifier)
                    val createNode = v2.j_2.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(createNode)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (impl.S || impl.Q() != keyHash) {
                        k7.h_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(nodeModifier, composer, v2.j_2.d)
                    // The colour is the fixed d2.w_2.d rather than a theme value, unlike variants
                    // 0 and 1.
                    val color = d2.w_2.d
                    val weight = FontWeight.Black
                    val fontSize = j0.t_2.w(18)
                    val modifier = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, 16f)
                    val textAlign = TextAlign.Center
                    g1.ib_2.b(text, modifier, color, fontSize, null, weight, null, 0L, null, textAlign, 0L, 0, false,
                        0, 0, null, null, composer, 1597872, 0, 261032)
                    impl.q(true)
                }
            }
        }
    }
}
