/*
 * Draws the padded body of a deal's detail view, choosing one of three layouts on each call from
 * the state objects given at construction. While isLoading is true it builds a box around an
 * n7_2.a call. When a deal is present and hasError is false it builds a column with a header and
 * titled sections. Otherwise it shows a single error text. In the column branch it works out once
 * whether userId is the deal's client, which reviews are the viewer's and which display name to
 * use, then passes these, with the navigation controller, scope and favourites state, into the
 * lambdas that fill each section.
 */
package com.renvonex.app.ui.screens.deals

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.ui.components.ComponentsLambda
import com.renvonex.app.ui.screens.chat.ChatComposableLambda3
import com.renvonex.app.ui.screens.chat.content
import com.renvonex.app.ui.screens.chat.ChatScreenLambda9
import app.tasks.ib_2
import app.tasks.n7_2
import k1.v2_2
import g1.s
import k1.*

class DealDetailContent2(
    private val userId: String,
    private val dealState: k1.c1<Deal?>,
    private val isLoading: k1.c1<Boolean>,
    private val hasError: k1.c1<Boolean>,
    private val profileState: k1.c1<`TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil`?>,
    private val reviewsState: k1.c1<List<`TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Resena`>>,
    private val navController: androidx.navigation.t_2,
    private val milestonesState: k1.c1<List<*>>,
    private val scope: CoroutineScope,
    private val favoritesState: k1.u2_2<Any?>,
) : Function3<g0.j1_2, k1.n_2?, Int, Unit> {
    override fun invoke(
        padding: g0.j1_2,
        composer: k1.n_2?,
        changed: Int,
    ): Unit {
        // contentAlignment is shared by the loading and error branches, both of which build their
        // box with g0.o_2.d(contentAlignment, false).
        val contentAlignment: w1.k = w1.d_2.l
        var dirty = changed
        // When the low bits of changed are clear they are filled from composer.g(padding): 4 when
        // it returns true, 2 when false; if either bit is already set, the caller's value stands.
        if ((dirty and 6) == 0) {
            dirty =
                dirty or if ((composer as k1.s_2).g(padding)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16, so W() needs exactly 2 and 16 set and E() true. With
        // changed = 16 and g(padding) false, dirty is 18 and E() decides; if g(padding) is true
        // dirty becomes 20, 20 and 0x13 is 16, and the content is drawn.
        if ((dirty and 0x13) == 18 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            val deal = dealState.value
            // isLoading is tested before the deal, so a loaded deal stays hidden while the flag is
            // true.
            if (isLoading.value) {
                // The cast needs composer to be a k1.s_2; a null composer makes the cast throw.
                val composer2 = composer as k1.s_2
                composer2.d0(1665712958)
                val modifier =
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c,
                        padding,
                    )
                val measurePolicy = g0.o_2.d(contentAlignment, false)
                val compositeKeyHash = composer2.T.hashCode()
                val localMap = composer2.m()
                val materializedModifier = w1.a_2.c(composer2, modifier)
                val factory = v2.j_2.b
                composer2.h0()
                // The factory goes to l only when S is true, otherwise r0 is called; the same S
                // flag also forces the key hash to be written below.
                if (composer2.S) {
                    composer2.l(factory)
                } else {
                    composer2.r0()
                }
                k1.b_2.I(measurePolicy, composer2, v2.j_2.f)
                k1.b_2.I(localMap, composer2, v2.j_2.e)
                val setKeyHash = v2.j_2.g
                // The hash is written when S is true or when Q() differs from it, so an unchanged
                // hash with S false is left as is.
                if (composer2.S || composer2.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, composer2, compositeKeyHash, setKeyHash)
                }
                k1.b_2.I(materializedModifier, composer2, v2.j_2.d)
                n7_2.a(
                    null,
                    p7.c_2.b,
                    0.0F,
                    0L,
                    0,
                    0.0F,
                    composer2,
                    48,
                    61,
                )
                // q(true) pairs with the h0 call and q(false) with d0(1665712958); the error
                // branch ends with the same pair in the same order.
                composer2.q(true)
                composer2.q(false)
            } else if (deal != null && !hasError.value) {
                val composer2 = composer as k1.s_2
                composer2.d0(98101562)
                // equals with true ignores case, so a client id "ABC" matches userId "abc".
                val soyCliente = deal.effectiveClientId.equals(userId, true)
                // The same name feeds both wordings of the header line and the Calificaciones and
                // Proveedor sections; a null profile passes a null fullName to DisplayName.of.
                val nombreCliente =
                    DisplayName.of(profileState.value?.fullName)
                // Only the first match counts: for reviews [userId, userId, other] miResena is the
                // first userId entry and resenaRecibida the other reviewer's; an empty list leaves
                // both null.
                val miResena =
                    reviewsState.value.firstOrNull {
                        it.reviewerId.equals(userId, true)
                    }
                val resenaRecibida =
                    reviewsState.value.firstOrNull {
                        !it.reviewerId.equals(userId, true)
                    }
                // The same padded modifier the other branches use is wrapped by wb.j0_2.O together
                // with the value of wb.j0_2.L(composer2) and true.
                val scrollModifier =
                    wb.j0_2.O(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.c,
                            padding,
                        ),
                        wb.j0_2.L(composer2),
                        true,
                    )
                // spacing = 16f goes both to a_2.n on the column modifier and to g0.j_2.h for the
                // column policy.
                val spacing = 16f
                val columnModifier =
                    androidx.compose.foundation.layout.a_2.n(scrollModifier, spacing)
                val columnPolicy =
                    g0.t_2.a(
                        g0.j_2.h(spacing),
                        w1.d_2.t,
                        composer2,
                        6,
                    )
                val compositeKeyHash = composer2.T.hashCode()
                val localMap = composer2.m()
                val materializedModifier = w1.a_2.c(composer2, columnModifier)
                val factory = v2.j_2.b
                composer2.h0()
                if (composer2.S) {
                    composer2.l(factory)
                } else {
                    composer2.r0()
                }
                // These setter values are reused by the nested header block below, which has its
                // own hash, local map and modifier.
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(columnPolicy, composer2, setMeasurePolicy)
                val setLocalMap = v2.j_2.e
                k1.b_2.I(localMap, composer2, setLocalMap)
                val setKeyHash = v2.j_2.g
                if (composer2.S || composer2.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, composer2, compositeKeyHash, setKeyHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(materializedModifier, composer2, setModifier)
                // The header is a second layout nested inside the column, built from
                // d_2.e(w1.p_2.a, 1.0F), a 6f value for g0.j_2.h and alignment w1.d_2.u.
                val headerModifier =
                    androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0F)
                val headerAlignment: w1.i_2 = w1.d_2.u
                val headerPolicy =
                    g0.t_2.a(
                        g0.j_2.h(6f),
                        headerAlignment,
                        composer2,
                        54,
                    )
                val headerKeyHash = composer2.T.hashCode()
                val headerLocalMap = composer2.m()
                val headerMaterializedModifier = w1.a_2.c(composer2, headerModifier)
                composer2.h0()
                if (composer2.S) {
                    composer2.l(factory)
                } else {
                    composer2.r0()
                }
                k1.b_2.I(headerPolicy, composer2, setMeasurePolicy)
                k1.b_2.I(headerLocalMap, composer2, setLocalMap)
                if (composer2.S || composer2.Q() != headerKeyHash) {
                    k7.h_2.w(headerKeyHash, composer2, headerKeyHash, setKeyHash)
                }
                k1.b_2.I(headerMaterializedModifier, composer2, setModifier)
                // The header stacks a fixed symbol, a fixed title, the role line and, when
                // available, the date; only the last two depend on state.
                ib_2.b(
                    "\u2705",
                    null,
                    0L,
                    j0.t_2.w(36),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    24582,
                    0,
                    262126,
                )
                ib_2.b(
                    "Proyecto completado",
                    null,
                    0L,
                    j0.t_2.w(18),
                    null,
                    FontWeight.Black,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    1597446,
                    0,
                    262062,
                )
                // soyCliente picks the wording: a client sees "Solicitaste servicio a" and anyone
                // else "Prestaste servicio a", each followed by nombreCliente.
                val linea =
                    if (soyCliente) {
                        "Solicitaste servicio a $nombreCliente"
                    } else {
                        "Prestaste servicio a $nombreCliente"
                    }
                val lineaSize = j0.t_2.w(13)
                // Both the role line and the date take the s field of the g1.e1 value the composer
                // returns for key g1.g1_2.a.
                val localColors: v2_2 = g1.g1_2.a
                ib_2.b(
                    linea,
                    null,
                    (composer2.k(localColors) as g1.e1).s,
                    lineaSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    24576,
                    0,
                    262122,
                )
                // completedAt is preferred and createdAt is used when it is null; if fechaCorta
                // returns null, no date line is drawn.
                val fecha =
                    fechaCorta(deal.completedAt ?: deal.createdAt)
                // d0 runs before the check and q(false) after it, so both run whether or not a
                // date is shown.
                composer2.d0(-28242264)
                if (fecha != null) {
                    val fechaSize = j0.t_2.w(11)
                    val fechaWeight = FontWeight.SemiBold
                    ib_2.b(
                        fecha,
                        null,
                        (composer2.k(localColors) as g1.e1).s,
                        fechaSize,
                        null,
                        fechaWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        1597440,
                        0,
                        262058,
                    )
                }
                // q(false) pairs with d0(-28242264) and q(true) with the header's h0; the sections
                // after this point belong to the outer column.
                composer2.q(false)
                composer2.q(true)
                // Each section is an a.a_2.j call with a title and an s1.c_2.f wrapper around its
                // content lambda; this first one always appears and gets the deal, the client flag
                // and navController.
                a.a_2.j(
                    "Propuesta acordada",
                    s1.c_2.f(
                        2066162108,
                        composer2,
                        ChatComposableLambda3(deal, soyCliente, navController, 1).content,
                    ),
                    composer2,
                    54,
                )
                composer2.d0(1144985789)
                // This section appears only for a non-empty list; the cast of milestonesState to
                // k1.c1<Any?> is unchecked, so element types are not checked at runtime.
                if (!milestonesState.value.isEmpty()) {
                    a.a_2.j(
                        "Hitos del trabajo",
                        s1.c_2.f(
                            1027734145,
                            composer2,
                            ComponentsLambda(
                                milestonesState as k1.c1<Any?>,
                                2,
                            ),
                        ),
                        composer2,
                        54,
                    )
                }
                composer2.q(false)
                // Calificaciones always appears, even when both reviews are null; DealsLambda gets
                // both reviews, the display name, profileState and variant 0.
                a.a_2.j(
                    "Calificaciones",
                    s1.c_2.f(
                        -1490834139,
                        composer2,
                        DealsLambda(
                            miResena,
                            resenaRecibida,
                            nombreCliente,
                            profileState,
                            0,
                        ),
                    ),
                    composer2,
                    54,
                )
                // serviceId is read here but used only in the client-only section.
                val serviceId = deal.serviceId
                composer2.d0(1145056847)
                // Only the client side sees the provider section. It gets the navigation, scope
                // and favourites state along with the profile and display name.
                if (soyCliente) {
                    a.a_2.j(
                        "Proveedor",
                        s1.c_2.f(
                            1307273386,
                            composer2,
                            ChatScreenLambda9(
                                navController,
                                serviceId,
                                userId,
                                scope,
                                profileState as k1.c1<Any?>,
                                nombreCliente,
                                favoritesState,
                            ),
                        ),
                        composer2,
                        54,
                    )
                }
                // These three close, in order, the d0 around the Proveedor check, the column's h0
                // and this branch's d0(98101562).
                composer2.q(false)
                composer2.q(true)
                composer2.q(false)
            } else {
                // Same fill box as the loading branch, but with a fixed error text inside.
                val composer2 = composer as k1.s_2
                composer2.d0(1665719243)
                val modifier =
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c,
                        padding,
                    )
                val measurePolicy = g0.o_2.d(contentAlignment, false)
                val compositeKeyHash = composer2.T.hashCode()
                val localMap = composer2.m()
                val materializedModifier = w1.a_2.c(composer2, modifier)
                val factory = v2.j_2.b
                composer2.h0()
                if (composer2.S) {
                    composer2.l(factory)
                } else {
                    composer2.r0()
                }
                k1.b_2.I(measurePolicy, composer2, v2.j_2.f)
                k1.b_2.I(localMap, composer2, v2.j_2.e)
                val setKeyHash = v2.j_2.g
                if (composer2.S || composer2.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, composer2, compositeKeyHash, setKeyHash)
                }
                k1.b_2.I(materializedModifier, composer2, v2.j_2.d)
                // The color comes from the same g1.g1_2.a lookup as the header lines, while the
                // size argument is 0L.
                ib_2.b(
                    "No se pudo cargar el historial.",
                    null,
                    (composer2.k(g1.g1_2.a) as g1.e1).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    6,
                    0,
                    262138,
                )
                composer2.q(true)
                composer2.q(false)
            }
        }
        return Unit
    }
}
