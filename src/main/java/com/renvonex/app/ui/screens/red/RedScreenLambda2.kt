package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import s3.h
import d2.a
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import com.renvonex.app.ui.components.SingletonAsyncImageKt // coil-compose AsyncImage, the tree's hand-on (as ContentLambdas.kt)
import com.renvonex.app.data.BotonDeTrueque
import com.renvonex.app.data.FilaDelEquipo
import com.renvonex.app.data.FilaEnviado
import com.renvonex.app.data.HojaRecomendarSalida
import com.renvonex.app.data.InvitarBloque
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.SugeridoSalida
import com.renvonex.app.data.Tarjeta
import com.renvonex.app.data.TextosDelCierre
import com.renvonex.app.data.remoteString
// import com.renvonex.app.ui.screens.home.HomeScreenLambda (kind 12 only, a comment below)
import com.renvonex.app.ui.screens.reviews.PendingRating
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import g1.q
import k1.*

/**
 * One class serves every lambda of this screen, and kind picks the branch. The captured value is
 * cast to a different type in each branch, so it must match the kind it was built with, or the
 * cast throws ClassCastException. Any kind outside 0 to 18 falls to the last branch and must carry
 * a RemoteAction.
 */
class RedScreenLambda2(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
    // Kinds 9 to 13 and 16 to 18 and the RemoteAction branch are library lambdas that R8 merged into this class
    // (foundation's WindowInsets consuming modifiers, material3's TabRow indicator offset and scale/alpha animation,
    // foundation's text field min size and its text context menu icons); kind 14 reads an app class in no file (l7.g2_2,
    // title placeholder). No caller builds any of them (deals' TabRow now calls tabIndicatorOffset itself): they stand
    // as comments and answer Unit, as MutableStateSetterCallback's library modes do.
    //     9 -> { val s1 = p2 as k1.s_2
    //                 // Each s1.d0 in this class is closed by s1.q before its branch returns, so the two
    //                 // must stay paired.
    //                 s1.d0(788931215)
    //                 val i1 = captured as g0.c0_2
    //                 val changed = s1.g(i1)
    //                 var o4 = s1.Q()
    //                 // This is rebuilt when s1.g reports a change in i1 or the slot holds the k1.m_2.a
    //                 // sentinel. The new instance goes to s1.o0, and otherwise the stored one is
    //                 // returned.
    //                 if (changed || o4 === k1.m_2.a) {
    //                     o4 = g0.x1_2(
    //                         i1
    //                     )
    //                     s1.o0(o4)
    //                 }
    //                 val result = o4 as g0.x1_2
    //                 s1.q(false)
    //                 result }
    //     10 -> { val s1 = p2 as k1.s_2
    //                 s1.d0(114694318)
    //                 val i1 = captured as g0.j1_2
    //                 val changed = s1.g(i1)
    //                 var o4 = s1.Q()
    //                 if (changed || o4 === k1.m_2.a) {
    //                     o4 = g0.k1_2(
    //                         i1
    //                     )
    //                     s1.o0(o4)
    //                 }
    //                 val result = o4 as g0.k1_2
    //                 s1.q(false)
    //                 result }
    //     11 -> { val s1 = p2 as k1.s_2
    //                 s1.d0(-1415685722)
    //                 val i1 = captured as g0.b2_2
    //                 val changed = s1.g(i1)
    //                 var o4 = s1.Q()
    //                 if (changed || o4 === k1.m_2.a) {
    //                     o4 = g0.u0_2(
    //                         i1
    //                     )
    //                     s1.o0(o4)
    //                 }
    //                 val result = o4 as g0.u0_2
    //                 s1.q(false)
    //                 result }
    //     12 -> { val s_ = p1 as w1.s_2
    //                 val s1 = p2 as k1.s_2
    //                 s1.d0(-1541271084)
    //                 val i1 = captured as g1.ia_2
    //                 val animB = y.d_2.a(
    //                     i1.b,
    //                     g1.w_2.E(
    //                         j1.g0_2.DefaultSpatial,
    //                         s1,
    //                     ),
    //                     s1,
    //                     0,
    //                     12,
    //                 )
    //                 val animA = y.d_2.a(
    //                     i1.a,
    //                     g1.w_2.E(
    //                         j1.g0_2.DefaultSpatial,
    //                         s1,
    //                     ),
    //                     s1,
    //                     0,
    //                     12,
    //                 )
    //                 val modifier = androidx.compose.foundation.layout.d_2.s(
    //                     androidx.compose.foundation.layout.a_2.j(
    //                         androidx.compose.foundation.layout.d_2.w(
    //                             androidx.compose.foundation.layout.d_2.e(
    //                                 s_,
    //                                 1.0f,
    //                             ),
    //                             w1.d_2.n,
    //                             2,
    //                         ),
    //                         s1.g(animA)
    //                             .let { o6 ->
    //                                 val o5 = s1.Q()
    //                                 // The lambda is rebuilt only when animA changes or the slot is
    //                                 // empty, so its identity stays stable across passes.
    //                                 if (o6 || o5 === k1.m_2.a) HomeScreenLambda(
    //                                     animA,
    //                                     4,
    //                                 )
    //                                     .also(s1::o0)
    //                                 else o5
    //                             } as Function1<*, *>,
    //                     ),
    //                     (animB.value as androidx.compose.ui.unit.Dp).h,
    //                 )
    //                 s1.q(false)
    //                 modifier }
    //     13 -> { val s_ = p1 as w1.s_2
    //                 val s1 = p2 as k1.s_2
    //                 s1.d0(-1498516085)
    //                 val specA = g1.w_2.E(
    //                     j1.g0_2.FastSpatial,
    //                     s1,
    //                 )
    //                 val specB = g1.w_2.E(
    //                     j1.g0_2.FastEffects,
    //                     s1,
    //                 )
    //                 val i1 = captured as y.n1_2
    //                 val j2 = Float.VectorConverter
    //                 val current = i1.a
    //                 val target = i1.d
    //                 // scale runs between 0.8 and 1, alpha between 0 and 1, following the visibility state
    //                 val currentVisible = current.r0() as Boolean
    //                 s1.d0(-1553362193)
    //                 // A hidden state shrinks to 80%. For example, going from hidden to visible
    //                 // animates 0.8 to 1.0.
    //                 val currentScale = if (currentVisible) 1.00f else 0.80f
    //                 s1.q(false)
    //                 val targetVisible = target.value as Boolean
    //                 s1.d0(-1553362193)
    //                 val targetScale = if (targetVisible) 1.00f else 0.80f
    //                 s1.q(false)
    //                 // i1.f() is called before each animation in the same way, so the scale and alpha
    //                 // steps stay in matching order.
    //                 i1.f()
    //                 s1.d0(386845748)
    //                 s1.q(false)
    //                 // The same m1 value feeds both scale axes below, so shrinking stays uniform.
    //                 val m1 = y.q1_2.c(
    //                     i1,
    //                     currentScale,
    //                     targetScale,
    //                     specA,
    //                     j2,
    //                     s1,
    //                     196608,
    //                 )
    //                 val currentShown = i1.a.r0() as Boolean
    //                 s1.d0(2073045083)
    //                 // Alpha goes fully to 0 when hidden, so the item also vanishes rather than only
    //                 // shrinking.
    //                 val currentAlpha = if (currentShown) 1.00f else 0.00f
    //                 s1.q(false)
    //                 val targetShown = target.value as Boolean
    //                 s1.d0(2073045083)
    //                 val targetAlpha = if (targetShown) 1.00f else 0.00f
    //                 s1.q(false)
    //                 i1.f()
    //                 s1.d0(-281714272)
    //                 s1.q(false)
    //                 val m1b = y.q1_2.c(
    //                     i1,
    //                     currentAlpha,
    //                     targetAlpha,
    //                     specB,
    //                     j2,
    //                     s1,
    //                     196608,
    //                 )
    //                 // The arguments are scaleX and scaleY from m1 and alpha from m1b. The fourth value
    //                 // is fixed at 0.
    //                 val s3 = androidx.compose.ui.graphics.a_2.b(
    //                     s_,
    //                     (m1.q.value as Number).toFloat(),
    //                     (m1.q.value as Number).toFloat(),
    //                     (m1b.q.value as Number).toFloat(),
    //                     0.00f,
    //                     null,
    //                     131064,
    //                 )
    //                 s1.q(false)
    //                 s3 }
    //     14 -> { @Suppress("UNCHECKED_CAST") val campo = p1 as Function2<Any?, Any?, Any?>
    //                 val composer = p2 as k1.n_2
    //                 val flags = (p3 as Number).toInt()
    //                 var i1 = flags
    //                 // When neither 0x2 nor 0x4 is set in flags, one of them is chosen from
    //                 // s1.i(campo): 0x4 if it reports true, 0x2 otherwise. For example, flags 0 becomes
    //                 // 0x2 or 0x4.
    //                 if (flags and 0x6 == 0) {
    //                     i1 = flags or if ((composer as k1.s_2).i(campo)) 0x4 else 0x2
    //                 }
    //                 // The body is skipped only when bit 0x10 is set and bit 0x1 is clear in i1, and
    //                 // s1.E() also holds. For example, 0x12 skips and 0x14 draws.
    //                 if (i1 and 0x13 == 0x12 && (composer as k1.s_2).E()) {
    //                     composer.W()
    //                 } else {
    //                     val i2 = captured as l7.g2_2
    //                     val q0 = g0.o_2.d(
    //                         w1.d_2.h,
    //                         false,
    //                     )
    //                     val s1 = composer as k1.s_2
    //                     val hashCode = s1.T.hashCode()
    //                     val q1 = s1.m()
    //                     val s3 = w1.a_2.c(composer, w1.p_2.a)
    //                     val node = v2.j_2.b
    //                     s1.h0()
    //                     if (s1.S) s1.l(node) else s1.r0()
    //                     k1.b_2.I(q0, composer, v2.j_2.f)
    //                     k1.b_2.I(q1, composer, v2.j_2.e)
    //                     val setter = v2.j_2.g
    //                     // The hash is written on the first pass (s1.S) or when the stored slot no
    //                     // longer equals it, so unchanged hashes cause no write.
    //                     if (s1.S || s1.Q() != hashCode) {
    //                         k7.h_2.w(hashCode, s1, hashCode, setter)
    //                     }
    //                     k1.b_2.I(s3, composer, v2.j_2.d)
    //                     s1.d0(-60595041)
    //                     // placeholder shown while the title is empty
    //                     if (i2.l().isEmpty()) {
    //                         g1.ib_2.b(
    //                             remoteString("Título"),
    //                             null,
    //                             d2.w_2.c(
    //                                 l7.c0_2.c,
    //                                 .60f,
    //                             ),
    //                             j0.t_2.w(0x10),
    //                             null,
    //                             null,
    //                             null,
    //                             0L,
    //                             null,
    //                             null,
    //                             0L,
    //                             0,
    //                             false,
    //                             0,
    //                             0,
    //                             null,
    //                             null,
    //                             composer,
    //                             24960,
    //                             0,
    //                             262122,
    //                         )
    //                     }
    //                     s1.q(false)
    //                     campo.invoke(
    //                         composer,
    //                         i1 and 0xe,
    //                     )
    //                     // This closes with true, unlike the false used elsewhere, matching the s1.h0()
    //                     // opened above.
    //                     s1.q(true)
    //                 }
    //                 Unit }
    15 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                // Bit 0x10 set with bit 0x1 clear, together with s1.E(), skips the body. Every
                // other pattern draws it.
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        g1.e_2.h(
                            (captured as ArrayList<*>).size,
                            "Ver los ",
                            " →",
                        ),
                        null,
                        p7.c_2.b,
                        j0.t_2.w(0xc),
                        null,
                        FontWeight.Bold,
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
                        262058,
                    )
                }
                Unit }
    //     16 -> { val s1 = p2 as k1.s_2
    //                 s1.d0(1582736677)
    //                 val c_ = s1.k(w2.q1_2.h) as androidx.compose.ui.unit.Density
    //                 val h_ = s1.k(w2.q1_2.k) as androidx.compose.ui.text.font.FontFamily.Resolver
    //                 val m_ = s1.k(w2.q1_2.n) as androidx.compose.ui.unit.LayoutDirection
    //                 val i1 = captured as TextStyle
    //                 // The derived q0 depends on both the captured value and m_, so either one changing
    //                 // rebuilds it. The ordinal stands in for m_ itself.
    //                 val z = s1.g(i1) or s1.e(m_.ordinal)
    //                 var o4 = s1.Q()
    //                 if (z || o4 === k1.m_2.a) {
    //                     o4 = resolveDefaults(
    //                         i1,
    //                         m_,
    //                     )
    //                     s1.o0(o4)
    //                 }
    //                 val q0 = (o4 as TextStyle)
    //                 // This is rebuilt when h_ or the derived q0 changes. A change in q0 alone is
    //                 // enough, even if i1 is the same.
    //                 val changed = s1.g(h_) or s1.g(q0)
    //                 var o5 = s1.Q()
    //                 if (changed || o5 === k1.m_2.a) {
    //                     val a2 = q0.a
    //                     // Missing fields get defaults: a2.c falls back to FontWeight.Normal, a2.d to 0, and
    //                     // a2.e to 0xffff.
    //                     o5 = (h_ as androidx.compose.ui.text.font.FontFamily.Resolver).resolve(
    //                         a2.f,
    //                         a2.c ?: FontWeight.Normal,
    //                         a2.d?.a ?: 0,
    //                         a2.e?.a ?: 0xffff,
    //                     )
    //                     s1.o0(o5)
    //                 }
    //                 val u2 = o5 as k1.u2_2<Any?>
    //                 var o6 = s1.Q()
    //                 // This block is created only once, when the slot is empty. Later changes go
    //                 // through the comparison below, so the same instance is kept.
    //                 if (o6 === k1.m_2.a) {
    //                     val value = u2.value
    //                     val l1 = p0.l1_2()
    //                     l1.a = m_
    //                     l1.b = c_
    //                     l1.c = h_
    //                     l1.d = i1
    //                     l1.e = value
    //                     l1.f = androidx.compose.foundation.text.computeSizeForDefaultText(
    //                         i1,
    //                         c_,
    //                         h_,
    //                     )
    //                     o6 = l1
    //                     s1.o0(l1)
    //                 }
    //                 val l12 = (o6 as p0.l1_2)
    //                 val value = u2.value
    //                 // refresh the cached measurement inputs when any of them changed
    //                 if (m_ != l12.a || c_ != l12.b || h_ != l12.c || q0 != l12.d || value != l12.e) {
    //                     l12.a = m_
    //                     l12.b = c_
    //                     l12.c = h_
    //                     l12.d = q0
    //                     l12.e = value
    //                     l12.f = androidx.compose.foundation.text.computeSizeForDefaultText(
    //                         q0,
    //                         c_,
    //                         h_,
    //                     )
    //                 }
    //                 // The same l12 instance comes back on later passes. s1.i decides whether a new
    //                 // g1.u8_2 is built around it.
    //                 val changedL = s1.i(l12)
    //                 var o7 = s1.Q()
    //                 if (changedL || o7 === k1.m_2.a) {
    //                     o7 = g1.u8_2(
    //                         l12,
    //                         2,
    //                     )
    //                     s1.o0(o7)
    //                 }
    //                 val s3 = androidx.compose.ui.layout.LayoutModifierKt.layout(
    //                     w1.p_2.a,
    //                     o7 as Function3<*, *, *, *>,
    //                 )
    //                 s1.q(false)
    //                 s3 }
    0 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        (captured as SugeridoSalida).boton,
                        null,
                        0L,
                        j0.t_2.w(0xc),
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
                        composer,
                        24576,
                        0,
                        262126,
                    )
                }
                Unit }
    1 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        (captured as InvitarBloque).boton,
                        null,
                        0L,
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
                        composer,
                        0,
                        0,
                        262142,
                    )
                }
                Unit }
    2 -> { val scope = p1 as g0.p0_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val frases = TextosDelCierre.frases
                    val modelo = captured as ModeloDeRecomendarAlCierre
                    // One chip is emitted for each phrase in TextosDelCierre.frases, and an empty
                    // list emits nothing.
                    for (frase in frases) {
                        val w = j0.t_2.w(13)
                        val n = FontWeight.SemiBold
                        val c1 = p7.c_2.c
                        val base = androidx.compose.foundation.a_2.b(
                            w1.p_2.a.clip(
                                CircleShape,
                            ),
                            d2.w_2.c(
                                c1,
                                .12f,
                            ),
                            d2.q0_2.a,
                        )
                        val composerImpl = composer as k1.s_2
                        composerImpl.d0(-1372683708)
                        // The click callback is rebuilt when either the model or this phrase
                        // changes. Each phrase gets its own callback because frase is captured.
                        val changed = composerImpl.i(modelo) or composerImpl.g(frase)
                        var o4 = composerImpl.Q()
                        if (changed || o4 === k1.m_2.a) {
                            // RedScreenLambda case 23 (a Function0 of (model, phrase, false)) = CierreDelTratoUi's chip click
                            o4 = { modelo.agregarFrase(frase) }
                            composerImpl.o0(o4)
                        }
                        val function = o4 as () -> Unit
                        composerImpl.q(false)
                        g1.ib_2.b(
                            frase,
                            androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.a_2.o(
                                    androidx.compose.foundation.a_2.f(
                                        base,
                                        false,
                                        null,
                                        null,
                                        function,
                                        15,
                                    ),
                                    12.0f,
                                    8.0f,
                                ),
                                "red.cierre.frase",
                            ),
                            c1,
                            w,
                            null,
                            n,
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
                            composerImpl,
                            1597824,
                            0,
                            262056,
                        )
                    }
                }
                Unit }
    3 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        (captured as HojaRecomendarSalida).boton
                            ?.texto ?: "Recomendar",
                        null,
                        0L,
                        0L,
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
                        1572864,
                        0,
                        262078,
                    )
                }
                Unit }
    4 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        j0.o_2.I(
                            (captured as Tarjeta).boton,
                            null,
                            composer,
                            2,
                        ),
                        null,
                        0L,
                        0L,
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
                        1572864,
                        0,
                        262078,
                    )
                }
                Unit }
    5 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        (captured as BotonDeTrueque).texto,
                        null,
                        0L,
                        j0.t_2.w(0xf),
                        null,
                        FontWeight.Bold,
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
                        262062,
                    )
                }
                Unit }
    6 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        (captured as FilaDelEquipo).boton
                            .orEmpty(),
                        null,
                        0L,
                        0L,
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
                        1572864,
                        0,
                        262078,
                    )
                }
                Unit }
    7 -> { val scope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.ib_2.b(
                        (captured as FilaEnviado).boton,
                        null,
                        0L,
                        j0.t_2.w(0xc),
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
                        composer,
                        24576,
                        0,
                        262126,
                    )
                }
                Unit }
    8 -> { val scope = p1 as g0.r_2
                val composer = p2 as k1.n_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 0x10 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        (captured as PendingRating).otherAvatarUrl,
                        null,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.o(
                                    w1.p_2.a,
                                    64.0f,
                                ).clip(
                                CircleShape,
                            ),
                            d2.w_2.c(
                                ((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).q,
                                0.1f,
                            ),
                            d2.q0_2.a,
                        ),
                        null,
                        null,
                        null,
                        ContentScale.Crop,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        composer,
                        1572912,
                        0,
                        4024,
                    )
                }
                Unit }
    //     17 -> { val color = (p1 as d2.w_2).a
    //                 val composer = p2 as k1.n_2
    //                 var flags = (p3 as Number).toInt()
    //                 // The same 0x2/0x4 rule as kind 14 applies here, keyed on s1.f(color).
    //                 if (flags and 0x6 == 0) {
    //                     flags = flags or if ((composer as k1.s_2).f(color)) 0x4 else 0x2
    //                 }
    //                 // Unlike the other branches, this uses the 0x13/0x12 pair because bit 0x2 may have
    //                 // been set just above.
    //                 val notSkippable = flags and 0x13 != 0x12
    //                 val s1 = composer as k1.s_2
    //                 if (s1.T(flags and 1, notSkippable)) {
    //                     u0.l_2.b(
    //                         (captured as s0.d_2).c,
    //                         color,
    //                         s1,
    //                         flags shl 3 and 0x70,
    //                     )
    //                 } else {
    //                     s1.W()
    //                 }
    //                 Unit }
    //     18 -> { val composer = p2 as k1.n_2
    //                 val flags = (p3 as Number).toInt()
    //                 val notSkippable = flags and 0x11 != 0x10
    //                 val s1 = composer as k1.s_2
    //                 // Bit 0x1 is passed through, and the 0x11/0x10 pair decides whether the Drawable
    //                 // is drawn or skipped.
    //                 if (s1.T(flags and 1, notSkippable)) {
    //                     u0.r_2.a.a(
    //                         captured as Drawable,
    //                         s1,
    //                         48,
    //                     )
    //                 } else {
    //                     s1.W()
    //                 }
    //                 Unit }
    //     else -> { val composer = p2 as k1.n_2
    //                 val flags = (p3 as Number).toInt()
    //                 val notSkippable = flags and 0x11 != 0x10
    //                 val s1 = composer as k1.s_2
    //                 // This branch is the same as kind 18, except it reads the icon from the captured
    //                 // RemoteAction.
    //                 if (s1.T(flags and 1, notSkippable)) {
    //                     u0.r_2.a.b(
    //                         (captured as RemoteAction).icon,
    //                         s1,
    //                         48,
    //                     )
    //                 } else {
    //                     s1.W()
    //                 }
    //                 Unit }
    else -> Unit
}
}
