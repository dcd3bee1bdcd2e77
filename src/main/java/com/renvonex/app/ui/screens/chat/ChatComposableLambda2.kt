/*
 * Implements one two-argument function object whose integer kind picks one of many small UI
 * bodies, each casting the captured target to the type that kind expects. Most kinds take a
 * composer and a change mask, return early through W() when the mask's low two bits equal 2 and
 * E() returns true, and otherwise emit text, icons, tabs or layout nodes before returning Unit.
 * Kind 24 builds a Glance app widget from stored preferences and a launch Intent. Kind 26 and the
 * else branch return a label String instead of Unit. A target of the wrong type for the chosen
 * kind fails with a ClassCastException at that kind's cast.
 */
package com.renvonex.app.ui.screens.chat

import app.dispatch.SemanticsLabelAction
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import d2.b
import d2.c
import d2.h
import androidx.compose.ui.text.font.FontWeight
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.textclassifier.TextClassification
import androidx.glance.appwidget.action.actionStartActivity
// import auth.AuthComposables, auth.AuthViewModelAction: kind 18 (waits, see there)
import com.renvonex.app.MainActivity
import com.renvonex.app.R
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.ConfirmacionDeRechazo
import com.renvonex.app.data.HojaDePedir
import com.renvonex.app.data.InvitarSalida
import com.renvonex.app.data.ItemDeMenu
import com.renvonex.app.data.ItemMenuDeTarjeta
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.OpcionDelMenuDeTrueque
import com.renvonex.app.data.PantallaDeElegir
import com.renvonex.app.data.SharedHelpers
import com.renvonex.app.data.TextosDeRedFase1
import com.renvonex.app.data.TextosDeTuEquipo
import com.renvonex.app.data.TipoDeMandado
import com.renvonex.app.data.TuCanton
import com.renvonex.app.data.UrgenciaDeMandado
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.ConversationContent
// import ...home.DetectiveRiveBanner, HomeCards, ScreenStateHolder: kinds 3, 4 (wait, see there)
import com.renvonex.app.ui.screens.profile.IntSetterAction
import com.renvonex.app.ui.screens.red.InvitacionPorCancelar
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.CreateGroupState
import theme.AppColors
import widget.CamaronWidget
import widget.MascotState
import widget.PendingState
import widget.WidgetState
import widgetui.WidgetContent
import g1.q
import g1.w
import k1.*
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceModifier
import androidx.glance.LocalState
import androidx.glance.background
import androidx.glance.unit.Dimension
import androidx.glance.unit.ColorProvider
import io.sentry.a
import io.sentry.e
import io.sentry.g
import io.sentry.p
import io.sentry.t

/**
 * Composable lambdas grouped in one class; [kind] selects which body runs.
 */
class ChatComposableLambda2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores widget and stores context as target with kind 24, which is the only live kind that
     * casts target to Context, to build the launch Intent.
     */
    constructor(widget: CamaronWidget, context: Context) : this(context, 24)

    /**
     * Used by kind 25. It casts target to s0.d_2, returns its b, and the d0/q(false) pair wraps
     * the read.
     */
    // Kind 25 is compose foundation's own text context-menu item label lambda (s0.d_2, a class
    // foundation 1.7.6 does not have); no caller builds it, so it stands as a comment and answers Unit.
    /*
    private fun textLabel(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        (changedArg as Number).toInt()
        val composerImpl = composer as k1.s_2
        composerImpl.d0(666084174)
        val text = (target as s0.d_2).b
        composerImpl.q(false)
        return text
    }
    */

    private fun classificationLabel(composerArg: Any?, changedArg: Any?): Any? {
        // Backs kind 26: unlike most kinds it returns a String, the TextClassification label
        // passed through toString(), rather than Unit. A composer that is not both k1.n_2 and
        // k1.s_2 fails at these casts, and a non-Number changedArg fails even though its value is
        // discarded.
        val composer = composerArg as k1.n_2
        (changedArg as Number).toInt()
        val composerImpl = composer as k1.s_2
        // d0 here is matched by the q(false) after the read; every live d0 call in this class is
        // followed by a q(false) before its branch returns, so keep that pairing when adding
        // reads.
        composerImpl.d0(950061013)
        val label = (target as TextClassification).label.toString()
        composerImpl.q(false)
        return label
    }

    /**
     * Reads the shared values once, then dispatches on kind. empty is the value compared against
     * Q() results before a new callback is stored, routeText is the one mutable text shared by
     * kinds 23 and 24, and modifierCompanion seeds the modifier chains of kinds 1 and 20. Each
     * branch casts composerArg and changedArg itself, so callers must pass the types that branch
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val currentKind = kind
        val empty = k1.m_2.a
        // Only kind 24 reassigns routeText, from the stored route; kind 23 reads it as the prefix
        // for any urgency other than AHORA, and no code in that branch reassigns it.
        var routeText = ""
        val modifierCompanion = w1.p_2.a
        val unit = Unit
        val captured = target
        when (currentKind) {
            0 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                // The target is cast before the skip test, so a target that is not a ChatMenuItem
                // throws even on a call that would otherwise be skipped; kinds 8 and 22 do the
                // same.
                val item = captured as ChatMenuItem
                // When the low two bits of changed equal 2 and E() returns true, W() runs and
                // nothing is emitted. With any other mask, for example 0 or 1, E() is not
                // consulted and the body always composes. Most kinds below repeat this same check.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The label passes through j0.o_2.I before display, as do the step texts of kind
                // 20, the fallback title of kind 10 and the titles of kinds 21, 22 and 23.
                val label = j0.o_2.I(item.label, null, composer, 2)
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-792510693)
                // Enabled items take field w of the g1.e1 value read through k(g1.g1_2.a).
                // Disabled items use the fixed d2.w_2.h, which is also the color kind 8 uses for
                // any action other than quitar.
                val color = if (item.enabled) (composerImpl.k(g1.g1_2.a) as g1.e1).w else d2.w_2.h
                composerImpl.q(false)
                // Only the text, color and composer vary here. Keep the trailing 262138 paired
                // with a non-zero color argument, as in kinds 8 and 14; the plain-text kinds pass
                // 0L for the color and 262142 at the end.
                g1.ib_2.b(
                    label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262138
                )
                return unit
            }
            1 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The CreateGroupState is read from the value of the k1.u2_2 target on every call.
                // While isCreating is false nothing is emitted. Once it is true, g1.n7_2.a is
                // called with a 16f-sized modifier, AppColors.progress and 2f.
                if (((captured as k1.u2_2<*>).value as CreateGroupState).isCreating) {
                    g1.n7_2.a(
                        androidx.compose.foundation.layout.d_2.o(modifierCompanion, 16f), AppColors.progress.value.toLong(), 2f, 0L, 0,
                        0.0f, composer, 438, 56
                    )
                }
                return unit
            }
            2 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The vector is built once and cached in yf.d_2.i. Later calls reuse it, so edits
                // to the path below take effect only while that cache is still null.
                var icon = yf.d_2.i
                if (icon == null) {
                    // The builder is named Outlined.MoreHoriz and gets 24f for each of its four
                    // size arguments; every path coordinate below stays within 24 on both axes.
                    val builder = j2.d_2("Outlined.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFill = j2.f0_2.a
                    val brush = d2.w0_2(d2.w_2.b)
                    // The path is three identical subpaths that differ only in their start x,
                    // which is 6, 18 and 12, all at y 10. Each one is the same run of g and t
                    // calls closed by e(), so a change to one shape has to be copied to the other
                    // two.
                    val path = SharedHelpers.startPath(6.0f, 10.0f)
                    path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.t(0.9f, 2.0f, 2.0f, 2.0f)
                    path.t(2.0f, -0.9f, 2.0f, -2.0f)
                    path.t(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.e()
                    path.p(18.0f, 10.0f)
                    path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.t(0.9f, 2.0f, 2.0f, 2.0f)
                    path.t(2.0f, -0.9f, 2.0f, -2.0f)
                    path.t(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.e()
                    path.p(12.0f, 10.0f)
                    path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.t(0.9f, 2.0f, 2.0f, 2.0f)
                    path.t(2.0f, -0.9f, 2.0f, -2.0f)
                    path.t(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.e()
                    j2.d_2.a(builder, path.a, brush)
                    icon = builder.build()
                    yf.d_2.i = icon
                }
                // The content description Más opciones and the iconColor of the DealThreadColors
                // target are the only per-call inputs; the cached vector is shared by every
                // instance of this kind.
                g1.r4_2.b(icon, "Más opciones", null, (captured as DealThreadColors).iconColor, composer, 48, 4)
                return unit
            }
            // Kinds 3, 4, 16, 17 and 18 return Unit without casting composerArg, changedArg or
            // target, so they accept any arguments and emit nothing.
            3 -> {
                // kind 3 waits: home's DetectiveRiveBanner and ScreenStateHolder are out of the build (Rive banner); its caller ContentLambdas is out too.
                /*
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                DetectiveRiveBanner.drawBanner(captured as ScreenStateHolder, 180, null, composer, 48)
                */
                return unit
            }
            4 -> {
                // kind 4 waits: HomeCards.categoryChip (home's feed composables) is not in the tree; no caller builds this kind.
                /*
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val label = CategoryStore.label((captured as Solicitud).category)
                val categoryColor = AppColors.category
                // The chip background is derived from the same category color, with 0.1 passed
                // alongside it.
                HomeCards.categoryChip(label, categoryColor, d2.w_2.c(categoryColor, 0.1f), false, composer, 432, 8)
                */
                return unit
            }
            // Kinds 5, 6, 9, 12, 13 and 15 differ only in which field of target is shown; each
            // uses the kind 0 skip check and the plain-text call with no color.
            5 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                g1.ib_2.b(
                    (captured as PantallaDeElegir).buscar, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            6 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                g1.ib_2.b(
                    (captured as InvitarSalida).placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            7 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Builds one tab per entry of PESTANAS_QR in iteration order, so a tab's position
                // is the index that is compared with selectedTab.
                val pestanasQr: Iterable<*> = TextosDeRedFase1.PESTANAS_QR
                val selectedTab = captured as k1.b1
                var index = 0
                for (item in pestanasQr) {
                    val next = index + 1
                    // index only turns negative after the counter overflows Int.MAX_VALUE; in that
                    // case the loop throws instead of composing.
                    if (index < 0) {
                        ab.r_2.d0()
                        throw NullPointerException()
                    }
                    // Every entry must be a String; any other type fails at this cast after
                    // earlier tabs were already emitted.
                    val title = item as String
                    // Selection is by position: a tab is selected when h() on the k1.h1_2 target
                    // equals its index, so h() returning 1 selects the second title.
                    val selected = (selectedTab as k1.h1_2).h() == index
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1507392032)
                    // The stored IntSetterAction captures index and selectedTab. A new one is made
                    // and stored with o0 when e(index) returns true or Q() returns the empty
                    // value; otherwise the stored one is reused across calls.
                    val indexChanged = composerImpl.e(index)
                    var onClick = composerImpl.Q()
                    if (indexChanged || onClick === empty) {
                        onClick = IntSetterAction(index, selectedTab, 1)
                        composerImpl.o0(onClick)
                    }
                    val function = onClick as Function0<Unit>
                    composerImpl.q(false)
                    // Each tab receives its title through a ConversationContent built with 13 and
                    // wrapped by s1.c_2.f under a fixed key. The call comes after q(false), so
                    // only the callback lookup sits between d0 and q(false).
                    g1.ha_2.b(
                        selected, function, null, false,
                        s1.c_2.f(-1818915873, composerImpl, ConversationContent(title, 13)), 0L, 0L, composerImpl,
                        24576, 492
                    )
                    index = next
                }
                return unit
            }
            8 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val menu = captured as ItemDeMenu
                if ((changed and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Only an accion of exactly quitar, compared case-sensitively, takes the literal
                // color; any other action, including a blank one, gets d2.w_2.h.
                g1.ib_2.b(
                    menu.texto, null, if (menu.accion == "quitar") d2.q0_2.d(4292617766L) else d2.w_2.h,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                )
                return unit
            }
            9 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                g1.ib_2.b(
                    (captured as ConfirmacionDeRechazo).texto, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            10 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // target may be null. A null canton and a null titulo both fall back to the
                // resolved Tu cantón text, while any non-null titulo, even an empty one, is shown
                // as is.
                val canton = captured as TuCanton?
                val titulo: String?
                if (canton != null) {
                    titulo = canton.titulo
                } else {
                    titulo = null
                }
                val composerImpl = composer as k1.s_2
                // The d0/q(false) pair encloses the fallback choice, so j0.o_2.I is called inside
                // it only when titulo is null.
                composerImpl.d0(454817701)
                val title = if (titulo == null) j0.o_2.I("Tu cantón", null, composerImpl, 2) else titulo
                composerImpl.q(false)
                g1.ib_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 0, 0, 262142
                )
                return unit
            }
            11 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Reads zona_nombre from the JSON target through LeerRed.texto; when that returns
                // null, an empty string is shown rather than a placeholder.
                val zoneName = LeerRed.texto(captured as kotlinx.serialization.json.c_2, "zona_nombre")
                g1.ib_2.b(
                    zoneName ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            12 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                g1.ib_2.b(
                    (captured as HojaDePedir).placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            13 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                g1.ib_2.b(
                    (captured as ItemMenuDeTarjeta).texto, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            14 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Always draws its text in the literal color whatever the option, unlike kind 8,
                // which chooses the color per action.
                g1.ib_2.b(
                    (captured as OpcionDelMenuDeTrueque).texto, null, d2.q0_2.d(4292617766L), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138
                )
                return unit
            }
            15 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The shown text is whatever TextosDeTuEquipo.preguntaDeCancelar returns for the
                // invitation's nombre, computed again on every call that is not skipped.
                g1.ib_2.b(
                    TextosDeTuEquipo.preguntaDeCancelar((captured as InvitacionPorCancelar).nombre),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    262142
                )
                return unit
            }
            16 -> {
                // kind 16 is material3's own dialog content lambda (pane title m3c_dialog, z6/h1/g1.l_2 short names, SemanticsLabelAction): no caller builds it.
                /*
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val dialogScope = captured as z6.i_2
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k1.s_2
                // Unlike most branches, this one and kind 17 pass the low bit and the "low two
                // bits are not 2" result to T(). W() runs only when T() returns false.
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val paneTitle = h1.d0_2.l(composerImpl, R.string.m3c_dialog)
                    val paddedModifier = androidx.compose.foundation.layout.d_2.r(
                        dialogScope.i as w1.s_2, g1.l_2.a, 0.0f, g1.l_2.b, 10
                    )
                    // The semantics object captures paneTitle, so it is rebuilt when g(paneTitle)
                    // returns true or the slot still holds the empty marker.
                    val titleChanged = composerImpl.g(paneTitle)
                    var semantics = composerImpl.Q()
                    if (titleChanged || semantics === empty) {
                        semantics = SemanticsLabelAction(paneTitle, 27)
                        composerImpl.o0(semantics)
                    }
                    val dialogModifier = paddedModifier.then(
                        d3.n_2.c(modifierCompanion, false, semantics as Function1<Any?, Unit>)
                    )
                    val boxPolicy = g0.o_2.d(w1.d_2.h, true)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, dialogModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(boxPolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    // Same rule as the other layouts: the hash is written when S is true or the
                    // stored value differs.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    SharedHelpers.emitContent(0, dialogScope.k as s1.b_2, composerImpl, true)
                } else {
                    composerImpl.W()
                }
                */
                return unit
            }
            17 -> {
                // kind 17 is material3's own row content lambda (g1.p8_2): no caller builds it.
                /*
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val arrangement = g0.j_2.b
                    val alignment = w1.d_2.r
                    val content = (captured as g1.p8_2).f
                    val rowPolicy = g0.q1_2.a(arrangement, alignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, modifierCompanion)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(rowPolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    // The row is closed only after content has run, so everything content emits
                    // goes inside this row.
                    content.invoke(g0.u1_2.a, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                */
                return unit
            }
            18 -> {
                // kind 18 waits: auth.AuthComposables.buttonContent (the button's label) is not in the tree and no caller builds this kind.
                /*
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val model = captured as AuthViewModel
                if ((changed and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(197782672)
                // The click action captures model, so a new AuthViewModelAction is stored when
                // i(model) returns true or the slot holds the empty marker.
                val modelChanged = composerImpl.i(model)
                var onClick = composerImpl.Q()
                if (modelChanged || onClick === empty) {
                    onClick = AuthViewModelAction(model, 1)
                    composerImpl.o0(onClick)
                }
                val function = onClick as Function0<Unit>
                composerImpl.q(false)
                g1.w_2.v(
                    function, null, false, null, null, null, AuthComposables.buttonContent, composerImpl,
                    805306368, 510
                )
                */
                return unit
            }
            19 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceFlag = 1 and changed
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    throw NullPointerException()
                }
                composerImpl.W()
                return unit
            }
            20 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Kind 20 lays out target as a column inside a card. The card fills the width via
                // d_2.e(…, 1.0f), is clipped with o0.e_2.b(14), gets cardColor as background and
                // is padded by 12f.
                val cardModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f).clip(o0.e_2.b(14)
                )
                val colorSchemeLocal = g1.g1_2.a
                val composerImpl = composer as k1.s_2
                // cardColor is derived from field q of the g1.e1 value read through k, with 0.05
                // passed alongside it, so it follows that value rather than being a fixed color.
                val cardColor = d2.w_2.c((composerImpl.k(colorSchemeLocal) as g1.e1).q, 0.05f)
                val rectangle = d2.q0_2.a
                val paddedCard = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(cardModifier, cardColor, rectangle), 12f
                )
                val spacing = g0.j_2.h(6)
                // A non-List target fails here. Elements are cast one at a time later, so a
                // non-String entry fails only when its row is reached, after the earlier rows were
                // emitted.
                val steps: Iterable<*> = captured as List<*>
                val columnPolicy = g0.t_2.a(spacing, w1.d_2.t, composer, 6)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composer, paddedCard)
                val nodeFactory = v2.j_2.b
                // Node setup follows a fixed order: h0(), then l(nodeFactory) when S is true or
                // r0() otherwise, then the measure policy, local map, key hash and modifier are
                // written. The rows and badge boxes below repeat this order, and each is matched
                // by a later q(true).
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                k1.b_2.I(localMap, composer, v2.j_2.e)
                val setKeyHash = v2.j_2.g
                // The key hash is written only when S is true or Q() differs from it, so an
                // unchanged hash is not written again.
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k1.b_2.I(materialized, composer, v2.j_2.d)
                // This d0 is matched by the q(false) after the loop, and the column's h0() by the
                // final q(true).
                composerImpl.d0(1920592710)
                var index = 0
                for (item in steps) {
                    // number is index plus one, so the first step's badge reads 1; with two steps
                    // the badges read 1 and 2, in list order.
                    val number = index + 1
                    if (index < 0) {
                        ab.r_2.d0()
                        throw NullPointerException()
                    }
                    val step = item as String
                    val centerVertically = w1.d_2.r
                    // Each row spaces badge and text by g0.j_2.h(10) and aligns them with
                    // w1.d_2.r, using the same setters as the column.
                    val rowPolicy = g0.q1_2.a(g0.j_2.h(10), centerVertically, composer, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowModifier = w1.a_2.c(composer, modifierCompanion)
                    val rowNodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(rowNodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = v2.j_2.e
                    k1.b_2.I(rowLocalMap, composer, setLocalMap)
                    val setRowKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != rowKeyHash) {
                        k7.h_2.w(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(rowModifier, composer, setModifier)
                    // The badge is a 22f modifier clipped with CircleShape, with a background from
                    // d2.w_2.c(accent, 0.18f). The number inside reuses accent as its text color
                    // with size j0.t_2.w(11) and FontWeight.Black.
                    val circleModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, 22f).clip(CircleShape
                    )
                    val accent = AppColors.accent.value.toLong()
                    val circle = androidx.compose.foundation.a_2.b(circleModifier, d2.w_2.c(accent, 0.18f), rectangle)
                    val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.m()
                    val boxModifier = w1.a_2.c(composer, circle)
                    // The box reuses the row's node factory and key-hash setter. The q(true) right
                    // after the number text pairs with this h0(), so the step text that follows is
                    // emitted after the box and before the row's own q(true).
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(rowNodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
                    k1.b_2.I(boxLocalMap, composer, setLocalMap)
                    if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                        k7.h_2.w(boxKeyHash, composerImpl, boxKeyHash, setRowKeyHash)
                    }
                    k1.b_2.I(boxModifier, composer, setModifier)
                    g1.ib_2.b(
                        number.toString(), null, accent, j0.t_2.w(11), null, FontWeight.Black, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597824, 0, 262058
                    )
                    composerImpl.q(true)
                    g1.ib_2.b(
                        j0.o_2.I(step, null, composer, 2), null, 0L, j0.t_2.w(14), null, FontWeight.SemiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062
                    )
                    // Pairs with the row's h0(); the step text above must come before it to stay
                    // within that row's pair.
                    composerImpl.q(true)
                    index = number
                }
                // Pairs close in reverse order of opening: q(false) for the d0 before the loop,
                // then q(true) for the column's h0().
                composerImpl.q(false)
                composerImpl.q(true)
                return unit
            }
            21 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Shows the checkpoint title after j0.o_2.I in FontWeight.Black, with no skip-time
                // read of target because the cast sits inside the call.
                g1.ib_2.b(
                    j0.o_2.I((captured as DealCheckpoint).title, null, composer, 2), null, 0L, 0L, null, FontWeight.Black,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
                )
                return unit
            }
            22 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                val mandado = captured as TipoDeMandado
                if ((changed and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The text is the result of g1.e_2.k given the emoji, a single space and the
                // resolved titulo, in that order.
                g1.ib_2.b(
                    g1.e_2.k(mandado.emoji, " ", j0.o_2.I(mandado.titulo, null, composer, 2)), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            23 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val mandado = captured as UrgenciaDeMandado
                // AHORA prefixes the resolved titulo with ⚡ and a space; any other urgency puts
                // routeText in front of the resolved titulo instead.
                g1.ib_2.b(
                    (if (mandado == UrgenciaDeMandado.AHORA) "⚡ " else routeText)
                        .plus(j0.o_2.I(mandado.titulo, null, composer, 2)), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                return unit
            }
            24 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                // This branch opens with e0 rather than d0; it is still closed by the q(false)
                // right after the LocalState read.
                composerImpl.e0(-534706435)
                val preferences = composerImpl.k(LocalState) as MutablePreferences
                composerImpl.q(false)
                // now is read once, so the highlight and inactivity checks compare against the
                // same instant.
                val now = System.currentTimeMillis()
                // A missing count reads as 0. Any count above 0 wins over every other state: 1
                // gives the singular line, and 3 goes through SharedHelpers.countText with the
                // plural suffix.
                val pendingCount = (preferences.get(CamaronWidget.pendingCountKey) as Int?) ?: 0
                val state: WidgetState
                if (pendingCount > 0) {
                    state = PendingState(
                        R.drawable.mascota_alerta, "Te están esperando",
                        if (pendingCount == 1) "1 cosa pendiente · respondé antes que otro"
                        else SharedHelpers.countText(pendingCount, " cosas pendientes · respondé antes que otro")
                    )
                } else {
                    // Reached only with no pending items. A non-blank highlight with a positive
                    // stored time inside the window shows the rockstar mascot with the highlight
                    // as its text. For a highlight stored two hours before now, now minus
                    // highlightTime is 7200000, under the limit, so it is shown.
                    val highlight = preferences.get(CamaronWidget.highlightTextKey) as String?
                    val highlightTime = (preferences.get(CamaronWidget.highlightTimeKey) as Long?) ?: 0L
                    // A highlight is shown for six hours after it was stored
                    if (highlight != null && !highlight.isBlank() && highlightTime > 0L &&
                        now - highlightTime < 21600000L
                    ) {
                        state = MascotState(R.drawable.mascota_rockstar, highlight, "Seguí así")
                    } else {
                        // A lastActivity of 0, whether stored or missing, never counts as
                        // inactive; only a positive time older than the limit picks
                        // MascotState.inactive, and everything else falls to MascotState.normal.
                        val lastActivity = (preferences.get(CamaronWidget.lastActivityKey) as Long?) ?: 0L
                        // More than four days without activity
                        if (lastActivity > 0L && now - lastActivity > 345600000L) {
                            state = MascotState.inactive
                        } else {
                            state = MascotState.normal
                        }
                    }
                }
                // headline and detail may be null and are handed to WidgetContent unchanged,
                // together with the chosen state.
                val headline = preferences.get(CamaronWidget.headlineKey) as String?
                val detail = preferences.get(CamaronWidget.detailKey) as String?
                val baseModifier = io.sentry.util.c_2.p(GlanceModifier).then(androidx.glance.layout.HeightModifier(Dimension.Fill))
                val size = CamaronWidget.widgetSize
                val sizeSpec = ColorProvider(size)
                val sizedModifier = baseModifier.then(GlanceModifier.background(sizeSpec))
                // The same m5.n_2(2, 14) value is passed for all four sides to m5.o_2.
                val padding = m5.n_2(2, 14)
                val paddedModifier = sizedModifier.then(m5.o_2(padding, padding, padding, padding))
                // target must be the Context supplied by the secondary constructor. The Intent
                // always names MainActivity, with or without a deep link.
                val intent = Intent(captured as Context, MainActivity::class.java)
                intent.setFlags(0x10000000)
                // A stored route replaces routeText. With no route stored, routeText keeps its
                // initial value, which matches neither route form below, so no deep link is set.
                val storedRoute = preferences.get(CamaronWidget.routeKey) as String?
                if (storedRoute != null) {
                    routeText = storedRoute
                }
                // Only PendingState gets a deep link. A route deal:42 becomes the deal link with
                // 42 appended, because removePrefix strips deal:. solicitudes-chat maps to its own
                // link, and any other route leaves deepLink null.
                val deepLink: String?
                if (state is PendingState) {
                    deepLink = if (routeText.startsWith("deal:", false)) {
                        "renvonex://deal/".plus(routeText.removePrefix("deal:"))
                    } else if (routeText == "solicitudes-chat") {
                        "renvonex://solicitudes-chat"
                    } else {
                        null
                    }
                } else {
                    deepLink = null
                }
                // With a deep link, the Intent gets the VIEW action and the parsed Uri as data;
                // without one it carries neither, and the launch opens MainActivity directly.
                if (deepLink != null) {
                    intent.setAction("android.intent.action.VIEW")
                    intent.setData(Uri.parse(deepLink))
                }
                // The launch action is attached as an ActionModifier on the padded modifier of the
                // j3.e_2.b container that holds WidgetContent.
                val openAction = actionStartActivity(intent)
                j3.e_2.b(
                    paddedModifier.then(androidx.glance.action.ActionModifier(openAction)), 1,
                    s1.c_2.f(-1012407083, composerImpl, WidgetContent(headline, state, detail, 18)), composerImpl,
                    3072, 4
                )
                return unit
            }
            25 -> return unit // textLabel(composerArg, changedArg): see textLabel above
            26 -> return classificationLabel(composerArg, changedArg)
            else -> {
                // Any kind outside 0 to 26, including negative ones, lands here. It treats target
                // as a RemoteAction and returns its title as a String inside a d0/q(false) pair,
                // in the same way classificationLabel does.
                val composer = composerArg as k1.n_2
                (changedArg as Number).toInt()
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-1376593684)
                val title = (captured as RemoteAction).title.toString()
                composerImpl.q(false)
                return title
            }
        }
    }
}
