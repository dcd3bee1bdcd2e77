/*
 * Draws one of eleven text variants selected by kind: kinds 0 to 9 each have their own branch, and
 * every other value falls to a shared last branch. Each branch reads the current value of
 * enabledState and picks a label, size or colour from it. Most branches treat that value as a
 * Boolean, while kind 2 walks a List<DealCheckpoint>, kind 3 counts a List, kind 8 reads a
 * ChatUiState and kind 9 hands the holder itself to m7.z1_2.l. kind is fixed at construction, so
 * one instance always draws the same variant while its text follows enabledState.
 */
package com.renvonex.app.ui.components

import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.viewmodel.ChatUiState
import g1.q
import g1.s
import k1.*

class ComponentContent(
    @JvmField val enabledState: k1.c1<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p1, p2 and p3 to fixed types, so p3 must be a Number. The result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                // The test masks p3 with 0x11 and compares the result with 16: p3 = 16 gives 16,
                // so W() runs when E() is true, while p3 = 17 gives 17 and p3 = 0 gives 0, so the
                // text is drawn either way. Every branch opens with this same test.
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val resources = (composer as k1.s_2)
                    resources.d0(213652068)
                    // A false value gives the j0.o_2.I result for the report label, and true gives
                    // the fixed ellipsis, which is not passed through j0.o_2.I.
                    val send = ((enabledState.value as Boolean)).let {
                        if (!it) j0.o_2.I("Enviar reporte al equipo", null, resources, 2) else "…"
                    }
                    resources.q(false)
                    g1.ib_2.b(
                        send, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        resources, 1572864, 0, 262078
                    )
                }
            }

            1 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Both labels here are literals, and neither passes through j0.o_2.I. The text
                    // colour is d2.w_2.d.
                    val copy = ((enabledState.value as Boolean)).let { if (!it) "Copiar número" else "¡Número copiado!" }
                    val color = d2.w_2.d
                    val statusColor = color
                    val statusFontStyle = copy
                    val statusFontWeight = FontWeight.Black
                    g1.ib_2.b(
                        statusFontStyle, null, statusColor, 0L, null, statusFontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1573248, 0, 262074
                    )
                }
            }

            2 -> (p1 as g0.v_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The value must be a List whose elements are DealCheckpoint; otherwise the
                    // cast or the loop throws ClassCastException. An empty list draws no rows.
                    val checkpoints = (enabledState.value as List<DealCheckpoint>)
                    for (cp in checkpoints) {
                        val checkpoint = cp
                        val verticalAlignment = w1.d_2.r
                        // Each checkpoint gets its own row with 8.0f spacing, and the node
                        // sequence below, ending in q(true), is repeated once per iteration.
                        val rowPolicy = g0.q1_2.a(g0.j_2.h(8.0f), verticalAlignment, composer, 54)
                        val resume = (composer as k1.s_2)
                        val keyHash = resume.T.hashCode()
                        val localMap = resume.m()
                        val modifier = w1.a_2.c(composer, w1.p_2.a)
                        val factory = v2.j_2.b
                        // Emits the row node for this checkpoint
                        resume.h0()
                        if (resume.S) {
                            resume.l(factory)
                        } else {
                            resume.r0()
                        }
                        k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                        k1.b_2.I(localMap, composer, v2.j_2.e)
                        val setter = v2.j_2.g
                        if (resume.S || resume.Q() != keyHash) {
                            k7.h_2.w(keyHash, resume, keyHash, setter)
                        }
                        k1.b_2.I(modifier, composer, v2.j_2.d)
                        // A done checkpoint shows "✓" in p7.c_2.r, and a pending one shows "○" in
                        // the s field of the g1.e1 read through k(g1.g1_2.a). The status text
                        // below repeats the same colour choice.
                        val mark = if (checkpoint.isDone()) "✓" else "○"
                        resume.d0(2072388516)
                        val markColor = if (checkpoint.isDone()) {
                            p7.c_2.r
                        } else {
                            (resume.k(g1.g1_2.a) as g1.e1).s
                        }
                        resume.q(false)
                        g1.ib_2.b(
                            mark, null, markColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262138
                        )
                        val title = checkpoint.title
                        val titleSize = j0.t_2.w(13)
                        // Weight must be positive
                        if (!(1.0f > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill, so
                        // it takes the row width left between the mark and the status text, at
                        // size j0.t_2.w(13).
                        g1.ib_2.b(
                            title, LayoutWeightElement(1.0f, true), 0L, titleSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124
                        )
                        // A done checkpoint shows the fechaCorta text of completedAt, or
                        // "Completado" when that returns null, followed by " · 📷" when
                        // evidenciaUrl is non-null. For example, a done checkpoint with a null
                        // fechaCorta result and a non-null evidenciaUrl shows "Completado · 📷". A
                        // pending checkpoint always shows "Pendiente".
                        val status = if (checkpoint.isDone()) {
                            val date = fechaCorta(checkpoint.completedAt)
                            val prefix = if (date != null) date else "Completado"
                            val suffix = if (checkpoint.evidenciaUrl != null) " · 📷" else ""
                            "$prefix$suffix"
                        } else {
                            "Pendiente"
                        }
                        val statusSize = j0.t_2.w(11)
                        resume.d0(2072403428)
                        val statusColor = if (checkpoint.isDone()) {
                            p7.c_2.r
                        } else {
                            (resume.k(g1.g1_2.a) as g1.e1).s
                        }
                        resume.q(false)
                        g1.ib_2.b(
                            status, null, statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24576, 0, 262122
                        )
                        resume.q(true)
                    }
                }
            }

            3 -> (p1 as androidx.compose.foundation.lazy.LazyItemScope).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Any List is accepted here, because only its size is read.
                    val saved = (enabledState.value as List<*>)
                    val count = saved.size.toString()
                    val suffix1 = if (saved.size == 1) "" else "s"
                    val suffix2 = if (saved.size == 1) "" else "s"
                    // Both suffixes add "s" for any size other than 1: size 1 gives "1 servicio
                    // guardado", size 0 gives "0 servicios guardados" and size 3 gives "3
                    // servicios guardados".
                    val text = "$count servicio$suffix1 guardado$suffix2"
                    val fontSize = j0.t_2.w(12)
                    val colorLocal = g1.g1_2.a
                    // The colour is the q field of the g1.e1 read through k(g1.g1_2.a), passed to
                    // d2.w_2.c with 0.5f.
                    val color = d2.w_2.c(((composer as k1.s_2).k(colorLocal) as g1.e1).q, 0.5f)
                    val padding = androidx.compose.foundation.layout.a_2.o(w1.p_2.a, 16.0f, 4.0f)
                    g1.ib_2.b(
                        text, padding, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24624, 0, 262120
                    )
                }
            }

            4 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val resources = (composer as k1.s_2)
                    resources.d0(-460066043)
                    // This branch has the same shape as kind 0 but uses the label "Enviar"; a true
                    // value again yields the ellipsis without j0.o_2.I.
                    val send = ((enabledState.value as Boolean)).let {
                        if (!it) j0.o_2.I("Enviar", null, resources, 2) else "…"
                    }
                    resources.q(false)
                    g1.ib_2.b(
                        send, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        resources, 1572864, 0, 262078
                    )
                }
            }

            5 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val resources = (composer as k1.s_2)
                    resources.d0(-1807543046)
                    // Kind 5 differs from kind 4 only in its label and its d0 key.
                    val send = ((enabledState.value as Boolean)).let {
                        if (!it) j0.o_2.I("Mandar la propuesta", null, resources, 2) else "…"
                    }
                    resources.q(false)
                    g1.ib_2.b(
                        send, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        resources, 1572864, 0, 262078
                    )
                }
            }

            6 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val isError = (enabledState.value as Boolean)
                    // A true value draws g1.n7_2.a at size 22.0f in d2.w_2.d instead of text. A
                    // false value draws the literal label, which goes to g1.ib_2.b without passing
                    // through j0.o_2.I.
                    if (isError) {
                        val resume = (composer as k1.s_2)
                        resume.d0(-398240771)
                        val size = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 22.0f)
                        g1.n7_2.a(size, d2.w_2.d, 2.0f, 0L, 0, 0.0f, resume, 438, 56)
                        resume.q(false)
                    } else {
                        val resume = (composer as k1.s_2)
                        resume.d0(-398237154)
                        val label = "Guardar contraseña"
                        val weight = FontWeight.Black
                        g1.ib_2.b(
                            label, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            resume, 1572870, 0, 262078
                        )
                        resume.q(false)
                    }
                }
            }

            7 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // True gives the j0.o_2.I result for "Volver" and false gives it for "Ahora
                    // no", both at size j0.t_2.w(12) with no font weight set.
                    val saved = ((enabledState.value as Boolean)).let {
                        if (it) j0.o_2.I("Volver", null, composer, 2) else j0.o_2.I("Ahora no", null, composer, 2)
                    }
                    g1.ib_2.b(
                        saved, null, 0L, j0.t_2.w(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262126
                    )
                }
            }

            8 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val resources = (composer as k1.s_2)
                    resources.d0(1190040558)
                    // Only isSending is read from ChatUiState. While it is true the label is "…".
                    val send = ((enabledState.value as ChatUiState).let {
                        if (!it.isSending) j0.o_2.I("Aceptar", null, resources, 2) else "…"
                    })
                    resources.q(false)
                    g1.ib_2.b(
                        send, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        resources, 1572864, 0, 262078
                    )
                }
            }

            9 -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Here the holder itself, not its value, goes to m7.z1_2.l, so this branch
                    // never casts enabledState.value.
                    val isError = m7.z1_2.l(enabledState)
                    val impl = (composer as k1.s_2)
                    // True draws g1.n7_2.a at size 18.0f instead of the label; false draws the
                    // j0.o_2.I result for the label name.
                    if (isError) {
                        impl.d0(1354138280)
                        val size = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 18.0f)
                        g1.n7_2.a(size, d2.w_2.d, 2.0f, 0L, 0, 0.0f, impl, 438, 56)
                    } else {
                        impl.d0(1354141267)
                        val name = "Marcar «Lo compré»"
                        g1.ib_2.b(
                            j0.o_2.I(name, null, impl, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, impl, 1572864, 0, 262078
                        )
                    }
                    // This single q(false) follows whichever d0 call ran in the two branches
                    // above.
                    impl.q(false)
                }
            }

            else -> (p1 as g0.t1_2).run {
                val composer = p2 as k1.n_2
                if ((p3 as Number).toInt() and 0x11 == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val impl = (composer as k1.s_2)
                    // This branch is reached for every kind outside 0 to 9, including negative
                    // values. True gives the j0.o_2.I result for "Buscando…", and false puts "◎ "
                    // in front of the j0.o_2.I result for "Usar mi ubicación".
                    val saved = ((enabledState.value as Boolean)).let {
                        if (it) {
                            impl.d0(-331582865)
                            val searching = j0.o_2.I("Buscando…", null, impl, 2)
                            impl.q(false)
                            searching
                        } else {
                            impl.d0(-331581986)
                            val useLocation = "◎ " + j0.o_2.I("Usar mi ubicación", null, impl, 2)
                            impl.q(false)
                            useLocation
                        }
                    }
                    // Both labels share colour p7.c_2.c, size j0.t_2.w(13) and FontWeight.Bold,
                    // unlike the FontWeight.Black used by kinds 0, 1, 4, 5, 6, 8 and 9.
                    g1.ib_2.b(
                        saved, null, p7.c_2.c, j0.t_2.w(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597824, 0, 262058
                    )
                }
            }
        }
        // Every branch, including the path that calls W(), falls through to this Unit.
        return Unit
    }
}

/** The restored callers' name for [ComponentContent] (state holder, kind): the same text variants. */
typealias ComponentsLambda = ComponentContent
