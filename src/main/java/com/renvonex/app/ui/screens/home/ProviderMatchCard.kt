/*
 * Builds the card for one AIServiceMatch as nested layout nodes. It emits an outer container with
 * 12f padding and 12f spacing, which opens with a call on providerId at size 44, and a weight-1
 * inner container with the title, the optional reason, the ChatBottomBar call, and a row with the
 * provider name and an optional rating. The zones, optional price, optional "Recibe trabajos"
 * badge, optional network chip and the contact pill wired to onClick follow. Every node is emitted
 * by the same fixed sequence of calls, and each h0 has a matching later q(true), just as each d0
 * has a matching q(false). Any change must keep these pairs balanced.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement

import com.renvonex.app.data.EtiquetaDeTuRed
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.ui.screens.profile.ZonasDeAtencionViews
import com.renvonex.app.viewmodel.AIServiceMatch

import app.tasks.ib_2
import androidx.compose.material3.Typography
import g1.yb_2
import g1.n
import g1.q
import k1.*

/**
 * Tarjeta de un proveedor en los resultados: avatar, título, motivo, nombre, calificación, zonas,
 * precio, "recibe trabajos", la etiqueta "de tu red" y el acceso para contactarlo.
 */
class ProviderMatchCard(
    val match: AIServiceMatch,
    val onClick: () -> Unit,
    val zonas: ZonasDeAtencion.Zonas,
    val contactName: String?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val cardScope = o as g0.v_2
        val composer = o1 as k1.n_2
        val changed = (o2 as Number).toInt()
        // Same check as other items: only when changed masked with 0x11 equals 16 (bit 0x10 set,
        // bit 0x01 clear) is E() consulted, otherwise the whole card is built.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val padding = 12f
            val modifierCompanion = w1.p_2.a
            // The 12f value is reused as outer padding, outer spacing and the start offset of the
            // badge, chip, line and contact pill, so changing it shifts all of them together.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, padding)
            val spacedBy = g0.j_2.h(padding)
            val centerVertically = w1.d_2.r
            val column = g0.q1_2.a(spacedBy, centerVertically, composer, 54)
            val composerImpl = composer as k1.s_2
            // Long.hashCode folds T to an int as (int)(T xor (T ushr 32)); this int is what gets
            // compared with Q() before the key hash is written.
            val hashCode = java.lang.Long.hashCode(composerImpl.T)
            val m = composerImpl.m()
            val composed = w1.a_2.c(composer, paddedModifier)
            val `get` = v2.j_2.b
            // Emite el nodo de layout y le asigna política de medida, locales, clave y modificador
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(`get`)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = v2.j_2.f
            k1.b_2.I(column, composer, setMeasurePolicy)
            val setResolvedLocals = v2.j_2.e
            k1.b_2.I(m, composer, setResolvedLocals)
            val setCompositeKeyHash = v2.j_2.g
            // The key hash is written only while S is true or when Q() returns a value different
            // from the computed hash, so an unchanged hash skips the write.
            if (composerImpl.S || composerImpl.Q() != hashCode) {
                k7.h_2.w(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            val setModifier = v2.j_2.d
            k1.b_2.I(composed, composer, setModifier)
            // The providerId and size 44 are passed together with a block built from the match, so
            // this child depends on the whole match object.
            q6.c0_2.d(match.providerId, 44, s1.c_2.f(448337086, composer, a1.v1_2(match, 7)), composer, 3120)
            val weight = 1f
            // With weight fixed at 1f the check passes and the clamp leaves 1f, so the inner
            // container takes the width left after the first child.
            if (!(weight > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val layoutWeightElement = LayoutWeightElement(
                if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                true
            )
            val b3 = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
            val hashCode2 = java.lang.Long.hashCode(composerImpl.T)
            val m2 = composerImpl.m()
            val composed2 = w1.a_2.c(composer, layoutWeightElement)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(`get`)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(b3, composer, setMeasurePolicy)
            k1.b_2.I(m2, composer, setResolvedLocals)
            if (composerImpl.S || composerImpl.Q() != hashCode2) {
                k7.h_2.w(hashCode2, composerImpl, hashCode2, setCompositeKeyHash)
            }
            k1.b_2.I(composed2, composer, setModifier)
            val title = match.title
            val localTypography = yb_2.a
            // The title style is read from the yb_2.a local on each composition, so it follows
            // whatever Typography is provided above this card.
            val titleStyle = (composerImpl.k(localTypography) as Typography).bodyLarge
            val boldWeight = FontWeight.Bold
            ib_2.b(title, null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 1572864, 24576, 114622)
            var matchReason = match.matchReason
            // A null reason, or one for which isBlank is true, becomes null, so no line is drawn
            // for it.
            if (matchReason == null || matchReason.isBlank()) {
                matchReason = null
            }
            // The reason line sits inside its own d0/q(false) group so that its presence or
            // absence does not disturb the groups that follow.
            composerImpl.d0(-661621931)
            if (matchReason != null) {
                n7.v_2.e(matchReason, composer, 0)
            }
            composerImpl.q(false)
            // ChatBottomBar receives the providerId and the fixed source string "tarjeta" on every
            // card, whether or not any optional parts are shown.
            app.work.ChatBottomBarKt.ChatBottomBar(48, match.providerId, "tarjeta", composer, null)
            val smallGap = 6f
            val column2 = g0.q1_2.a(g0.j_2.h(smallGap), centerVertically, composer, 54)
            val hashCode4 = java.lang.Long.hashCode(composerImpl.T)
            val m4 = composerImpl.m()
            val composed4 = w1.a_2.c(composer, modifierCompanion)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(`get`)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(column2, composer, setMeasurePolicy)
            k1.b_2.I(m4, composer, setResolvedLocals)
            if (composerImpl.S || composerImpl.Q() != hashCode4) {
                k7.h_2.w(hashCode4, composerImpl, hashCode4, setCompositeKeyHash)
            }
            k1.b_2.I(composed4, composer, setModifier)
            val matchProviderName = match.providerName
            val localColorScheme = g1.g1_2.a
            // A null providerName shows "Proveedor"; the text colour is scheme colour q at 60 %
            // alpha.
            ib_2.b(matchProviderName ?: "Proveedor", null, d2.w_2.c((composerImpl.k(localColorScheme) as g1.e1).q, 0.6f), j0.t_2.w(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
            composerImpl.d0(2083618058)
            // A null or zero rating draws nothing; 4.56 shows as "⭐ 4.6", and String.format uses
            // the default locale, so the decimal separator may be a comma.
            if (match.providerRating != null && match.providerRating > 0.0) {
                ib_2.b("\u2b50 " + String.format("%.1f", match.providerRating), null, 0L, j0.t_2.w(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
            }
            composerImpl.q(false)
            // This q(true) pairs with the name row's h0 and the next one with the weighted
            // container's; the zones view is emitted between them.
            composerImpl.q(true)
            ZonasDeAtencionViews.zonasDeAtencion(zonas, null, null, composer, 48)
            composerImpl.q(true)
            composerImpl.d0(1850671616)
            // The price line appears only when priceFrom is not null, using the ₡ sign and
            // PriceFormat.formatPrice.
            if (match.priceFrom != null) {
                ib_2.b(
                    a0.b0_2.k(
                        "₡",
                        PriceFormat.formatPrice(match.priceFrom)
                    ),
                    null,
                    p7.c_2.b,
                    j0.t_2.w(12),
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
                    composer,
                    1597824,
                    0,
                    262058
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.d0(-453604090)
            // Comparing with true makes a null recibeTrabajos behave like false, so no badge is
            // emitted.
            val recibeTrabajos = match.recibeTrabajos == true
            val b2 = d2.q0_2.a
            if (recibeTrabajos) {
                // Tema oscuro si el fondo del esquema de color tiene poca luminancia
                val isDark = d2.q0_2.r((composerImpl.k(localColorScheme) as g1.e1).n) < 0.5f
                val badgeModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.r(modifierCompanion, padding, 0f, 0f, 8f, 6).clip(
                                CircleShape
                            ),
                            if (isDark) d2.w_2.c(p7.c_2.r, 0.15f) else d2.q0_2.d(4293130218L),
                            b2
                        ),
                        10f,
                        4f
                    ),
                    "busqueda.match.recibeTrabajos"
                )
                // The badge is its own node holding a 7f dot and the "Recibe trabajos" text, and
                // it is closed by the q(true) at the end of this branch.
                val column4 = g0.q1_2.a(g0.j_2.h(smallGap), centerVertically, composer, 54)
                val hashCode6 = java.lang.Long.hashCode(composerImpl.T)
                val m6 = composerImpl.m()
                val composed6 = w1.a_2.c(composer, badgeModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(`get`)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(column4, composer, setMeasurePolicy)
                k1.b_2.I(m6, composer, setResolvedLocals)
                if (composerImpl.S || composerImpl.Q() != hashCode6) {
                    k7.h_2.w(hashCode6, composerImpl, hashCode6, setCompositeKeyHash)
                }
                k1.b_2.I(composed6, composer, setModifier)
                g0.o_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.o(modifierCompanion, 7f).clip(
                            CircleShape
                        ),
                        if (isDark) p7.c_2.r else d2.q0_2.d(4279673674L),
                        b2
                    ), composer, 0
                )
                // Text colour follows isDark like the dot and background: with a dark background
                // both use p7.c_2.r, otherwise fixed light-theme colours.
                ib_2.b(
                    j0.o_2.I("Recibe trabajos", null, composer, 2),
                    null,
                    if (isDark) p7.c_2.r else d2.q0_2.d(4279135034L),
                    j0.t_2.w(12),
                    null,
                    FontWeight.ExtraBold,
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
                    composer,
                    1597440,
                    0,
                    262058
                )
                composerImpl.q(true)
            }
            composerImpl.q(false)
            // The network label is derived from deTuRed, deTuRedPor and providerName, and its
            // texto, accesible and linea fields decide what the chip shows.
            val tuRedEtiqueta: EtiquetaDeTuRed = TextosDeLaRed.etiquetaDeTuRed(
                match.deTuRed,
                match.deTuRedPor,
                match.providerName
            )
            val texto = tuRedEtiqueta.texto
            composerImpl.d0(-453568331)
            // The whole chip, including its optional second line, is skipped when texto is null,
            // so a linea without texto is never drawn.
            if (texto != null) {
                // A null accesible falls back to an empty string so the remembered block always
                // has a String to key on.
                val valueContent = tuRedEtiqueta.accesible ?: ""
                val bottomPadding = 8f
                val chipBase = androidx.compose.foundation.layout.a_2.r(modifierCompanion, padding, 0f, 0f, bottomPadding, 6).clip(
                    CircleShape
                )
                val accent = p7.c_2.c
                val chipModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.b(chipBase, d2.w_2.c(accent, 0.12f), b2),
                    10f,
                    4f
                )
                composerImpl.d0(1850726966)
                val accesibleChanged = composerImpl.g(valueContent)
                var semanticsBlock = composerImpl.Q()
                // SemanticsLabelAction is rebuilt only when g reports that valueContent changed or
                // Q returns the k1.m_2.a marker; otherwise the stored block is reused.
                if (accesibleChanged || semanticsBlock === k1.m_2.a) {
                    semanticsBlock = app.dispatch.SemanticsLabelAction(valueContent, 11)
                    composerImpl.o0(semanticsBlock)
                }
                val semantics = semanticsBlock as Function1<Any?, Any?>
                composerImpl.q(false)
                val composed8 = androidx.compose.ui.platform.a_2.a(
                    d3.n_2.c(chipModifier, true, semantics),
                    "busqueda.match.deTuRed"
                )
                val column5 = g0.q1_2.a(g0.j_2.h(smallGap), centerVertically, composer, 54)
                val hashCode8 = java.lang.Long.hashCode(composerImpl.T)
                val m9 = composerImpl.m()
                val composed9 = w1.a_2.c(composer, composed8)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(`get`)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(column5, composer, setMeasurePolicy)
                k1.b_2.I(m9, composer, setResolvedLocals)
                if (composerImpl.S || composerImpl.Q() != hashCode8) {
                    k7.h_2.w(
                        hashCode8,
                        composerImpl,
                        hashCode8,
                        setCompositeKeyHash
                    )
                }
                k1.b_2.I(composed9, composer, setModifier)
                ib_2.b("\ud83e\udd1d", null, 0L, j0.t_2.w(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126)
                ib_2.b(texto, null, accent, j0.t_2.w(12), null, FontWeight.ExtraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
                composerImpl.q(true)
                val linea = tuRedEtiqueta.linea
                composerImpl.d0(-453544998)
                // The second line is drawn under the chip only when linea is present, with the
                // same 60 % scheme colour used for the provider name.
                if (linea != null) {
                    val lineaSize = j0.t_2.w(11)
                    val lineaColor = d2.w_2.c((composerImpl.k(localColorScheme) as g1.e1).q, 0.6f)
                    ib_2.b(linea, androidx.compose.foundation.layout.a_2.r(modifierCompanion, padding, 0f, 0f, bottomPadding, 6), lineaColor, lineaSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            // The contact pill fills the full width, is clipped to a circle, filled with p7.b_2.a
            // and padded 14f by 9f, and runs onClick when tapped.
            val contactModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.a_2.r(modifierCompanion, padding, 0f, padding, padding, 2),
                                1.0f
                            ).clip(
                            CircleShape
                        ),
                        p7.b_2.a,
                        null,
                        6
                    ), false, null, null, onClick, 15
                ), 14f, 9f
            )
            val column6 = g0.q1_2.a(g0.j_2.a, centerVertically, composer, 48)
            val hashCode9 = java.lang.Long.hashCode(composerImpl.T)
            val m10 = composerImpl.m()
            val composed10 = w1.a_2.c(composer, contactModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(`get`)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(column6, composer, setMeasurePolicy)
            k1.b_2.I(m10, composer, setResolvedLocals)
            if (composerImpl.S || composerImpl.Q() != hashCode9) {
                k7.h_2.w(hashCode9, composerImpl, hashCode9, setCompositeKeyHash)
            }
            k1.b_2.I(composed10, composer, setModifier)
            ib_2.b("\ud83d\udcac", null, 0L, j0.t_2.w(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126)
            g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.s(modifierCompanion, smallGap))
            // A contactName of "Sofía" gives "Escribirle a Sofía"; a null contactName gives
            // "Contactar".
            val contactLabel = contactName?.let { "Escribirle a " + it } ?: "Contactar"
            val white = d2.w_2.d
            if (!(weight > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 lets the label take the width between the icon and gap on the left and the
            // arrow on the right.
            ib_2.b(contactLabel, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), white, j0.t_2.w(12), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597824, 24576, 245672)
            ib_2.b("\u2192", null, white, j0.t_2.w(11), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058)
            composerImpl.q(true)
        }
        // Both branches return Unit.
        return Unit
    }
}
