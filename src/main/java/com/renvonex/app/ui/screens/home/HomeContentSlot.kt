/*
 * Renders one of two screen bodies inside a padded area, chosen by variant: 0 shows a Service
 * detail, and any other value shows an EscaneoSalida scan result. invoke receives the padding, the
 * composer and the changed flags as untyped arguments and decides from the flags whether to skip.
 * Otherwise it reads isLoading, itemState and errorState to pick a branch. itemState holds a
 * Service for variant 0 and an EscaneoSalida otherwise, so the variant must match what the state
 * holds. Click handlers and the detail content capture navController and are rebuilt only when a
 * compared value changed or Q() returns the k1.m_2.a sentinel; otherwise the stored object is
 * reused.
 */
package com.renvonex.app.ui.screens.home

import d2.c
import androidx.compose.ui.text.font.FontWeight
import g1.e_2.D as changedInNewGroup // ComposerSupport.changedInNewGroup: the tree's R8 outline (end group, start group, changed)
import com.renvonex.app.data.EscaneoSalida
import com.renvonex.app.data.SecundarioQr
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.red.InvitadosUi
import com.renvonex.app.ui.screens.red.RedLambdaHolderC
import com.renvonex.app.ui.screens.red.RedNavigationAction2
import app.tasks.ib_2
import app.tasks.n7_2
import app.ui.composables.DispatchLambda
import app.ui.composables.ContentLambdas as RedScreenHeadA // its kind 17 draws a SecundarioQr's texto (the button label)
import g1.q
import k1.*

class HomeContentSlot(
    val navController: androidx.navigation.t_2,
    val isLoading: k1.c1<Any?>,
    val itemState: k1.c1<Any?>,
    val errorState: k1.c1<Any?>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    // All three arguments arrive as Any? and are cast, so a value of the wrong type fails with
    // ClassCastException; every path returns Unit.
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val innerPadding = o1 as g0.j1_2
        val composer = o2 as k1.n_2
        // o3 may be any Number; its Int value carries the bit flags tested below.
        val changed = (o3 as Number).toInt()
        // Only 0 selects the service layout; every other variant, including negative values, falls
        // to the scan-result layout.
        when (variant) {
            0 -> {
                val center = w1.d_2.l
                // When bits 1 and 2 (mask 6) are both clear, the flags are completed from
                // g(innerPadding): 4 if it returns true, 2 otherwise. If either bit is already
                // set, the incoming value is kept. Example: changed = 16 with g returning false
                // gives 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as k1.s_2).g(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4
                // are set and bit 0 is clear. Only then is E() consulted, and W() replaces the
                // whole body. Continuing the example, 18 and 0x13 = 18, so the body is skipped if
                // E() is true; changed = 0 gives dirty 2, which never skips.
                if ((dirty and 0x13) == 18 && (composer as k1.s_2).E()) {
                    composer.W()
                } else if (isLoading.getValue() as Boolean) {
                    // Cargando: indicador centrado en un Box que ocupa todo el espacio
                    val composerImpl = composer as k1.s_2
                    // Each branch opens with d0 using its own key literal and ends with a matching
                    // q(false). The h0 … q(true) sequence between them must also stay balanced.
                    composerImpl.d0(1885868133)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c, innerPadding
                    )
                    val measurePolicy = g0.o_2.d(center, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, boxModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    // w runs whenever S is true or Q() differs from this composite key hash, so an
                    // unchanged hash skips it.
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    n7_2.a(null, p7.c_2.b, 0f, 0L, 0, 0f, composerImpl, 48, 61)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else if ((itemState.getValue() as Service?) == null) {
                    // Sin servicio: mensaje centrado
                    val composerImpl = composer as k1.s_2
                    // Reached only when isLoading is false and itemState reads null; it has the
                    // same box structure as the loading branch, with the text as its single child.
                    composerImpl.d0(1886087861)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c, innerPadding
                    )
                    val measurePolicy = g0.o_2.d(center, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, boxModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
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
                    // The message is a fixed literal; errorState is not consulted in this case.
                    ib_2.b("Servicio no encontrado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    // Detalle del servicio; el contenido se recuerda mientras no cambien servicio ni navegación
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1886580327)
                    // itemState is read a second time here; the !! relies on it still being
                    // non-null after the check that chose this branch.
                    val detailItem = (itemState.getValue() as Service?)!!
                    // The modifier starts from w1.p_2.a instead of d_2.c, and no h0 … q(true)
                    // sequence wraps this branch.
                    val listModifier = androidx.compose.foundation.layout.a_2.m(w1.p_2.a, innerPadding)
                    composerImpl.d0(1307786292)
                    val itemChanged = composerImpl.g(detailItem)
                    // The Boolean `or` does not short-circuit, so i(navController) is evaluated
                    // even when the item already differs.
                    val anyChanged = itemChanged or composerImpl.i(navController)
                    var content = composerImpl.Q()
                    // A new DispatchLambda of kind 21 is built and handed to o0 only when either
                    // check reported a change or Q() returned the sentinel. It captures the item,
                    // navController and errorState.
                    if (anyChanged || content === k1.m_2.a) {
                        content = DispatchLambda(detailItem, navController, errorState, 21)
                        composerImpl.o0(content)
                    }
                    val function = content as Function1<Any?, Any?>
                    composerImpl.q(false)
                    // The remembered function is passed as the ninth argument, next to
                    // listModifier.
                    io.sentry.config.a_2.f(listModifier, null, null, null, null, null, false, null, function, composerImpl, 0, 510)
                    composerImpl.q(false)
                }
                return Unit
            }
            else -> {
                // Same flag completion and skip test as in variant 0.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as k1.s_2).g(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    // Columna centrada con el resultado del escaneo
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, innerPadding),
                        20f
                    )
                    val centerHorizontally = w1.d_2.u
                    // Children are spaced 12f apart and aligned by w1.d_2.u. The modifier passed
                    // to w1.a_2.c is inset by innerPadding and then by a further 20f.
                    val columnPolicy = g0.t_2.a(g0.j_2.h(12f), centerHorizontally, composer, 54)
                    val composerImpl = composer as k1.s_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composer, columnModifier)
                    val nodeFactory = v2.j_2.b
                    // This h0 is closed by the q(true) at the end of the else block, after all
                    // children, so every branch below nests inside it.
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    // The setter objects are kept in locals so the nested loading box reuses them,
                    // along with nodeFactory.
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = v2.j_2.e
                    k1.b_2.I(localMap, composer, setLocalMap)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(materialized, composer, setModifier)
                    // While loading, only a box holding the loading call is shown, and neither the
                    // scan result nor errorState is read.
                    if (isLoading.getValue() as Boolean) {
                        composerImpl.d0(1982355594)
                        // The box modifier is built from w1.p_2.a with 1.0f, then 60f among the
                        // arguments to r, with 13 as the last argument.
                        val boxModifier = androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                        )
                        val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                        val boxKeyHash = composerImpl.T.hashCode()
                        val boxLocalMap = composerImpl.m()
                        val boxMaterialized = w1.a_2.c(composer, boxModifier)
                        composerImpl.h0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.r0()
                        }
                        k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
                        k1.b_2.I(boxLocalMap, composer, setLocalMap)
                        if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                            k7.h_2.w(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                        }
                        k1.b_2.I(boxMaterialized, composer, setModifier)
                        n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        // A non-null result takes precedence over errorState, so the error is
                        // shown only when no result is present.
                        val escaneoSalida = itemState.getValue() as EscaneoSalida?
                        val empty = k1.m_2.a
                        if (escaneoSalida != null) {
                            composerImpl.d0(1323699264)
                            // Each field read fetches itemState again, so title, subtitle and
                            // secundario each depend on it still holding a non-null EscaneoSalida.
                            val itemTitulo = (itemState.getValue() as EscaneoSalida?)!!
                            val titulo = itemTitulo.titulo
                            // A null title is drawn as "", so the title text is emitted for every
                            // non-null result.
                            val tituloText = titulo ?: ""
                            ib_2.b(tituloText, null, 0L, j0.t_2.w(18), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)

                            val itemSubtitulo = (itemState.getValue() as EscaneoSalida?)!!
                            val subtitulo = itemSubtitulo.subtitulo
                            // The subtitle gets its own d0/q(false) pair whether or not it is
                            // present, so the pairing is the same in both cases.
                            composerImpl.d0(1982366623)
                            if (subtitulo != null) {
                                val subtituloSize = j0.t_2.w(13)
                                val colorSchemeLocal = g1.g1_2.a
                                // The color is the q color of the g1.e1 obtained through
                                // k(g1.g1_2.a), combined with 0.6f by d2.w_2.c; the size is 13.
                                val secondaryColor = d2.w_2.c((composerImpl.k(colorSchemeLocal) as g1.e1).q, 0.6f)
                                ib_2.b(subtitulo, null, secondaryColor, subtituloSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                            }
                            composerImpl.q(false)

                            val itemSecundario = (itemState.getValue() as EscaneoSalida?)!!
                            val secundario: SecundarioQr? = itemSecundario.secundario
                            composerImpl.d0(1982371158)
                            // The secondary button appears only when secundario is non-null;
                            // s1.c_2.f wraps its label with key -291137991.
                            if (secundario != null) {
                                composerImpl.d0(813165108)
                                val navChanged = composerImpl.i(navController)
                                var onClick = composerImpl.Q()
                                // A click action is recreated only when navController compares as
                                // changed or the sentinel is returned. Kinds 3, 4 and 5 tell the
                                // three buttons apart.
                                if (navChanged || onClick === empty) {
                                    onClick = RedNavigationAction2(navController, 3)
                                    composerImpl.o0(onClick)
                                }
                                val function = onClick as () -> Unit
                                composerImpl.q(false)
                                g1.w_2.b(function, null, false, null, null, null, null, null, s1.c_2.f(-291137991, composer, RedScreenHeadA(secundario, 17)), composer, 805306368, 510)
                            }
                            // In one call, changedInNewGroup closes the group opened for
                            // secundario and opens the group for the next button, then reports
                            // whether navController changed. Replacing it requires an explicit
                            // q(false) before a new d0.
                            val navChanged = changedInNewGroup(composerImpl, false, 1982377149, navController)
                            var onClick = composerImpl.Q()
                            if (navChanged || onClick === empty) {
                                onClick = RedNavigationAction2(navController, 4)
                                composerImpl.o0(onClick)
                            }
                            val function = onClick as () -> Unit
                            composerImpl.q(false)
                            // This button is labelled by RedLambdaHolderC.lambda5 and is emitted
                            // for every non-null result.
                            g1.w_2.b(function, null, false, null, null, null, null, null, RedLambdaHolderC.lambda5, composer, 805306368, 510)
                            // Closes the d0 opened for the result branch.
                            composerImpl.q(false)
                        } else {
                            // A non-null error String shows the message followed by a button
                            // labelled by RedLambdaHolderC.lambda6.
                            if ((errorState.getValue() as String?) != null) {
                                composerImpl.d0(1324267556)
                                val errorMessage = (errorState.getValue() as String?)!!
                                val errorSize = j0.t_2.w(14)
                                // Drawn in InvitadosUi.errorColor at size 14, SemiBold.
                                ib_2.b(errorMessage, null, InvitadosUi.errorColor, errorSize, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
                                composerImpl.d0(1982385437)
                                val navChanged = composerImpl.i(navController)
                                var onClick = composerImpl.Q()
                                if (navChanged || onClick === empty) {
                                    onClick = RedNavigationAction2(navController, 5)
                                    composerImpl.o0(onClick)
                                }
                                val function = onClick as () -> Unit
                                composerImpl.q(false)
                                g1.w_2.b(function, null, false, null, null, null, null, null, RedLambdaHolderC.lambda6, composer, 805306368, 510)
                                composerImpl.q(false)
                            } else {
                                // With no result and no error, only an empty d0/q(false) pair
                                // runs, so the column gets no children.
                                composerImpl.d0(1324497669)
                                composerImpl.q(false)
                            }
                        }
                    }
                    // Closes the column opened by h0 before any of its children.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
