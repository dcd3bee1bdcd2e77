/*
 * Draws two parts of the deal paper in Compose, with kind chosen by constructor parameter order.
 * Kind 0 draws a tagged button whose click runs DealActionLambda kind 12 for the state, deal UI
 * and deal. Kind 1 lays out, in order, a correction prompt naming the counterpart, a reason field
 * bound to state.searchText and, only for a held card payment, a notice about when the hold ends.
 * Both branches first check the incoming flags, and they may return without drawing anything.
 */
package com.renvonex.app.ui.screens.chat

import d2.c
import c0.i_2 as DealActionLambda // kind 12: closes offPlatformDialog, posts the "por fuera" notice
import com.renvonex.app.data.fillWidthTestTag
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.fechaCorta
import g1.q
import k1.*

// kind 0: botón para confirmar el pago sin protección.
// kind 1: bloque para pedir la corrección (texto, motivo y aviso de la reserva).
class SinProteccionLambda private constructor(
    val state: ChatScreenState,
    val dealUi: DealUiState,
    val deal: Deal,
    val kind: Int
) : Function2<Any?, Any?, Any> {

    // Both public constructors take the same three types; putting state first selects kind 0,
    // while putting dealUi first selects kind 1.
    constructor(state: ChatScreenState, dealUi: DealUiState, deal: Deal) : this(state, dealUi, deal, 0)

    constructor(dealUi: DealUiState, state: ChatScreenState, deal: Deal) : this(state, dealUi, deal, 1)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as k1.n_2
                // When the low two bits of the flags equal 2 and E() returns true, W() is called
                // and nothing is emitted on this pass. Kind 1 makes the same check.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val colors = g1.c0_2.a(accentColor, 0L, composer, 14)
                val modifier = androidx.compose.ui.platform.TestTagKt.testTag(w1.p_2.a, "papel.pago.sinProteccion.confirmar")
                val impl = composer as k1.s_2
                impl.d0(-1483558271)
                // The click lambda is kept in the composer slot and rebuilt only when state,
                // dealUi or deal changed or the slot holds k1.m_2.a. Otherwise the earlier lambda
                // is reused, and d0 with q(false) bracket this lookup.
                val changed = impl.i(state) or impl.i(dealUi) or impl.g(deal)
                var onClick = impl.Q()
                if (changed || onClick === k1.m_2.a) {
                    onClick = DealActionLambda(state, dealUi, deal, 12)
                    impl.o0(onClick)
                }
                impl.q(false)
                // "Pagar sin protección" (ChatStyles2.overlineStyle, first of the pay-without-protection dialog's entries, as
                // ChatConfirmContent's "papel.pago.seguirSinProteccion.confirmar" button reads statusStyle's "Seguir sin protección").
                g1.w_2.b(onClick as Function0<*>, modifier, false, null, colors, null, null, null,
                    ChatStyles2.overlineStyle, impl, 805306368, 492)
            }
            else -> {
                val composer = p1 as k1.n_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val measurePolicy = g0.t_2.a(g0.j_2.h(10), w1.d_2.t, composer, 6)
                val impl = composer as k1.s_2
                val compositeKeyHash = impl.T.hashCode()
                val localScope = impl.m()
                val modifier = w1.a_2.c(composer, w1.p_2.a)
                val factory = v2.j_2.b
                // When impl.S is true the node is created through factory, otherwise r0 is called.
                // The measure policy, local scope and modifier are then written through k1.b_2.I
                // in that order.
                impl.h0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                k1.b_2.I(localScope, composer, v2.j_2.e)
                val setCompositeKeyHash = v2.j_2.g
                // The key hash is written only on the S path or when the slot value differs from
                // the current hash.
                if (impl.S || impl.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                k1.b_2.I(modifier, composer, v2.j_2.d)
                // Every %@ in the localized text is replaced with counterpartName, with case kept
                // exact.
                g1.ib_2.b(
                    j0.o_2.I("Contale a %@ qu\u00e9 no qued\u00f3 bien. Le llega en el chat, y el trato vuelve a \u00abtrabajando\u00bb hasta que lo vuelva a entregar.",
                        null, composer, 2).replace("%@", dealUi.counterpartName, false),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142)
                // The cast throws if searchText holds null or a non-String value.
                val motivo = state.searchText.value as String
                val fieldModifier = fillWidthTestTag(w1.p_2.a, 1.0f, "papel.corregir.motivo", impl, 1810041148)
                val changed = impl.i(state)
                var onChange = impl.Q()
                // ChatInputHandler kind 3 (sets searchText) receives the field edits. It is rebuilt only when state
                // changed or the slot holds k1.m_2.a.
                if (changed || onChange === k1.m_2.a) {
                    onChange = ChatInputHandler(state, 3)
                    impl.o0(onChange)
                }
                impl.q(false)
                // Placeholder "Ej.: la repisa de la izquierda quedó torcida" (ChatStyles2.highlightStyle, right after the
                // correction dialog's "¿Qué hay que corregir?" title, accentStyle).
                g1.b7_2.a(motivo, onChange as Function1<*, *>, fieldModifier, false, false, null, null,
                    ChatStyles2.highlightStyle, null, null, null, null, null, null,
                    null, false, 6, 3, null, null, composer, 12583296, 905969664, 0, 7602040)
                impl.d0(1810052077)
                // Aviso de la reserva solo si el pago con tarjeta sigue retenido.
                if (deal.escrowVivo && deal.pagadaConTarjeta) {
                    // When fechaCorta returns null, the notice omits the date. Each wording sits
                    // in its own d0 group with a distinct key, so switching between them changes
                    // which group is emitted.
                    val fecha = fechaCorta(dealUi.payment.holdUntil)
                    val texto: String
                    if (fecha != null) {
                        impl.d0(1810062296)
                        texto = j0.o_2.I("Tu pago sigue reservado hasta el %@: no se cobra hasta que confirmes. Si no se corrige antes de esa fecha, la reserva se suelta y nadie cobra.",
                            null, composer, 2).replace("%@", fecha, false)
                        impl.q(false)
                    } else {
                        impl.d0(1810064192)
                        texto = j0.o_2.I("Tu pago sigue reservado: no se cobra hasta que confirmes. La reserva tiene fecha de vencimiento: si no se corrige antes, se suelta y nadie cobra.",
                            null, composer, 2)
                        impl.q(false)
                    }
                    val size = j0.t_2.w(11)
                    val colorLocal = g1.g1_2.a
                    g1.ib_2.b(texto, null, d2.w_2.c(((composer as k1.s_2).k(colorLocal) as g1.e1).q, 0.6f), size, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                }
                // q(false) closes the group opened with d0(1810052077), also when the notice was
                // skipped. q(true) pairs with the h0 call that opened the node.
                impl.q(false)
                impl.q(true)
            }
        }
        return Unit
    }
}
