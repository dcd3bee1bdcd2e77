/*
 * Renders parts of a solicitud summary card, chosen by kind. Kind 0 emits a 12-padded column with
 * the protected-payment line and a note, and any other kind emits a category chip of emoji plus
 * label. The column node is emitted by hand: it is started, then created or reused, then given its
 * policy, locals, hash and modifier, then its children are emitted, and finally it is closed.
 */
package com.renvonex.app.ui.screens.solicitudes

import d2.c
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.Categories
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.model.pagadaConTarjeta
import app.tasks.ib_2
import g1.q
import k1.*

class SolicitudSummaryContent(val solicitud: Solicitud, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as k1.n_2
        // Skip when nothing changed and the composer can reuse the group
        if (((p2 as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
            return
        }
        when (kind) {
            0 -> {
                val padded = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, 12f)
                // Measure policy for the column, built from g0.j_2.h(2f) and w1.d_2.t and set on
                // the node below.
                val columnPolicy = g0.t_2.a(g0.j_2.h(2f), w1.d_2.t, composer, 6)
                // Column layout node emitted by hand
                val impl = composer as k1.s_2
                val hashCode = impl.T.hashCode()
                val localMap = impl.m()
                val modifier = w1.a_2.c(composer, padded)
                val constructor = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                k1.b_2.I(localMap, composer, v2.j_2.e)
                val setHash = v2.j_2.g
                // The hash is written when S is set or when Q() differs from hashCode, so an
                // unchanged hash is not rewritten.
                if (impl.S || impl.Q() != hashCode) {
                    k7.h_2.w(hashCode, impl, hashCode, setHash)
                }
                k1.b_2.I(modifier, composer, v2.j_2.d)

                val label = when {
                    // Card payments show escrowAmount, else budget, else 0, while other payments
                    // show escrowAmount or 0. With escrowAmount null and budget 50000, the card
                    // line formats 50000 and the other line formats 0.
                    solicitud.pagadaConTarjeta -> "\ud83d\udee1\ufe0f Pago protegido \u00b7 ${formatCRC(solicitud.escrowAmount ?: solicitud.budget ?: 0)} reservados en la tarjeta"
                    else -> "\ud83d\udee1\ufe0f Pago protegido \u00b7 ${formatCRC(solicitud.escrowAmount ?: 0)} retenidos"
                }
                val fontSize = j0.t_2.w(13)
                val fontWeight = FontWeight.Black
                impl.d0(2039264112)
                // The text color depends on a check on impl, done inside its own group opened by
                // d0 and closed by q(false).
                val color = if (androidx.glance.appwidget.protobuf.h1_2.K(impl)) p7.c_2.t else p7.c_2.u
                impl.q(false)
                ib_2.b(label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262058)
                val note = if (solicitud.pagadaConTarjeta) "Se cobran cuando el cliente confirme la entrega." else "Se libera al proveedor cuando confirmes la entrega."
                val noteSize = j0.t_2.w(11)
                // The note is size 11, colored with the q value from the g1.g1_2.a local at 0.55
                // alpha.
                ib_2.b(note, null, d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.55f), noteSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                // q(true) closes the node begun before the children and must stay paired with that
                // start.
                impl.q(true)
            }
            else -> {
                // The chip text is the category's emoji followed by its label from CategoryStore,
                // both keyed by solicitud.category.
                val label = "${Categories.emoji(solicitud.category)} ${CategoryStore.label(solicitud.category)}"
                val fontSize = j0.t_2.w(10)
                val fontWeight = FontWeight.Bold
                val color = p7.c_2.c
                ib_2.b(label, androidx.compose.foundation.layout.a_2.o(w1.p_2.a, 8f, 3f), color, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
            }
        }
    }
}
