/*
 * Packs many small UI bodies into one Function2: the constructor fixes kind, captured and extra,
 * and each invoke call runs p1 and an integer-valued p2 through the branch for that kind. Most
 * branches follow one shape. They test the low bits of p2 and either call W() or build content,
 * reuse objects through a Q() read followed by o0 when rebuilt, and bracket work in d0/q(false) or
 * h0/q(true) pairs. captured and extra carry the state, navigation object, view model, text or
 * nested content, and each branch casts them and passes them on to callees such as
 * NovedadesScreen, ib_2.b and ha_2.b. Kind 17 instead compares p1 and p2 against captured and
 * extra and returns a Boolean, and the final else branch serves every kind not numbered.
 */
package com.renvonex.app.ui.screens.home

import d2.c
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.CandidatosSalida
import com.renvonex.app.data.ComposeGroups
import com.renvonex.app.data.ConfirmacionDeRechazo
import com.renvonex.app.data.PantallaDeElegir
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.TuCanton
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.chat.ChatActionCallback2
import com.renvonex.app.ui.screens.chat.ChatNavActions
import com.renvonex.app.ui.screens.chat.ChatNavigationCallback
import com.renvonex.app.ui.screens.chat.ConSusAdaptadoresEspeciales
import com.renvonex.app.ui.screens.home.LabelLambda
import com.renvonex.app.ui.screens.red.BotonConfirmacionRechazo
import com.renvonex.app.ui.screens.red.NovedadesDeTuRedEstado
import com.renvonex.app.ui.screens.red.NovedadesScreen
import com.renvonex.app.ui.screens.red.PidaMesa
import com.renvonex.app.ui.screens.red.RedStateSetter
import com.renvonex.app.ui.screens.solicitudes.ActionSlots
import com.renvonex.app.viewmodel.SolicitudesState
import com.renvonex.app.ui.screens.solicitudes.TabSelectAction

import com.renvonex.app.viewmodel.SolicitudesViewModel
import g1.ha_2
import app.tasks.ib_2
import app.tasks.n7_2
import app.tasks.w7_2
import androidx.compose.material3.Typography
import g1.q
import k1.*

/** Cuerpos de lambdas composables agrupados en una sola clase; `kind` elige cuál se ejecuta. */
class ScreenContentLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Runs the branch chosen by kind, with p1 as the composer and p2 as a Number. Each kind casts
     * captured and extra to its own fixed types, so a mismatched pair throws ClassCastException at
     * the first cast. Kinds outside 0 to 20 fall through to the last branch. Every branch returns
     * Unit except kind 17, which returns a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Builds NovedadesScreen for the captured estado with four callbacks that all wrap the
            // same navController: three ChatNavActions with 11, 12 and 13, cast to one-argument
            // functions, and one ChatNavigationCallback with 22, cast to a no-argument function.
            0 -> {
                val composer = p1 as k1.n_2
                val changed = (p2 as Number).toInt()
                val navController = extra as androidx.navigation.t_2
                // Only the low two bits of changed matter here. For changed = 6, 6 and 3 = 2, so
                // E() is consulted and, if it returns true, W() is the only call. For changed = 7
                // the result is 3, so the content is always built.
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val estado = captured as NovedadesDeTuRedEstado
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(2101468496)
                    val navChanged = composerImpl.i(navController)
                    // Reuse rule shared by the four callbacks: the object Q() returns is kept
                    // unless the navController check reports true or Q() returned k1.m_2.a. In
                    // either of those cases a new one is built and handed to o0 before use.
                    var primera = composerImpl.Q()
                    // Read once and reused as the comparison value for all four cache steps of
                    // this branch.
                    val empty = k1.m_2.a
                    if (navChanged || primera === empty) {
                        primera = ChatNavActions(navController, 11)
                        composerImpl.o0(primera)
                    }
                    val primeraAccion = primera as Function1<Any?, Any?>
                    // The second, third and fourth change flags come from
                    // ComposeGroups.restartGroupChanged, each called with its own numeric key and
                    // the same navController, rather than from a direct i(navController) call.
                    val navChanged2 = ComposeGroups.restartGroupChanged(composerImpl, false, 2101471858, navController)
                    var segunda = composerImpl.Q()
                    if (navChanged2 || segunda === empty) {
                        segunda = ChatNavActions(navController, 12)
                        composerImpl.o0(segunda)
                    }
                    val segundaAccion = segunda as Function1<Any?, Any?>
                    val navChanged3 = ComposeGroups.restartGroupChanged(composerImpl, false, 2101475218, navController)
                    var tercera = composerImpl.Q()
                    if (navChanged3 || tercera === empty) {
                        tercera = ChatNavActions(navController, 13)
                        composerImpl.o0(tercera)
                    }
                    val terceraAccion = tercera as Function1<Any?, Any?>
                    val navChanged4 = ComposeGroups.restartGroupChanged(composerImpl, false, 2101478484, navController)
                    var sinArgumento = composerImpl.Q()
                    if (navChanged4 || sinArgumento === empty) {
                        sinArgumento = ChatNavigationCallback(navController, 22)
                        composerImpl.o0(sinArgumento)
                    }
                    val accionSinArgumento = sinArgumento as Function0<*>
                    // Comes after the last cache step and is paired with the single d0(2101468496)
                    // at the top of this branch. Keep that pairing if a callback is added or
                    // removed.
                    composerImpl.q(false)
                    NovedadesScreen(estado, primeraAccion, segundaAccion, terceraAccion, accionSinArgumento, composerImpl, 0)
                }
                return Unit
            }

            // Shows a single title. Example: captured null and extra a CandidatosSalida whose
            // titulo is "X" gives "X". If both objects are null, or both titles are null, the text
            // comes from j0.o_2.I with the fallback string.
            1 -> {
                val composer = p1 as k1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val titulo = (captured as PantallaDeElegir?)?.titulo ?: (extra as CandidatosSalida?)?.titulo
                    val composerImpl = composer as k1.s_2
                    // This d0/q(false) pair runs on every pass that builds content, even when
                    // titulo is non-null and the elvis skips the j0.o_2.I call inside it.
                    composerImpl.d0(-335897891)
                    val texto = titulo ?: j0.o_2.I("Eleg\u00ed a alguien", null, composerImpl, 2)
                    composerImpl.q(false)
                    ib_2.b(
                        texto,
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
                        composerImpl,
                        0,
                        0,
                        0x3FFFE,
                    )
                }
                return Unit
            }

            // Calls g1.w_2.v with a RedStateSetter over the captured holder as its first argument
            // and, as content, a BotonConfirmacionRechazo made from the ConfirmacionDeRechazo in
            // extra.
            2 -> {
                val composer = p1 as k1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1779608271)
                    val estado = captured as k1.c1<Any?>
                    var value = composerImpl.Q()
                    // Unlike kind 0, the RedStateSetter is built only when Q() returns k1.m_2.a.
                    // No check on estado is made, so any other value Q() returns is used as
                    // onDismiss.
                    if (value === k1.m_2.a) {
                        value = RedStateSetter(estado, 13)
                        composerImpl.o0(value)
                    }
                    val onDismiss = value as Function0<*>
                    composerImpl.q(false)
                    g1.w_2.v(
                        onDismiss,
                        null,
                        false,
                        null,
                        null,
                        null,
                        s1.c_2.f(
                            503038846,
                            composerImpl,
                            BotonConfirmacionRechazo(extra as ConfirmacionDeRechazo, 1)
                        ),
                        composerImpl,
                        0x30000006,
                        0x1fe,
                    )
                }
                return Unit
            }

            // Hands g1.t_2.b two content blocks. Key 293588298 wraps a ConSusAdaptadoresEspeciales
            // over the captured TuCanton, and key -1491814964 wraps a PidaMesa over the
            // androidx.navigation.t_2 in extra.
            3 -> {
                val composer = p1 as k1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    g1.t_2.b(
                        s1.c_2.f(
                            293588298, composer, ConSusAdaptadoresEspeciales(captured as TuCanton, 10)
                        ),
                        null,
                        s1.c_2.f(
                            -1491814964,
                            composer, PidaMesa(extra as androidx.navigation.t_2, 7)
                        ),
                        null,
                        0f,
                        null,
                        null,
                        composer,
                        390,
                        250,
                    )
                }
                return Unit
            }

            // Nothing is cached here. On each pass that builds content, the captured JSON value
            // goes through RedBarrios.paraMostrar, and that result and the extra String go to
            // distritoConCanton, whose result ib_2.b shows.
            4 -> {
                val composer = p1 as k1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val barrios = RedBarrios
                    ib_2.b(
                        barrios.distritoConCanton(
                            barrios.paraMostrar(captured as kotlinx.serialization.json.c_2),
                            extra as String
                        ),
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
                        0x3FFFE,
                    )
                }
                return Unit
            }

            // Draws a payment-protection row: an icon text, a weighted column with title,
            // retention message and optional balance, then either n7_2.a while loading or an arrow
            // text. captured must be a Solicitud and extra a k1.u2_2 whose value is a
            // SolicitudesState.
            5 -> {
                val composer = p1 as k1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val padding = 14f
                    val modifier = w1.p_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                    val centerVertically = w1.d_2.r
                    // The 10f spacing and the 14f padding apply to the outer row only. The inner
                    // column gets its own policy from g0.t_2.a below.
                    val spacing = g0.j_2.h(10f)
                    val solicitud = captured as Solicitud
                    val estado = extra as k1.u2_2<Any?>
                    val rowPolicy = g0.q1_2.a(spacing, centerVertically, composer, 54)
                    val composerImpl = composer as k1.s_2
                    // This hash is read before h0 and is the value the later Q() check compares
                    // with. The column repeats the same read, check and setter order.
                    val hashCode = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val rowModifier = w1.a_2.c(composer, paddedModifier)
                    val constructor = v2.j_2.b
                    // After h0, S chooses between l(constructor) and r0(). Then the policy,
                    // locals, hash and modifier setters follow in a fixed order, the same order
                    // used by the column here and by kinds 8, 14 and 15.
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = v2.j_2.e
                    k1.b_2.I(locals, composer, setLocals)
                    val setCompositeKeyHash = v2.j_2.g
                    // k7.h_2.w runs when S is true or Q() differs from the hash read above.
                    // Otherwise the hash setter is skipped.
                    if (composerImpl.S || composerImpl.Q() != hashCode) {
                        k7.h_2.w(hashCode, composerImpl, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(rowModifier, composer, setModifier)
                    ib_2.b(
                        "\ud83d\udee1\ufe0f", null, 0L, j0.t_2.w(22), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24582, 0, 262126
                    )
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill true gives the text column the row width left over
                    // after the icon and the trailing item.
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                    val columnHashCode = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = w1.a_2.c(composer, weight)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
                    k1.b_2.I(columnLocals, composer, setLocals)
                    if (composerImpl.S || composerImpl.Q() != columnHashCode) {
                        k7.h_2.w(columnHashCode, composerImpl, columnHashCode, setCompositeKeyHash)
                    }
                    k1.b_2.I(columnModifier, composer, setModifier)
                    // Only the title uses FontWeight.Black. The retention and balance texts keep
                    // the default weight but get their own sizes, 12 and 11.
                    val fontWeight = FontWeight.Black
                    ib_2.b(
                        "Proteger el pago con tu Billetera", null, 0L, j0.t_2.w(14), null, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062
                    )
                    // A null budget is shown as formatCRC(0), so the retention message always
                    // contains an amount.
                    val budget = solicitud.budget
                    val retener = a0.b0_2.l(
                        "Reten\u00e9 ",
                        formatCRC(budget ?: 0),
                        " hasta confirmar que recibiste el trabajo. M\u00e1s seguro para ambos."
                    )
                    val smallSize = j0.t_2.w(12)
                    val localColors = g1.g1_2.a
                    // The color is derived from field q of the g1.e1 read through k(localColors),
                    // together with 0.6f. It is recomputed on every pass.
                    ib_2.b(
                        retener, null, d2.w_2.c(((composer as k1.s_2).k(localColors) as g1.e1).q, 0.6f), smallSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                    )
                    // The balance line is drawn only when saldo is non-null. The
                    // d0(-275867693)/q(false) pair around it runs either way.
                    val saldo = (estado.value as SolicitudesState).saldo
                    composerImpl.d0(-275867693)
                    if (saldo != null) {
                        val saldoTexto = a0.b0_2.k("Tu saldo: ", formatCRC(saldo))
                        val saldoSize = j0.t_2.w(11)
                        ib_2.b(
                            saldoTexto, null, p7.c_2.d, saldoSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24960, 0, 262122
                        )
                    }
                    // This q(false) pairs with d0(-275867693). The q(true) right after it pairs
                    // with the second h0, which opened the column.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // estado.value is read again here instead of reusing the earlier read. The two
                    // trailing choices use different d0 keys: 45400714 for n7_2.a and 1407517771
                    // for the arrow text.
                    if ((estado.value as SolicitudesState).cargando) {
                        composerImpl.d0(45400714)
                        n7_2.a(
                            androidx.compose.foundation.layout.d_2.o(modifier, 18f), 0L, 2f, 0L, 0, 0.0f, composer,
                            390, 58
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(1407517771)
                        val arrowSize = j0.t_2.w(20)
                        ib_2.b(
                            "\u203a", null, p7.c_2.d, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24966, 0, 262122
                        )
                        composerImpl.q(false)
                    }
                    // Pairs with the first h0, so it must stay after the trailing item to end the
                    // row.
                    composerImpl.q(true)
                }
                return Unit
            }

            // Draws three ha_2.b tabs from the same SolicitudesViewModel. Each tab gets a
            // TabSelectAction holding its index and a label from ActionSlots.
            6 -> {
                val composer = p1 as k1.n_2
                val changed = (p2 as Number).toInt()
                val estado: k1.u2_2<Any?> = extra as k1.c1<Any?>
                val viewModel = captured as SolicitudesViewModel
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    // A tab is marked selected when selectedTab equals its index 0, 1 or
                    // 2. Any other value leaves all three unselected. The state is read again for
                    // each tab.
                    val primera = (estado.value as SolicitudesState).selectedTab == 0
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1715906177)
                    // Each tab's action is rebuilt only when i(viewModel) reports true or Q()
                    // returned k1.m_2.a. Each cache step sits in its own d0/q(false) pair with a
                    // distinct key, and the ha_2.b call stays outside that pair.
                    val changed1 = composerImpl.i(viewModel)
                    var value = composerImpl.Q()
                    val empty = k1.m_2.a
                    if (changed1 || value === empty) {
                        value = TabSelectAction(viewModel, 0)
                        composerImpl.o0(value)
                    }
                    val onPrimera = value as Function0<*>
                    composerImpl.q(false)
                    ha_2.b(
                        primera,
                        onPrimera,
                        null,
                        false,
                        ActionSlots.firstTabLabel,
                        0L,
                        0L,
                        composerImpl,
                        0x6000,
                        0x1ec,
                    )
                    // Same steps as the first tab with index 1. Copying this block for a new tab
                    // needs a new d0 key and index.
                    val segunda = (estado.value as SolicitudesState).selectedTab == 1
                    composerImpl.d0(1715910753)
                    val changed2 = composerImpl.i(viewModel)
                    var value2 = composerImpl.Q()
                    if (changed2 || value2 === empty) {
                        value2 = TabSelectAction(viewModel, 1)
                        composerImpl.o0(value2)
                    }
                    val onSegunda = value2 as Function0<*>
                    composerImpl.q(false)
                    ha_2.b(
                        segunda,
                        onSegunda,
                        null,
                        false,
                        ActionSlots.secondTabLabel,
                        0L,
                        0L,
                        composerImpl,
                        0x6000,
                        0x1ec,
                    )
                    val tercera = (estado.value as SolicitudesState).selectedTab == 2
                    composerImpl.d0(1715915105)
                    val changed3 = composerImpl.i(viewModel)
                    var value3 = composerImpl.Q()
                    if (changed3 || value3 === empty) {
                        value3 = TabSelectAction(viewModel, 2)
                        composerImpl.o0(value3)
                    }
                    val onTercera = value3 as Function0<*>
                    composerImpl.q(false)
                    ha_2.b(
                        tercera,
                        onTercera,
                        null,
                        false,
                        ActionSlots.thirdTabLabel,
                        0L,
                        0L,
                        composerImpl,
                        0x6000,
                        0x1ec,
                    )
                }
                return Unit
            }

            // Calls the captured s1.b_2 with the layout c_2 in extra and 0, where kinds 8 and 14
            // pass 6 to their content.
            7 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                // shouldCompose is true unless the low two bits equal 2, and T also receives bit
                // 0. Example: changed = 2 gives false and 0, so W() runs if T rejects. changed = 3
                // gives true and 1.
                if (composer.T(changed and 1, shouldCompose)) {
                    (captured as s1.b_2).invoke(extra as androidx.compose.foundation.layout.c_2, composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Lays out a row whose modifier combines g1.c0_2.c and g1.c0_2.d with the captured
            // g0.j1_2. Inside the row it calls the extra Function3 with g0.u1_2.a and 6.
            8 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val minWidth = g1.c0_2.c
                    val minHeight = g1.c0_2.d
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.a(w1.p_2.a, minWidth, minHeight),
                        captured as g0.j1_2
                    )
                    val arrangement = g0.j_2.e
                    val centerVertically = w1.d_2.r
                    val content = extra as Function3<Any?, Any?, Any?, Any?>
                    val rowPolicy = g0.q1_2.a(arrangement, centerVertically, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val rowModifier = w1.a_2.c(composer, modifier)
                    val constructor = v2.j_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                    k1.b_2.I(locals, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composer.S || composer.Q() != hashCode) {
                        k7.h_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    k1.b_2.I(rowModifier, composer, v2.j_2.d)
                    // The content call sits between h0 and the closing q(true), so whatever it
                    // emits comes after the row's setters.
                    content.invoke(g0.u1_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Shows etiqueta as text with a d3.n_2.c modifier built from a LabelLambda over
            // etiqueta and destino.
            9 -> {
                val changed = (p2 as Number).toInt()
                val destino = extra as String
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val etiqueta = captured as String
                    // Kotlin's Boolean or does not short-circuit, so g runs on both etiqueta and
                    // destino on every pass. A change reported for either one rebuilds the
                    // LabelLambda.
                    val changedKeys = composer.g(etiqueta) or composer.g(destino)
                    var value = composer.Q()
                    if (changedKeys || value === k1.m_2.a) {
                        value = LabelLambda(etiqueta, destino, 5)
                        composer.o0(value)
                    }
                    val semantics = value as Function1<Any?, Any?>
                    ib_2.b(
                        etiqueta,
                        d3.n_2.c(w1.p_2.a, false, semantics),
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
                        262140,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }

            // extra is cast to String?, so a null extra passes through to g1.r4_2.b, while a
            // non-null value of another type throws.
            10 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    g1.r4_2.b(captured as j2.e_2, extra as String?, null, 0L, composer, 0, 12)
                } else {
                    composer.W()
                }
                return Unit
            }

            // The semantics lambda is keyed on texto alone. The color field f read from extra is
            // taken fresh on every pass and is not part of the cache check.
            11 -> {
                val texto = captured as String
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val changedText = composer.g(texto)
                    var value = composer.Q()
                    if (changedText || value === k1.m_2.a) {
                        value = app.dispatch.SemanticsLabelAction(texto, 26)
                        composer.o0(value)
                    }
                    val semantics = value as Function1<Any?, Any?>
                    ib_2.b(
                        texto,
                        d3.n_2.c(w1.p_2.a, false, semantics),
                        (extra as g1.w1_2).f,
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
                        262136,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }

            // Reads field b of the captured g1.y4_2 on every pass and hands it, with j1.e0_2.k and
            // the extra content, to g1.d5_2.c.
            12 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    g1.d5_2.c((captured as g1.y4_2).b, j1.e0_2.k, extra as s1.b_2, composer, 48)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Passes the bodyLarge style of the captured Material 3 Typography and the extra
            // content to ib_2.a.
            13 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    ib_2.a((captured as Typography).bodyLarge, extra as s1.b_2, composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Wraps the captured content in a node whose policy comes from g0.o_2.d(w1.d_2.h,
            // false). The content is called with the extra w7_2 and 6, then q(true) pairs with h0.
            14 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val content = captured as s1.b_2
                    val scope = extra as w7_2
                    val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val boxModifier = w1.a_2.c(composer, w1.p_2.a)
                    val constructor = v2.j_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    k1.b_2.I(boxPolicy, composer, v2.j_2.f)
                    k1.b_2.I(locals, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composer.S || composer.Q() != hashCode) {
                        k7.h_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    k1.b_2.I(boxModifier, composer, v2.j_2.d)
                    content.invoke(scope, composer, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Same node setup as kind 14, but with a d3.n_2.c modifier over h1.r_2(texto, 0). That
            // object is rebuilt only when g(texto) reports true or Q() returned k1.m_2.a.
            15 -> {
                val changed = (p2 as Number).toInt()
                val texto = captured as String
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val changedText = composer.g(texto)
                    var value = composer.Q()
                    if (changedText || value === k1.m_2.a) {
                        value = h1.r_2(texto, 0)
                        composer.o0(value)
                    }
                    val semantics = value as Function1<Any?, Any?>
                    // The false flag and the cached lambda are the only inputs to this modifier,
                    // so a change of texto reaches it only through the cache check above.
                    val modifier = d3.n_2.c(w1.p_2.a, false, semantics)
                    val content = extra as s1.b_2
                    val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.m()
                    val boxModifier = w1.a_2.c(composer, modifier)
                    val constructor = v2.j_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    k1.b_2.I(boxPolicy, composer, v2.j_2.f)
                    k1.b_2.I(locals, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composer.S || composer.Q() != hashCode) {
                        k7.h_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    k1.b_2.I(boxModifier, composer, v2.j_2.d)
                    // No q(true) follows h0 in this branch. The last step is
                    // ComposeGroups.invokeContent with true, unlike kinds 8 and 14, which call
                    // q(true) themselves.
                    ComposeGroups.invokeContent(0, content, composer, true)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Calls the captured Function3 with the h1.z0_2 in extra and 6. A wrong type in either
            // field throws before anything is emitted.
            16 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(extra as h1.z0_2, composer, 6)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Uses ==, so null equals null: p1 null with captured null makes the left half true.
            // Example: p1 equal to captured but p2 different from extra returns false. This is the
            // only branch that neither casts p2 to Number nor returns Unit.
            17 -> {
                val primero = captured as fc.b_2?
                val segundo = extra as fc.b_2?
                val izquierda = p1 as fc.l_2?
                val derecha = p2 as fc.l_2?
                return izquierda == primero && derecha == segundo
            }

            // Draws one lazy item identified by holder.a, correcting holder.c when the stored
            // index no longer matches that key.
            18 -> {
                val changed = (p2 as Number).toInt()
                val provider = captured as k0.v_2
                val holder = extra as k0.u_2
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    // The provider's b function is invoked on every pass, so the item list
                    // reflects its current result rather than a cached one.
                    val items = provider.b.invoke() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
                    var index = holder.c
                    val key = holder.a
                    // El índice guardado puede haber quedado viejo: se vuelve a buscar por clave.
                    if (index >= items.a() || items.b(index) != key) {
                        // Example: holder.c = 5 with items.a() giving 3 fails the range test
                        // before b(index) is called, and index becomes items.e(key). A result of
                        // -1 leaves holder.c at 5, and any other result is written back.
                        index = items.e(key)
                        if (index != -1) {
                            holder.c = index
                        }
                    }
                    // With index -1, an empty d0(-1664505826)/q(false) pair runs in place of
                    // k0.a0_2.d, and the steps below still run.
                    if (index != -1) {
                        composer.d0(-1664741271)
                        k0.a0_2.d(items, provider.a, index, holder.a, composer, 0)
                        composer.q(false)
                    } else {
                        composer.d0(-1664505826)
                        composer.q(false)
                    }
                    // The hf.g_2(holder, 16) object is rebuilt when i(holder) reports true or Q()
                    // returned k1.m_2.a.
                    val changedHolder = composer.i(holder)
                    var value = composer.Q()
                    if (changedHolder || value === k1.m_2.a) {
                        value = hf.g_2(holder, 16)
                        composer.o0(value)
                    }
                    // Runs on every pass that builds content, whether or not the key was found,
                    // with key as its first argument.
                    k1.b_2.e(key, value as Function1<Any?, Any?>, composer)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Hands the extra SaveableStateHolder to the captured s1.b_2 content with 0.
            19 -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    (captured as s1.b_2).invoke(extra as androidx.compose.runtime.saveable.SaveableStateHolder, composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }

            // Shows a g1.w_2.j button with o7.d_2.d content only when the captured String is
            // non-empty. With length 0 nothing is emitted, and W() is not called either, because
            // the else-if is skipped.
            20 -> {
                val composer = p1 as k1.n_2
                val changed = (p2 as Number).toInt()
                val onAction = extra as Function1<Any?, Any?>
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    composer.W()
                } else if ((captured as String).length > 0) {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-942969387)
                    // onAction is checked with g and wrapped as ChatActionCallback2(21, onAction),
                    // which becomes the no-argument click handler.
                    val changedAction = composerImpl.g(onAction)
                    var value = composerImpl.Q()
                    if (changedAction || value === k1.m_2.a) {
                        value = ChatActionCallback2(21, onAction)
                        composerImpl.o0(value)
                    }
                    val onClick = value as Function0<*>
                    composerImpl.q(false)
                    g1.w_2.j(
                        onClick, null, false, null, null, o7.d_2.d, composerImpl, 1572864, 62
                    )
                }
                return Unit
            }

            else -> {
                // Serves every kind not numbered above, including negative values and 21 or
                // higher.
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as k1.s_2
                if (composer.T(changed and 1, shouldCompose)) {
                    val source = captured as w0.d_2
                    val changedSource = composer.g(source)
                    var value = composer.Q()
                    // The k1.b_2.s result wraps a reference to the data member of w0.d_2, named
                    // through the class and descriptor strings. It is rebuilt only when g(source)
                    // reports true or Q() returned k1.m_2.a.
                    if (changedSource || value === k1.m_2.a) {
                        value = k1.b_2.s(
                            a0.u0_2(
                                0, source, w0.d_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                5
                            )
                        )
                        composer.o0(value)
                    }
                    val dataState = value as k1.u2_2<Any?>
                    // dataState.value is read on every pass and must be an s0.c_2, and extra must
                    // be an s0.g_2. Both go to u0.l_2.a.
                    u0.l_2.a(extra as s0.g_2, dataState.value as s0.c_2, composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
