/*
 * Draws one of six pieces of Compose UI, picked by variant. Variant 0 is an oportunidad pager card
 * with a dismiss control and page dots. Variant 1 is a single reply control for a Solicitud, and 2
 * is a row of response controls for a FilaRecibido. Variant 3 is a conexion menu, 4 is a Solicitud
 * card whose buttons depend on an error and a count, and 5 is a community-rules acceptance screen.
 * Each secondary constructor fixes one variant and spreads its arguments over the seven shared
 * untyped fields, and invoke or its helper casts those fields back to the types that constructor
 * stored. Click handlers are separate action objects, stored through Q/o0 and passed as the first
 * argument of the g1.w_2 calls; none of them runs here.
 */
package com.renvonex.app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.Icons
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Warning
import d2.b
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.data.FilaRecibido
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.ConexionMenuContentLambda
import com.renvonex.app.ui.screens.chat.TextContentLambda
import com.renvonex.app.ui.screens.main.AuthCallbackAction
import com.renvonex.app.ui.screens.profile.ProfileComposableSingletons
import com.renvonex.app.ui.screens.profile.ActionLambda as SolicitudRespuestaAction // its (solicitud, viewModel, snackbar, status, counter, message, scope) constructor, case 3
import com.renvonex.app.ui.screens.profile.StateActionLambda
import com.renvonex.app.ui.screens.red.MenuStateAction
import com.renvonex.app.ui.screens.red.RedComposableSingletons
import com.renvonex.app.ui.screens.red.ResponderSolicitudAction as RespuestaClickAction // its (id, json, scope, state, context, counter, variant) form: 0 "aceptar", else "rechazar"
import com.renvonex.app.ui.screens.red.barrio.RedBarriosLambda as BarrioAction // the same (kind, target, arg) lambda; kind 18 scrolls hostState
import com.renvonex.app.ui.screens.solicitudes.CountLabelContent
import com.renvonex.app.ui.screens.solicitudes.SolicitudCards
import com.renvonex.app.ui.screens.solicitudes.NavigateAction as SolicitudNavAction // its (navController, solicitud, mode) form
import com.renvonex.app.ui.screens.solicitudes.SolicitudesComposableSingletons
import com.renvonex.app.ui.screens.solicitudes.StateToggleLambda as StateToggleAction // its one-state (state, kind) form: 12 and 13 flip the flag
import j0.d // j0.o_2.d = shared.PrimaryButton (j0/o_2PrimaryButton.kt)
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.SolicitudesViewModel
import app.tasks.ib_2
import androidx.compose.material3.SnackbarHostState
import app.tasks.r4_2
import g1.o
import g1.q
import g1.s
import g1.w
import k1.*
import io.sentry.a
import io.sentry.e
import io.sentry.f
import io.sentry.g
import io.sentry.l
import io.sentry.n
import io.sentry.o
import io.sentry.p
import io.sentry.s
import io.sentry.u
import io.sentry.v
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import app.auth.sign.ViewModelAction

/**
 * Contenido composable de varias pantallas; [variant] elige qué se dibuja en [invoke].
 */
class ScreenContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val onAction: Any?,
    @JvmField val state: Any?,
    @JvmField val payload: Any?,
    @JvmField val label: Any?,
    @JvmField val argument: k1.c1<*>,
    @JvmField val provider: Any?,
    @JvmField val host: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 3 constructor. The scope goes to onAction, conexion to state, option to payload,
     * selected to label, menuExpanded to argument, context to provider and counter to host, which
     * is the layout renderConexionMenu casts back.
     */
    constructor(
        context: Context,
        conexion: FilaConexion,
        option: String,
        counter: k1.b1,
        menuExpanded: k1.c1<*>,
        selected: k1.c1<*>,
        scope: CoroutineScope,
    ) : this(3, scope, conexion, option, selected, menuExpanded, context, counter)

    /**
     * Variant 2. Draws one control for each string in the FilaRecibido's botones, each with a
     * RespuestaClickAction. The text "Nos conocemos" uses g1.w_2.b and action variant 0, and every
     * other text uses g1.w_2.n and variant 1. Both pass selection.value != option as the third
     * argument. With option "x", that argument is false once selection holds "x", and true while
     * it holds anything else, null included.
     */
    private fun renderButtonRow(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        // When the low two bits of changedArg equal 2 and E() returns true, only W() is called and
        // nothing is drawn. Any other flag value draws the whole row. Every variant opens with the
        // same test.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            // payload must be a FilaRecibido, and its botones is cast to Iterable<String> below.
            // An empty list draws nothing and still returns Unit. Controls appear in list order.
            val buttons = (payload as FilaRecibido).botones
            val scope = onAction as CoroutineScope
            val context = provider as Context
            val option = label as String
            val json = state as kotlinx.serialization.json.c_2
            val counter = host as k1.b1
            for (text in buttons as Iterable<String>) {
                // The match is exact and case-sensitive, so any other spelling or spacing falls
                // through to the g1.w_2.n branch.
                val isMeet = text == "Nos conocemos"
                val empty = k1.m_2.a
                val selection = argument
                if (isMeet) {
                    val impl = composer as k1.s_2
                    // Two d0 calls open here. The first q(false) closes one after the remember
                    // step, and the second closes the other after the drawing call. The branch
                    // below repeats the same pairing, so every path through the loop body stays
                    // balanced.
                    impl.d0(271500098)
                    impl.d0(271500564)
                    // A new action is built only when one of scope, context, option or json
                    // reports a change, or when Q returns the value in empty. Otherwise the object
                    // Q returned is used as is. selection and counter are not part of this check.
                    val changed = impl.i(scope) or impl.i(context) or impl.g(option) or impl.i(json)
                    var remembered = impl.Q()
                    if (changed || remembered === empty) {
                        // Variant 0 is passed for "Nos conocemos"; the other branch passes 1 with
                        // the same six other arguments.
                        val action = RespuestaClickAction(option, json, scope, selection, context, counter, 0)
                        impl.o0(action)
                        remembered = action
                    }
                    val onClick = remembered as Function0<*>
                    impl.q(false)
                    // The label is a TextContentLambda for text with kind 18 here and kind 19 in
                    // the other branch. The action variant and that kind are the only differences
                    // in what the two branches pass.
                    g1.w_2.b(onClick, null, selection.value as String? != option, null, null, null,
                            null, null, s1.c_2.f(1183608452, impl, TextContentLambda(text, 18)), impl, 805306368, 506)
                    impl.q(false)
                    // continue skips the g1.w_2.n path, so each text draws exactly one control.
                    continue
                }
                val impl = composer as k1.s_2
                impl.d0(271505739)
                impl.d0(271506453)
                val changed = impl.i(scope) or impl.i(context) or impl.g(option) or impl.i(json)
                var remembered = impl.Q()
                if (changed || remembered === empty) {
                    val action = RespuestaClickAction(option, json, scope, selection, context, counter, 1)
                    impl.o0(action)
                    remembered = action
                }
                val onClick = remembered as Function0<*>
                impl.q(false)
                g1.w_2.n(onClick, null, selection.value as String? != option, null, null, null, null,
                        s1.c_2.f(-2017834353, impl, TextContentLambda(text, 19)), impl, 805306368, 506)
                impl.q(false)
            }
        }
        return Unit
    }

    /**
     * Variant 3. Builds one layout node holding a g1.w_2.v control and a g1.p_2.a call whose first
     * argument is expanded.value. The control's action is MenuStateAction kind 8 and the dismiss
     * action is kind 9, both over the same expanded state. The content of g1.p_2.a is a
     * ConexionMenuContentLambda built from every field.
     */
    private fun renderConexionMenu(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            val option = payload as String
            val selected = label as k1.c1<*>
            val conexion = state as FilaConexion
            val scope = onAction as CoroutineScope
            val context = provider as Context
            val counter = host as k1.b1
            // This policy is the one written with v2.j_2.f below, ahead of the locals and the
            // modifier.
            val boxPolicy = g0.o_2.d(w1.d_2.h, false)
            val impl = composer as k1.s_2
            val hashCode = impl.T.hashCode()
            val locals = impl.m()
            val boxModifier = w1.a_2.c(composer, w1.p_2.a)
            val nodeFactory = v2.j_2.b
            // Every layout node in this file follows this sequence. It starts with h0, then calls
            // l(nodeFactory) when S is true or r0() otherwise. Next come the k1.b_2.I writes of
            // policy, locals and modifier. The node ends with a matching q(true), here the last
            // call before return, and children must be emitted between those two points.
            impl.h0()
            if (impl.S) {
                impl.l(nodeFactory)
            } else {
                impl.r0()
            }
            k1.b_2.I(boxPolicy, composer, v2.j_2.f)
            k1.b_2.I(locals, composer, v2.j_2.e)
            val setHash = v2.j_2.g
            // k7.h_2.w runs when S is true or when Q() differs from the hash read from impl.T;
            // otherwise nothing is written for the hash.
            if (impl.S || impl.Q() != hashCode) {
                k7.h_2.w(hashCode, impl, hashCode, setHash)
            }
            k1.b_2.I(boxModifier, composer, v2.j_2.d)
            impl.d0(271625234)
            val expanded = argument
            // Both remembered actions are checked with g(expanded) against the state object in
            // argument. They capture that object, not its current value.
            val expandedChanged = impl.g(expanded)
            var rememberedOpen = impl.Q()
            val empty = k1.m_2.a
            if (expandedChanged || rememberedOpen === empty) {
                rememberedOpen = MenuStateAction(expanded, 8)
                impl.o0(rememberedOpen)
            }
            val onOpen = rememberedOpen as Function0<*>
            impl.q(false)
            // The third argument is true unless selected holds option, the same rule
            // renderButtonRow uses.
            g1.w_2.v(onOpen, null, selected.value as String? != option, null, null, null,
                    RedComposableSingletons.menuButtonContent, composer, 805306368, 506)
            // expanded.value is read once per call and must be a Boolean. The dismiss action still
            // receives the state object, not this copy.
            val isExpanded = expanded.value as Boolean
            impl.d0(271631091)
            val dismissChanged = impl.g(expanded)
            var rememberedDismiss = impl.Q()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = MenuStateAction(expanded, 9)
                impl.o0(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            impl.q(false)
            g1.p_2.a(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    s1.c_2.f(-657224844, composer,
                            ConexionMenuContentLambda(context, conexion, option, counter, expanded, selected, scope)),
                    composer, 0)
            impl.q(true)
        }
        return Unit
    }

    /**
     * Variant 4. Draws a column with a SolicitudCard, then one of three control sets chosen from
     * error and count. When error holds a string, it uses SolicitudNavAction modes 0 and 1.
     * Otherwise a null or nonzero count gives a single mode 3 control. A count of exactly 0 gives
     * BarrioAction kind 18 plus SolicitudNavAction mode 2. For example, error null with count 0
     * gives the last set, while count 5 or null gives the single control. Any error string wins,
     * whatever count holds.
     */
    private fun renderSolicitudSection(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            val base = w1.p_2.a
            // The column is full width (1.0f) with 16f and 12f handed to a_2.o, and children are
            // spaced with g0.j_2.h(4f).
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 16f, 12f)
            val columnSpacing = g0.j_2.h(4f)
            val centerHorizontally = w1.d_2.u
            val solicitud = payload as Solicitud
            val navController = state as androidx.navigation.t_2
            val scope = onAction as CoroutineScope
            val hostState = host as ScrollState
            val error = label as k1.c1<*>
            val count = provider as k1.c1<*>
            val columnPolicy = g0.t_2.a(columnSpacing, centerHorizontally, composer, 54)
            val impl = composer as k1.s_2
            val hashCode = impl.T.hashCode()
            val locals = impl.m()
            val materialized = w1.a_2.c(composer, columnModifier)
            val nodeFactory = v2.j_2.b
            impl.h0()
            if (impl.S) {
                impl.l(nodeFactory)
            } else {
                impl.r0()
            }
            k1.b_2.I(columnPolicy, composer, v2.j_2.f)
            k1.b_2.I(locals, composer, v2.j_2.e)
            val setHash = v2.j_2.g
            if (impl.S || impl.Q() != hashCode) {
                k7.h_2.w(hashCode, impl, hashCode, setHash)
            }
            k1.b_2.I(materialized, composer, v2.j_2.d)
            impl.d0(1530836119)
            // No change check guards this action. StateActionLambda(argument, 15) is built only
            // when Q returns the value in empty. Later calls use whatever Q returns, even if
            // argument is a different state object.
            var rememberedOpen = impl.Q()
            val empty = k1.m_2.a
            if (rememberedOpen === empty) {
                rememberedOpen = StateActionLambda(argument, 15)
                impl.o0(rememberedOpen)
            }
            val onOpen = rememberedOpen as Function0<*>
            impl.q(false)
            SolicitudCards.SolicitudCard(solicitud, onOpen, null, composer, 48, 4)
            // Only null counts as no error; any String, whatever it contains, selects this branch.
            if (error.value as String? != null) {
                impl.d0(211392430)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val colors = g1.c0_2.a(p7.c_2.b, 0L, composer, 14)
                val shape = p7.a_2.d
                impl.d0(1530848610)
                // Both navigation actions are rebuilt when navController or solicitud changes.
                // scope, hostState, error and count are not in these checks.
                val primaryChanged = impl.i(navController) or impl.g(solicitud)
                var rememberedPrimary = impl.Q()
                if (primaryChanged || rememberedPrimary === empty) {
                    // Mode 0 goes with openButtonContent. Mode 1 below gets
                    // CountLabelContent(count, 0), which holds the count state itself rather than
                    // a value read here.
                    rememberedPrimary = SolicitudNavAction(navController, solicitud, 0)
                    impl.o0(rememberedPrimary)
                }
                val onPrimary = rememberedPrimary as Function0<*>
                impl.q(false)
                g1.w_2.b(onPrimary, fullWidth, false, shape, colors, null, null, null,
                        SolicitudesComposableSingletons.openButtonContent, composer, 805309488, 484)
                impl.d0(1530865927)
                val secondaryChanged = impl.i(navController) or impl.g(solicitud)
                var rememberedSecondary = impl.Q()
                if (secondaryChanged || rememberedSecondary === empty) {
                    rememberedSecondary = SolicitudNavAction(navController, solicitud, 1)
                    impl.o0(rememberedSecondary)
                }
                val onSecondary = rememberedSecondary as Function0<*>
                impl.q(false)
                g1.w_2.v(onSecondary, null, false, null, null, null,
                        s1.c_2.f(595250728, composer, CountLabelContent(count, 0)), composer, 805306368, 510)
                impl.q(false)
            } else {
                // count.value is cast to Int?, so a value of another type throws
                // ClassCastException. Null and every nonzero Int, for example -1 or 3, take the
                // single-control branch; only exactly 0 takes the two-control branch.
                val value = count.value as Int?
                if (value == null || value != 0) {
                    impl.d0(214113238)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val colors = g1.c0_2.a(p7.c_2.b, 0L, composer, 14)
                    val shape = p7.a_2.d
                    impl.d0(1530929639)
                    val primaryChanged = impl.i(navController) or impl.g(solicitud)
                    var rememberedPrimary = impl.Q()
                    if (primaryChanged || rememberedPrimary === empty) {
                        // Mode 3 here pairs with CountLabelContent(count, 1): the same count
                        // state, but a different kind from the error branch's label.
                        rememberedPrimary = SolicitudNavAction(navController, solicitud, 3)
                        impl.o0(rememberedPrimary)
                    }
                    val onPrimary = rememberedPrimary as Function0<*>
                    impl.q(false)
                    g1.w_2.b(onPrimary, fullWidth, false, shape, colors, null, null, null,
                            s1.c_2.f(515479148, composer, CountLabelContent(count, 1)), composer,
                            805309488, 484)
                    impl.q(false)
                } else {
                    impl.d0(212767776)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val colors = g1.c0_2.a(p7.c_2.b, 0L, composer, 14)
                    val shape = p7.a_2.d
                    impl.d0(1530895759)
                    // Keyed on scope and hostState, the only two inputs BarrioAction receives,
                    // instead of navController and solicitud.
                    val primaryChanged = impl.i(scope) or impl.g(hostState)
                    var rememberedPrimary = impl.Q()
                    if (primaryChanged || rememberedPrimary === empty) {
                        // hostState is the ScrollState held in host. It is passed to BarrioAction
                        // with kind 18 and the scope.
                        rememberedPrimary = BarrioAction(18, scope, hostState)
                        impl.o0(rememberedPrimary)
                    }
                    val onPrimary = rememberedPrimary as Function0<*>
                    impl.q(false)
                    g1.w_2.b(onPrimary, fullWidth, false, shape, colors, null, null, null,
                            SolicitudesComposableSingletons.actionButtonContent, composer, 805309488, 484)
                    impl.d0(1530913479)
                    val secondaryChanged = impl.i(navController) or impl.g(solicitud)
                    var rememberedSecondary = impl.Q()
                    if (secondaryChanged || rememberedSecondary === empty) {
                        // Mode 2 pairs with secondaryButtonContent. Across the three branches each
                        // of modes 0, 1, 2 and 3 is used exactly once.
                        rememberedSecondary = SolicitudNavAction(navController, solicitud, 2)
                        impl.o0(rememberedSecondary)
                    }
                    val onSecondary = rememberedSecondary as Function0<*>
                    impl.q(false)
                    g1.w_2.v(onSecondary, null, false, null, null, null,
                            SolicitudesComposableSingletons.secondaryButtonContent, composer, 805306368, 510)
                    impl.q(false)
                }
            }
            // Ends the column node; the card and whichever control set was chosen are its
            // children.
            impl.q(true)
        }
        return Unit
    }

    /**
     * Dispatches on variant. Variants 0 and 1 are drawn inline, 2 to 4 go to their helper methods,
     * and every other value, 5 included, takes the else branch. Each path returns Unit.
     * composerArg is cast to k1.n_2 and k1.s_2, so any other object throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val done = Unit
        // empty holds k1.m_2.a. Every remember step in invoke compares the result of Q() against
        // it.
        val empty = k1.m_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as k1.n_2
                // Same skip test as the helpers, split into two ifs. W() and the early return
                // happen only when both conditions hold.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return done
                    }
                }
                val base = w1.p_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val columnSpacing = g0.j_2.h(8f)
                // The field casts match the variant 0 constructor. payload is the PagerState,
                // onAction the scope, state the Oportunidad, host the onSelect function, provider
                // the context and label the selected state. argument, read below as items, holds
                // the list state.
                val pagerState = payload as androidx.compose.foundation.pager.PagerState
                val scope = onAction as CoroutineScope
                val oportunidad = state as Oportunidad
                val onSelect = host as Function1<*, *>
                val context = provider as Context
                val selected = label as k1.c1<*>
                val start = w1.d_2.t
                // The outer column is full width with 8f between children. It holds the header
                // row, the pager and the optional dots row, and ends with the q(true) just before
                // return.
                val columnPolicy = g0.t_2.a(columnSpacing, start, composer, 6)
                val impl = composer as k1.s_2
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(composer, fillWidth)
                val nodeFactory = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(columnLocals, composer, setLocals)
                val setHash = v2.j_2.g
                if (impl.S || impl.Q() != columnHash) {
                    k7.h_2.w(columnHash, impl, columnHash, setHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(columnModifier, composer, setModifier)
                val activeDotWidth = 16f
                // The header row is given the same 16f that activeDotWidth names. Changing that
                // constant changes both the header's a_2.p value and the active dot's width.
                val headerModifier = androidx.compose.foundation.layout.a_2.p(base, activeDotWidth, 0.0f, 2)
                val centerVertically = w1.d_2.q
                val headerPolicy = g0.q1_2.a(g0.j_2.a, centerVertically, composer, 48)
                val headerHash = impl.T.hashCode()
                val headerLocals = impl.m()
                val headerMaterialized = w1.a_2.c(composer, headerModifier)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(headerPolicy, composer, setMeasurePolicy)
                k1.b_2.I(headerLocals, composer, setLocals)
                if (impl.S || impl.Q() != headerHash) {
                    k7.h_2.w(headerHash, impl, headerHash, setHash)
                }
                k1.b_2.I(headerMaterialized, composer, setModifier)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // The text column gets weight 1.0f with fill true, so it takes the row width left
                // over after the close control.
                val element = LayoutWeightElement(1.0f, true)
                val textsPolicy = g0.t_2.a(g0.j_2.c, start, composer, 0)
                val textsHash = impl.T.hashCode()
                val textsLocals = impl.m()
                val textsModifier = w1.a_2.c(composer, element)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(textsPolicy, composer, setMeasurePolicy)
                k1.b_2.I(textsLocals, composer, setLocals)
                if (impl.S || impl.Q() != textsHash) {
                    k7.h_2.w(textsHash, impl, textsHash, setHash)
                }
                k1.b_2.I(textsModifier, composer, setModifier)
                val bold = FontWeight.Black
                // The title uses FontWeight.Black. The subtitle's colour is the s field of the
                // value read with impl.k(g1.g1_2.a).
                ib_2.b("🔍 Se busca en tu zona", null, 0L, j0.t_2.w(17), null, bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
                val subtitleSize = j0.t_2.v(12.5)
                val colorSchemeLocal = g1.g1_2.a
                ib_2.b("Lo que la gente busca en Google y casi nadie ofrece.", null,
                        (impl.k(colorSchemeLocal) as g1.e1).s, subtitleSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                // Ends the text column. The close control that follows is still inside the header
                // row.
                impl.q(true)
                // The close control is 26f from d_2.o, clipped to CircleShape and backed by the q
                // colour at alpha 0.1f.
                val closeClip = androidx.compose.foundation.layout.d_2.o(base, 26f).clip(CircleShape)
                val closeColor = d2.w_2.c((impl.k(colorSchemeLocal) as g1.e1).q, 0.1f)
                val rectangle = d2.q0_2.a
                val closeBackground = androidx.compose.foundation.a_2.b(closeClip, closeColor, rectangle)
                impl.d0(747317822)
                val items = argument
                // Rebuilt when items, scope, pagerState or oportunidad changes, the four values
                // DismissOportunidadAction receives. onSelect, context and selected are not
                // checked.
                val dismissChanged = impl.g(items) or impl.i(scope) or impl.g(pagerState) or impl.g(oportunidad)
                var rememberedDismiss = impl.Q()
                if (dismissChanged || rememberedDismiss === empty) {
                    rememberedDismiss = DismissOportunidadAction(oportunidad, scope, items, pagerState)
                    impl.o0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                impl.q(false)
                // onDismiss is passed to a_2.f on top of closeBackground, and the resulting
                // modifier is the one the close node uses.
                val closeModifier = androidx.compose.foundation.a_2.f(closeBackground, false, null, null, onDismiss, 15)
                val closePolicy = g0.o_2.d(w1.d_2.l, false)
                val closeHash = impl.T.hashCode()
                val closeLocals = impl.m()
                val closeMaterialized = w1.a_2.c(composer, closeModifier)
                impl.h0()
                // pager is the same PagerState as pagerState; the dots below read
                // pager.currentPage from it.
                val pager: androidx.compose.foundation.pager.PagerState = pagerState
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(closePolicy, composer, setMeasurePolicy)
                k1.b_2.I(closeLocals, composer, setLocals)
                if (impl.S || impl.Q() != closeHash) {
                    k7.h_2.w(closeHash, impl, closeHash, setHash)
                }
                k1.b_2.I(closeMaterialized, composer, setModifier)
                val closeSize = j0.t_2.w(11)
                // The "✕" text is the close node's only child. It uses the s colour and the same
                // bold weight as the title.
                ib_2.b("✕", null, (impl.k(colorSchemeLocal) as g1.e1).s, closeSize, null, bold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                // The first q(true) ends the close node and the second ends the header row, so the
                // pager below is a direct child of the outer column.
                impl.q(true)
                impl.q(true)
                // The pager receives pagerState, a full-width modifier and an
                // OportunidadPageContent built from items, onSelect, context and selected. scope
                // and oportunidad are used only by the dismiss action.
                io.sentry.util.i_2.H(pager, androidx.compose.foundation.layout.d_2.e(base, 1.0f), null, null, 0.0f,
                        null, null, false, null, null, null, null,
                        s1.c_2.f(-384753633, composer, OportunidadPageContent(items, onSelect, context, selected)),
                        composer, 48, 16380)
                impl.d0(1389213480)
                // items.value must be a List or the cast throws. With zero or one item the
                // surrounding d0 / q(false) pair still runs, but no dots row is created.
                if ((items.value as List<*>).size > 1) {
                    val dotsModifier = androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                    // Dots are spaced 5f apart and vertically centred in a full-width row.
                    val dotsPolicy = g0.q1_2.a(g0.j_2.i(5f), centerVertically, composer, 6)
                    val dotsHash = impl.T.hashCode()
                    val dotsLocals = impl.m()
                    val dotsMaterialized = w1.a_2.c(composer, dotsModifier)
                    impl.h0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(dotsPolicy, composer, setMeasurePolicy)
                    k1.b_2.I(dotsLocals, composer, setLocals)
                    if (impl.S || impl.Q() != dotsHash) {
                        k7.h_2.w(dotsHash, impl, dotsHash, setHash)
                    }
                    k1.b_2.I(dotsMaterialized, composer, setModifier)
                    impl.d0(747419547)
                    // Un punto por página; el de la página actual es más ancho y de color de acento.
                    val iterator: Iterator<*> = (items.value as List<*>).indices.iterator()
                    while (iterator.hasNext()) {
                        // indices run from 0 to size - 1 in order, so dot i is highlighted only
                        // when currentPage equals i. If currentPage is not below size, every dot
                        // stays inactive.
                        val index = (iterator as IntIterator).nextInt()
                        // Worked example: with three items and pager.currentPage == 1, the widths are 6,
                        // 16 and 6. Every dot is 6 tall with corner radius 3, half the height.
                        val dot = androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.s(base,
                                        if (index == pager.currentPage) activeDotWidth else 6f), 6f).clip(o0.e_2.b(3f))
                        impl.d0(747429645)
                        // pager.currentPage is read again here. Inactive dots use the scheme's q colour at
                        // alpha 0.28.
                        val dotColor = if (index == pager.currentPage) p7.c_2.b
                                else d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.28f)
                        impl.q(false)
                        // Each dot is a g0.o_2.a call on its clipped size modifier, with its
                        // colour drawn as background over rectangle.
                        g0.o_2.a(androidx.compose.foundation.a_2.b(dot, dotColor, rectangle), composer, 0)
                    }
                    impl.q(false)
                    impl.q(true)
                }
                // Closes the d0 opened before the size check; the q(true) after it ends the outer
                // column.
                impl.q(false)
                impl.q(true)
                return done
            }
            // Variant 1 draws one g1.w_2.v control. Its action is a SolicitudRespuestaAction over
            // solicitud, viewModel, snackbar, text, counter, argument and scope, and its content
            // is respuestaButtonContent.
            1 -> {
                val text = state as String
                val solicitud = label as Solicitud
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return done
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(834463926)
                // The casts first happen inside this change check and are repeated below, so a
                // field of the wrong type fails here first. A rebuild happens when viewModel,
                // solicitud, text or scope changes. snackbar, counter and the state in argument
                // are not checked.
                val changed = impl.i(payload as SolicitudesViewModel) or impl.g(solicitud) or impl.g(text) or
                        impl.i(onAction as CoroutineScope)
                val viewModel = payload as SolicitudesViewModel
                val scope = onAction as CoroutineScope
                val snackbar = host as SnackbarHostState
                val counter = provider as k1.b1
                var remembered = impl.Q()
                if (changed || remembered === empty) {
                    // The arguments follow the variant 1 constructor's parameter order: solicitud,
                    // viewModel, snackbar, text, counter, the argument state, scope.
                    remembered = SolicitudRespuestaAction(solicitud, viewModel, snackbar, text, counter, argument, scope)
                    impl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.q(false)
                // No layout node is opened in this variant, so the d0 / q(false) pair is its only
                // grouping.
                g1.w_2.v(onClick, null, false, null, null, null, ProfileComposableSingletons.respuestaButtonContent,
                        impl, 805306368, 510)
                return done
            }
            2 -> return renderButtonRow(composerArg, changedArg)
            3 -> return renderConexionMenu(composerArg, changedArg)
            4 -> return renderSolicitudSection(composerArg, changedArg)
            else -> {
                // This branch draws the terms-acceptance screen built by the variant 5
                // constructor. payload is the viewModel and onAction the onAccepted callback.
                // state is the UriHandler, label showTerms, host error, provider loading, and
                // argument the accepted flag.
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return done
                    }
                }
                // The outer column centres its children horizontally. It holds the heading, the
                // weighted rules column, the accept row, the links row, the optional error text
                // and the two bottom controls.
                val screenModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.c, 24f, 0.0f, 2)
                val centerHorizontally = w1.d_2.u
                val viewModel = payload as AuthViewModel
                val onAccepted = onAction as Function0<*>
                val uriHandler = state as UriHandler
                val showTerms = label as k1.c1<*>
                val error = host as k1.c1<*>
                val loading = provider as k1.c1<*>
                val columnPolicy = g0.t_2.a(g0.j_2.c, centerHorizontally, composer, 48)
                val impl = composer as k1.s_2
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = w1.a_2.c(composer, screenModifier)
                val nodeFactory = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(columnLocals, composer, setLocals)
                val setHash = v2.j_2.g
                if (impl.S || impl.Q() != columnHash) {
                    k7.h_2.w(columnHash, impl, columnHash, setHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(columnModifier, composer, setModifier)
                val base = w1.p_2.a
                // The heading is a 28f spacer, the 44f icon in the accent colour, an 8f spacer,
                // and then the title and subtitle. The subtitle uses the o colour at alpha 0.6f.
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, 28f))
                // The shield vector is cached in the static field a.a_2.f. The first call finds
                // null, builds the vector with j2.d_2 and stores it, and later calls skip the
                // build. The report, hand and policy icons below follow the same pattern with
                // their own static fields.
                var shieldIcon = a.a_2.f
                if (shieldIcon == null) {
                    val builder = j2.d_2("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = d2.w0_2(d2.w_2.b)
                    val nodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                    nodes.add(PathNode.MoveTo(12.0f, 1.0f))
                    nodes.add(PathNode.LineTo(3.0f, 5.0f))
                    nodes.add(PathNode.RelativeVerticalTo(6.0f))
                    nodes.add(PathNode.RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
                    nodes.add(PathNode.RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
                    nodes.add(PathNode.VerticalTo(5.0f))
                    nodes.add(PathNode.RelativeLineTo(-9.0f, -4.0f))
                    nodes.add(PathNode.Close)
                    j2.d_2.a(builder, nodes, fill)
                    shieldIcon = builder.build()
                    a.a_2.f = shieldIcon
                }
                val accent = p7.c_2.b
                r4_2.b(shieldIcon, null, androidx.compose.foundation.layout.d_2.o(base, 44f), accent, composer, 3504, 0)
                val smallGap = 8f
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, smallGap))
                ib_2.b("Normas de la comunidad", null, 0L, j0.t_2.w(22), null, FontWeight.Black, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
                val subtitleSize = j0.t_2.w(13)
                val colorSchemeLocal = g1.g1_2.a
                ib_2.b("Para usar Camarón tenés que aceptar los términos.", null,
                        d2.w_2.c((impl.k(colorSchemeLocal) as g1.e1).o, 0.6f), subtitleSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // The rules column takes weight 1.0f inside the outer column, so the heading and
                // bottom controls keep their own size while the rules take the remaining height.
                // wb.j0_2.O receives the weighted modifier, wb.j0_2.L(composer) and true.
                val scrollModifier = wb.j0_2.O(LayoutWeightElement(1.0f, true), wb.j0_2.L(composer), true)
                val mediumGap = 12f
                val rulesModifier = androidx.compose.foundation.layout.a_2.p(scrollModifier, 0.0f, mediumGap, 1)
                val itemGap = 10f
                // Rules are stacked 10f apart. The same itemGap also spaces the accept row and the
                // gap before the links row.
                val rulesPolicy = g0.t_2.a(g0.j_2.h(itemGap), w1.d_2.t, composer, 6)
                val rulesHash = impl.T.hashCode()
                val rulesLocals = impl.m()
                val rulesMaterialized = w1.a_2.c(composer, rulesModifier)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(rulesPolicy, composer, setMeasurePolicy)
                k1.b_2.I(rulesLocals, composer, setLocals)
                if (impl.S || impl.Q() != rulesHash) {
                    k7.h_2.w(rulesHash, impl, rulesHash, setHash)
                }
                k1.b_2.I(rulesMaterialized, composer, setModifier)
                // Five j0.n_2.b rows follow, each with an icon, a title and a body text, and each
                // with 432 as its last argument. This first icon comes from
                // android.support.v4.media.session.a_2.E() rather than a cached field.
                j0.n_2.b(android.support.v4.media.session.a_2.E(), "Tolerancia cero",
                        "No se tolera el contenido ofensivo ni los usuarios abusivos: se elimina el contenido y se expulsa la cuenta.",
                        composer, 432)
                var reportIcon = yf.d_2.f_3
                if (reportIcon == null) {
                    val builder = j2.d_2("Filled.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = d2.w0_2(d2.w_2.b)
                    // After the calls below, path.a is passed to j2.d_2.a together with the black
                    // fill, and the built vector is stored in yf.d_2.f_3.
                    val path = io.sentry.r1_2(2, false)
                    path.p(15.73f, 3.0f)
                    path.n(8.27f, 3.0f)
                    path.n(3.0f, 8.27f)
                    path.v(7.46f)
                    path.n(8.27f, 21.0f)
                    path.l(7.46f)
                    path.n(21.0f, 15.73f)
                    path.n(21.0f, 8.27f)
                    path.n(15.73f, 3.0f)
                    path.e()
                    path.p(12.0f, 17.3f)
                    path.g(-0.72f, 0.0f, -1.3f, -0.58f, -1.3f, -1.3f)
                    path.g(0.0f, -0.72f, 0.58f, -1.3f, 1.3f, -1.3f)
                    path.g(0.72f, 0.0f, 1.3f, 0.58f, 1.3f, 1.3f)
                    path.g(0.0f, 0.72f, -0.58f, 1.3f, -1.3f, 1.3f)
                    path.e()
                    path.p(13.0f, 13.0f)
                    path.l(-2.0f)
                    path.n(11.0f, 7.0f)
                    path.l(2.0f)
                    path.v(6.0f)
                    path.e()
                    j2.d_2.a(builder, path.a, fill)
                    reportIcon = builder.build()
                    yf.d_2.f_3 = reportIcon
                }
                j0.n_2.b(reportIcon, "Reportá lo que veas",
                        "Tocá el menú (···) del contenido y elegí Reportar. Revisamos cada reporte.",
                        composer, 432)
                var handIcon = rb.a_2.e
                if (handIcon == null) {
                    val builder = j2.d_2("Filled.PanTool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = d2.w0_2(d2.w_2.b)
                    val path = io.sentry.r1_2(2, false)
                    path.p(23.0f, 5.5f)
                    path.u(20.0f)
                    path.g(0.0f, 2.2f, -1.8f, 4.0f, -4.0f, 4.0f)
                    path.l(-7.3f)
                    path.g(-1.08f, 0.0f, -2.1f, -0.43f, -2.85f, -1.19f)
                    path.n(1.0f, 14.83f)
                    path.g(0.0f, 0.0f, 1.26f, -1.23f, 1.3f, -1.25f)
                    path.g(0.22f, -0.19f, 0.49f, -0.29f, 0.79f, -0.29f)
                    path.g(0.22f, 0.0f, 0.42f, 0.06f, 0.6f, 0.16f)
                    path.f(3.73f, 13.46f, 8.0f, 15.91f, 8.0f, 15.91f)
                    path.u(4.0f)
                    path.g(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
                    path.s(11.0f, 3.17f, 11.0f, 4.0f)
                    path.v(7.0f)
                    path.l(1.0f)
                    path.u(1.5f)
                    path.f(12.0f, 0.67f, 12.67f, 0.0f, 13.5f, 0.0f)
                    path.s(15.0f, 0.67f, 15.0f, 1.5f)
                    path.u(11.0f)
                    path.l(1.0f)
                    path.u(2.5f)
                    path.f(16.0f, 1.67f, 16.67f, 1.0f, 17.5f, 1.0f)
                    path.s(19.0f, 1.67f, 19.0f, 2.5f)
                    path.u(11.0f)
                    path.l(1.0f)
                    path.u(5.5f)
                    path.f(20.0f, 4.67f, 20.67f, 4.0f, 21.5f, 4.0f)
                    path.s(23.0f, 4.67f, 23.0f, 5.5f)
                    path.e()
                    j2.d_2.a(builder, path.a, fill)
                    handIcon = builder.build()
                    rb.a_2.e = handIcon
                }
                j0.n_2.b(handIcon, "Bloqueá usuarios",
                        "Desde su perfil o el menú del contenido. Sus publicaciones desaparecen al instante y moderación queda avisada.",
                        composer, 432)
                // The policy icon adds two fills to one builder: first the path from r1_2, then a
                // PathNode list. That list moves to 12,12, steps -3 to 9,12, and arcs +6 to 15,12
                // and -6 back to 9,12 with radius 3f. Together the two arcs trace a circle of
                // radius 3 centred at 12,12.
                var policyIcon = android.support.v4.media.session.a_2.f
                if (policyIcon == null) {
                    val builder = j2.d_2("Filled.Policy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val black = d2.w_2.b
                    val fill = d2.w0_2(black)
                    val path = io.sentry.r1_2(2, false)
                    path.p(21.0f, 5.0f)
                    path.o(-9.0f, -4.0f)
                    path.n(3.0f, 5.0f)
                    path.v(6.0f)
                    path.g(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                    path.g(2.3f, -0.56f, 4.33f, -1.9f, 5.88f, -3.71f)
                    path.o(-3.12f, -3.12f)
                    path.g(-1.94f, 1.29f, -4.58f, 1.07f, -6.29f, -0.64f)
                    path.g(-1.95f, -1.95f, -1.95f, -5.12f, 0.0f, -7.07f)
                    path.g(1.95f, -1.95f, 5.12f, -1.95f, 7.07f, 0.0f)
                    path.g(1.71f, 1.71f, 1.92f, 4.35f, 0.64f, 6.29f)
                    path.o(2.9f, 2.9f)
                    path.f(20.29f, 15.69f, 21.0f, 13.38f, 21.0f, 11.0f)
                    path.u(5.0f)
                    path.e()
                    j2.d_2.a(builder, path.a, fill)
                    val circleFill = d2.w0_2(black)
                    val nodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                    nodes.add(PathNode.MoveTo(12.0f, 12.0f))
                    nodes.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
                    nodes.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
                    nodes.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
                    j2.d_2.a(builder, nodes, circleFill)
                    policyIcon = builder.build()
                    android.support.v4.media.session.a_2.f = policyIcon
                }
                j0.n_2.b(policyIcon, "Moderación activa",
                        "Reportes y bloqueos entran a una cola de revisión; lo reportado queda bajo revisión hasta resolverse.",
                        composer, 432)
                // The last rule uses Icons.Filled.Warning directly, so it needs no cached field.
                j0.n_2.b(Icons.Filled.Warning, "Tu cuenta, tu responsabilidad",
                        "El abuso puede llevar a suspensión o baneo permanente.", composer, 432)
                // Ends the rules column. The accept row and everything after it are children of
                // the outer column again.
                impl.q(true)
                val acceptRowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                impl.d0(1274121504)
                // Built only when Q returns the value in empty, with no change check.
                // StateToggleAction receives accepted with kind 12.
                var rememberedToggle = impl.Q()
                val accepted = argument
                if (rememberedToggle === empty) {
                    rememberedToggle = StateToggleAction(accepted as k1.c1<Any?>, 12)
                    impl.o0(rememberedToggle)
                }
                val onToggle = rememberedToggle as () -> Unit
                impl.q(false)
                // onToggle goes to a_2.f with the full-width row modifier, and the row node uses
                // the result, so the icon and the text share that one action.
                val acceptClickable = androidx.compose.foundation.a_2.f(acceptRowModifier, false, null, null, onToggle, 15)
                val acceptPolicy = g0.q1_2.a(g0.j_2.h(itemGap), w1.d_2.r, composer, 54)
                val acceptHash = impl.T.hashCode()
                val acceptLocals = impl.m()
                val acceptMaterialized = w1.a_2.c(composer, acceptClickable)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(acceptPolicy, composer, setMeasurePolicy)
                k1.b_2.I(acceptLocals, composer, setLocals)
                if (impl.S || impl.Q() != acceptHash) {
                    k7.h_2.w(acceptHash, impl, acceptHash, setHash)
                }
                k1.b_2.I(acceptMaterialized, composer, setModifier)
                // accepted.value must be a Boolean; it is read separately for the icon, the label
                // and the tint. When true, the row shows CheckBox, "Términos aceptados" and the
                // accent colour. When false, it shows CheckBoxOutlineBlank, "Aceptar términos" and
                // the o colour at alpha 0.5f.
                val checkIcon = if (accepted.value as Boolean) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
                val checkLabel = if (accepted.value as Boolean) "Términos aceptados" else "Aceptar términos"
                impl.d0(-2086336009)
                val checkTint: Long
                if (accepted.value as Boolean) {
                    checkTint = accent
                } else {
                    checkTint = d2.w_2.c((impl.k(colorSchemeLocal) as g1.e1).o, 0.5f)
                }
                impl.q(false)
                // Unlike the shield call, this one passes checkLabel as the second argument of
                // r4_2.b.
                r4_2.b(checkIcon, checkLabel, null, checkTint, composer, 0, 4)
                val acceptTextSize = j0.t_2.w(13)
                val medium = FontWeight.SemiBold
                ib_2.b("He leído y acepto los Términos de Uso.", null, 0L, acceptTextSize, null, medium, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
                impl.q(true)
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, itemGap))
                // The links row holds two text links 14f apart, each with its own action through
                // a_2.f. "Ver términos completos" uses StateToggleAction kind 13 over showTerms,
                // built once the same way as the accept toggle. The privacy link uses
                // a0.j0_2(uriHandler, 27), which is rebuilt only when uriHandler changes.
                val linksPolicy = g0.q1_2.a(g0.j_2.h(14f), w1.d_2.q, composer, 6)
                val linksHash = impl.T.hashCode()
                val linksLocals = impl.m()
                val linksMaterialized = w1.a_2.c(composer, base)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                k1.b_2.I(linksPolicy, composer, setMeasurePolicy)
                k1.b_2.I(linksLocals, composer, setLocals)
                if (impl.S || impl.Q() != linksHash) {
                    k7.h_2.w(linksHash, impl, linksHash, setHash)
                }
                k1.b_2.I(linksMaterialized, composer, setModifier)
                val termsLinkSize = j0.t_2.w(12)
                impl.d0(-2086309409)
                var rememberedTerms = impl.Q()
                if (rememberedTerms === empty) {
                    rememberedTerms = StateToggleAction(showTerms as k1.c1<Any?>, 13)
                    impl.o0(rememberedTerms)
                }
                val onShowTerms = rememberedTerms as () -> Unit
                impl.q(false)
                ib_2.b("Ver términos completos",
                        androidx.compose.foundation.a_2.f(base, false, null, null, onShowTerms, 15), accent,
                        termsLinkSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597830, 0, 262056)
                val privacyLinkSize = j0.t_2.w(12)
                impl.d0(-2086299880)
                val uriChanged = impl.i(uriHandler)
                var rememberedPrivacy = impl.Q()
                if (uriChanged || rememberedPrivacy === empty) {
                    rememberedPrivacy = a0.j0_2(uriHandler, 27)
                    impl.o0(rememberedPrivacy)
                }
                val onPrivacy = rememberedPrivacy as () -> Unit
                impl.q(false)
                ib_2.b("Política de privacidad",
                        androidx.compose.foundation.a_2.f(base, false, null, null, onPrivacy, 15), accent,
                        privacyLinkSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597830, 0, 262056)
                impl.q(true)
                // error.value is read once. A non-null String adds an 8f spacer and the text in
                // the w colour, and null adds nothing inside the d0 / q(false) pair.
                val errorText = error.value as String?
                impl.d0(1274177314)
                if (errorText != null) {
                    g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, smallGap))
                    ib_2.b(errorText, null, (impl.k(colorSchemeLocal) as g1.e1).w, j0.t_2.w(12), null, medium, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                }
                impl.q(false)
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, mediumGap))
                // While loading is true the label is null. isLoading and isAccepted are passed
                // right after it. For example, loading false and accepted false gives "Aceptar y
                // continuar", false, false as j0.o_2.d's first three arguments.
                val continueText = if (loading.value as Boolean) null else "Aceptar y continuar"
                val isLoading = loading.value as Boolean
                val isAccepted = accepted.value as Boolean
                impl.d0(1274194882)
                // Keyed only on viewModel. ViewModelAction also holds the accepted, loading and
                // error state objects, which are val fields and stay the same for this instance.
                val continueChanged = impl.i(viewModel)
                var rememberedContinue = impl.Q()
                if (continueChanged || rememberedContinue === empty) {
                    rememberedContinue = ViewModelAction(viewModel, accepted, loading, error, 0)
                    impl.o0(rememberedContinue)
                }
                val onContinue = rememberedContinue as Function0<*>
                impl.q(false)
                j0.o_2.d(continueText, isLoading, isAccepted, onContinue, null, composer, 0, 16)
                impl.d0(1274220140)
                // Rebuilt when viewModel or onAccepted changes. The AuthCallbackAction with kind 1
                // is drawn through g1.w_2.v with k7.d_2.a as content, after the continue control
                // and before a 16f bottom spacer.
                val callbackChanged = impl.i(viewModel) or impl.g(onAccepted)
                var rememberedCallback = impl.Q()
                if (callbackChanged || rememberedCallback === empty) {
                    rememberedCallback = AuthCallbackAction(viewModel, onAccepted, 1)
                    impl.o0(rememberedCallback)
                }
                val onCallback = rememberedCallback as Function0<*>
                impl.q(false)
                g1.w_2.v(onCallback, null, false, null, null, null, k7.d_2.a, composer, 805306368, 510)
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, 16f))
                // Ends the outer column. After the skip test this branch has no early return, so
                // every node opened above is closed on every call.
                impl.q(true)
                return done
            }
        }
    }

    /**
     * Variant 2 constructor. The scope goes to onAction, json to state, fila to payload, option to
     * label, selection to argument, context to provider and counter to host.
     */
    constructor(
        fila: FilaRecibido,
        scope: CoroutineScope,
        context: Context,
        option: String,
        json: kotlinx.serialization.json.c_2,
        selection: k1.c1<*>,
        counter: k1.b1,
    ) : this(2, scope, json, fila, option, selection, context, counter)

    /**
     * Variant 4 constructor. The scope goes to onAction, navController to state, solicitud to
     * payload, error to label, openState to argument, count to provider and hostState to host.
     * openState is used only by the card's StateActionLambda.
     */
    constructor(
        solicitud: Solicitud,
        navController: androidx.navigation.t_2,
        scope: CoroutineScope,
        hostState: ScrollState,
        openState: k1.c1<*>,
        error: k1.c1<*>,
        count: k1.c1<*>,
    ) : this(4, scope, navController, solicitud, error, openState, count, hostState)

    /**
     * Variant 1 constructor. The scope goes to onAction, text to state, viewModel to payload,
     * solicitud to label, dialogState to argument, counter to provider and snackbar to host.
     */
    constructor(
        solicitud: Solicitud,
        viewModel: SolicitudesViewModel,
        snackbar: SnackbarHostState,
        text: String,
        counter: k1.b1,
        dialogState: k1.c1<*>,
        scope: CoroutineScope,
    ) : this(1, scope, text, viewModel, solicitud, dialogState, counter, snackbar)

    /**
     * Variant 5 constructor. onAccepted goes to onAction, uriHandler to state, viewModel to
     * payload, showTerms to label, accepted to argument, loading to provider and error to host.
     */
    constructor(
        viewModel: AuthViewModel,
        onAccepted: Function0<*>,
        accepted: k1.c1<*>,
        uriHandler: UriHandler,
        showTerms: k1.c1<*>,
        error: k1.c1<*>,
        loading: k1.c1<*>,
    ) : this(5, onAccepted, uriHandler, viewModel, showTerms, accepted, loading, error)

    /**
     * Variant 0 constructor. The scope goes to onAction, oportunidad to state, pagerState to
     * payload, selected to label, items to argument, context to provider and onSelect to host.
     */
    constructor(
        pagerState: androidx.compose.foundation.pager.PagerState,
        items: k1.c1<*>,
        scope: CoroutineScope,
        oportunidad: Oportunidad,
        onSelect: Function1<*, *>,
        context: Context,
        selected: k1.c1<*>,
    ) : this(0, scope, oportunidad, pagerState, selected, items, context, onSelect)
}
