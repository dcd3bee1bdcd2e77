/*
 * Bundles ten numbered composable bodies and one fallback into a single three-argument function
 * object; the integer _v picks the body on each invoke. The four fields f0 to f3 hold the values a
 * body casts to its own types, so each body reads only the fields its constructor filled. Bodies 0
 * to 9 draw content: ratings, a deal header, provider and need cards, a member picker, a member
 * list, an animated snackbar item, a published sheet, navigation buttons and an errand sheet. The
 * fallback body returns a modifier instead of Unit. A value placed in the wrong field only fails
 * at the cast in that branch, when invoke runs.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import g3.c
import d2.a
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.ComposerGroups
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.Punto
import com.renvonex.app.data.avisoSobreCerrado
import com.renvonex.app.ui.screens.chat.ChatEffectLambda
import com.renvonex.app.ui.screens.chat.ChatNavAction
import com.renvonex.app.ui.screens.chat.ChatSyncCoroutine
import com.renvonex.app.ui.screens.home.HomeHelpers
import com.renvonex.app.ui.screens.home.ZonaConCantonText as ScreenContentLambda
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.ui.screens.red.RedMemberAction as RedActionHandler
import com.renvonex.app.ui.screens.red.RedComposableSingletons
import com.renvonex.app.ui.screens.red.RedStateSetter
import com.renvonex.app.ui.screens.red.RedTaskCoroutine
import com.renvonex.app.ui.screens.red.barrio.BarrioAction
import com.renvonex.app.viewmodel.AIExtractedNeed
import componentes.Componentes
import app.tasks.TextFieldKt
import app.tasks.f4
import app.tasks.ib_2
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Typography
import g1.yb_2
import k1.u2_2
import k1.v2_2
import kotlin.jvm.functions.Function0
import app.syteto.ui.AbrirEnNavegacionButton
import app.syteto.ui.AbrirNavegacionAction
import app.syteto.ui.ErrandScreens
import proveedores.MatchedProviders
import publicado.PublishedSheetContent
import theme.AppBrushes
import theme.AppShapes
import androidx.compose.ui.platform.WindowInfo
import g1.o
import g1.q
import g1.s
import k1.*
import w2.a
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Several composable lambdas merged into one class; _v selects which body runs.
class DealsLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once in a constructor and read at the top of invoke. Values 0 to 9 pick a numbered
     * branch and any other value runs the fallback branch, so no kind is ever rejected.
     */
    @JvmField
    val _v: Int
    /**
     * Declared Any? because its meaning changes by kind. Branches 0 to 7 read it as a String,
     * branch 8 casts it to Function1, branch 9 to Function0 and the fallback to TextFieldValue. So
     * the String? parameter of the first constructor fits only some kinds.
     */
    @JvmField
    val f3: Any?
    @JvmField
    val f0: Any?
    @JvmField
    val f1: Any?
    @JvmField
    val f2: Any?

    constructor(kind: Int, f0: Any?, f1: Any?, f2: Any?, f3: String?) {
        // Stores the arguments as given. Any kind number is accepted here, and a mismatch between
        // kind and field types shows up only as a ClassCastException inside invoke.
        _v = kind
        this.f3 = f3
        this.f0 = f0
        this.f1 = f1
        this.f2 = f2
    }

    /**
     * The three arguments change meaning by branch. composerArg is always cast to k1.n_2 and flags
     * to a Number. receiver is read only by branch 6 (as the content lambda) and by the fallback
     * (as the base w1.s_2). Branches 0 to 9 return Unit; the fallback returns the built modifier.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        val kind = _v
        // Both values are read before dispatch. modifier is the base from which every branch
        // builds its layout modifiers. empty is the marker each cached slot from c.Q() is compared
        // against by identity to decide whether a value must be built and stored through c.o0.
        val modifier = w1.p_2.a
        val empty = k1.m_2.a
        val unit = Unit
        // Each branch repeats the same guard: it masks flags with 0x11 and compares with 16. For
        // example, flags 16 gives 16 and enters the check, while flags 17 or 0 does not. When the
        // check is entered and the composer's E() returns true, the branch calls W() and returns
        // Unit without drawing.
        when (kind) {
            0 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                // Both reviews may be null, and their null pattern picks exactly one of the four
                // message cases below.
                val mine = f0 as `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Resena`?
                val received = f1 as `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Resena`?
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                val c = composer as k1.s_2
                c.d0(-28174982)
                if (mine != null) {
                    // A row is drawn for each review that is present, and the rows come before any
                    // message. When both reviews exist, two rows appear and the final case adds
                    // nothing.
                    Componentes.CalificacionFila(mine.rating, 6, "Mi calificaci\u00f3n", mine.comment, c)
                }
                c.q(false)
                c.d0(-28172000)
                if (received != null) {
                    Componentes.CalificacionFila(received.rating, 6, "Calificaci\u00f3n recibida", received.comment, c)
                }
                c.q(false)
                if (mine == null && received == null) {
                    c.d0(-873172038)
                    // Used only when neither review exists. It shows the fixed text at size 13;
                    // the other message cases use size 12.
                    val size = j0.t_2.w(13)
                    ib_2.b("Sin calificaciones registradas", null, (c.k(g1.g1_2.a) as g1.e1).s, size, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, c, 24582, 0, 262122)
                    c.q(false)
                } else if (mine == null) {
                    c.d0(-872891271)
                    // f2 must hold a k1.c1 whose value is a Perfil or null. When it is null,
                    // avisoSobreCerrado receives null instead of a name.
                    val perfil = (f2 as k1.c1<Any?>).value as `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil`?
                    val aviso = avisoSobreCerrado(if (perfil != null) perfil.fullName else null)
                    val size = j0.t_2.w(12)
                    ib_2.b(aviso, null, (c.k(g1.g1_2.a) as g1.e1).s, size, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 24576, 0, 262122)
                    c.q(false)
                } else if (received == null) {
                    c.d0(-872706697)
                    // Reached only when this user's review exists but the other one is missing.
                    // The text is the prefix, the f3 name and the suffix, built by a0.b0_2.l; a
                    // null f3 is passed through as is.
                    val pending = a0.b0_2.l("Calificaci\u00f3n de ", f3 as String?, " pendiente")
                    val size = j0.t_2.w(12)
                    ib_2.b(pending, null, (c.k(g1.g1_2.a) as g1.e1).s, size, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 24576, 0, 262122)
                    c.q(false)
                } else {
                    // Both reviews are present, so this case draws nothing beyond the two rows
                    // above.
                    c.d0(-872543482)
                    c.q(false)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                // The two back-style callbacks below are cached. Each is rebuilt only when
                // navController differs from the one seen last time or its slot is still empty.
                val navController = f0 as androidx.navigation.t_2?
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                val title = f3 as String?
                val c = composer as k1.s_2
                c.d0(386652816)
                val navChanged = c.i(navController)
                var backSlot = c.Q()
                if (navChanged || backSlot === empty) {
                    // Kind 23 of ChatNavAction becomes the onBack argument. Kind 24, built below,
                    // becomes the second callback, so both closures share the same navController.
                    backSlot = ChatNavAction(navController, 23)
                    c.o0(backSlot)
                }
                val onBack = backSlot as Function0<Unit>
                // The result of this call, not a fresh c.i check, decides whether the second
                // callback is rebuilt.
                val navChangedAgain = ComposerGroups.switchGroupChanged(c, false, 386656803, navController)
                var secondSlot = c.Q()
                if (navChangedAgain || secondSlot === empty) {
                    secondSlot = ChatNavAction(navController, 24)
                    c.o0(secondSlot)
                }
                val onSecond = secondSlot as Function0<Unit>
                c.q(false)
                // f1 is passed as a Function0 and f2 as a Function1 without null checks, so both
                // must be set for kind 1.
                Componentes.EncabezadoTrato(title, onBack, onSecond, f1 as Function0<Unit>, f2 as Function1<Any?, Any?>, c, 0, 0)
                return unit
            }
            2 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // Every argument is cast without a null check. f3 and f0 must be non-null for this
                // kind, and f2 must be a k1.h1_2 whose h() result is passed as the third argument.
                MatchedProviders.Section(f3 as String, f0 as androidx.navigation.t_2, (f2 as k1.h1_2).h(), null,
                        f1 as MatchedProvidersHomeViewModel, composer, 0, 8)
                return unit
            }
            3 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // Kind 3 is filled by the AIExtractedNeed constructor, which puts the need in f0,
                // the text in f3, the Function1 in f1 and the Function0 in f2, matching these
                // casts.
                HomeHelpers.AIExtractedNeedCard(f0 as AIExtractedNeed, f3 as String, f1 as Function1<Any?, Any?>, f2 as Function0<Unit>, composer, 0)
                return unit
            }
            4 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // The modifier fills the width, adds 22 horizontal and 24 bottom padding, and
                // carries the tag "red.comunidad.selector", so tests can find this picker by that
                // tag.
                val sheetModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0f), 22f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24f, 7), "red.comunidad.selector")
                val spacing = g0.j_2.h(8f)
                // f2 holds the search text and f0 the member list. Both are k1.c1 values read
                // through .value each time this body runs.
                val query = f2 as k1.c1<Any?>
                val members: u2_2<Any?> = f0 as k1.c1<Any?>
                val onPropose = f1 as Function1<Any?, Any?>
                val needId = f3 as String
                val columnPolicy = g0.t_2.a(spacing, w1.d_2.t, composer, 6)
                val c = composer as k1.s_2
                // This is the node setup used for every layout in this class. It takes a hash, the
                // locals and the materialized modifier, and then calls c.h0(). It then calls c.l
                // with the factory when c.S is true, otherwise c.r0(). The policy, locals, hash
                // and modifier are then written in that fixed order.
                val hashCode = c.T.hashCode()
                val locals = c.m()
                val materialized = w1.a_2.c(composer, sheetModifier)
                val factory = v2.j_2.b
                c.h0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.r0()
                }
                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                k1.b_2.I(locals, composer, v2.j_2.e)
                val setHash = v2.j_2.g
                // The hash is written through k7.h_2.w only when c.S is true or the value from
                // c.Q() differs. For example, an unchanged hash on a later pass skips the write.
                if (c.S || c.Q() != hashCode) {
                    k7.h_2.w(hashCode, c, hashCode, setHash)
                }
                k1.b_2.I(materialized, composer, v2.j_2.d)
                ib_2.b(j0.o_2.I("\u00bfA qui\u00e9n propondr\u00edas?", null, composer, 2), null, 0L, j0.t_2.w(16), null,
                        FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)
                val queryText = query.value as String
                val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                c.d0(-1093526863)
                // This slot has no key, so the setter is built only once, while the slot is empty.
                // Later passes reuse the first RedStateSetter, which wraps the same query object.
                var querySlot = c.Q()
                if (querySlot === empty) {
                    querySlot = RedStateSetter(query, 21)
                    c.o0(querySlot)
                }
                val onQueryChange = querySlot as Function1<Any?, Any?>
                c.q(false)
                TextFieldKt.a(queryText, onQueryChange, fieldModifier, false, false, null, null, RedComposableSingletons.searchPlaceholder, null, null,
                        null, null, null, null, null, false, 0, 0, null, null, composer, 12583344, 0, 0, 8388472)
                c.d0(-1093518227)
                val allMembers = members.value as List<*>
                // The filter runs on every pass over the full list, so it never keeps results
                // between passes. The existing check means a member without a nombre becomes "",
                // which no non-blank query matches.
                val filtered = ArrayList<Any?>()
                for (item in allMembers) {
                    val member = item as kotlinx.serialization.json.c_2
                    // A blank query keeps every member; otherwise match the name ignoring case.
                    if (!(query.value as String).isBlank()) {
                        var name = LeerRed.texto(member, "nombre")
                        if (name == null) {
                            name = ""
                        }
                        // Matching is a substring test with ignoreCase true. For example, query
                        // "an" keeps "Ana" and "Juan" but drops "Luis".
                        if (!name.contains(query.value as String, true)) {
                            continue
                        }
                    }
                    filtered.add(item)
                }
                // One row is drawn for each filtered member, in list order. Each row gets its own
                // node and ends with the c.q(true) at the bottom of the loop.
                for (item in filtered) {
                    val member = item as kotlinx.serialization.json.c_2
                    val rowBase = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val corner = 10f
                    val clipped = rowBase.clip(o0.e_2.b(corner))
                    val colors: v2_2 = g1.g1_2.a
                    // The background is the e1.q colour at 0.04 alpha, clipped to a 10 corner
                    // radius. Padding of 10 is then applied inside the clip.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(clipped,
                            d2.w_2.c((c.k(colors) as g1.e1).q, 0.04f), d2.q0_2.a), corner)
                    val centerVertically = w1.d_2.r
                    val rowPolicy = g0.q1_2.a(g0.j_2.a, centerVertically, composer, 48)
                    val rowHash = c.T.hashCode()
                    val rowLocals = c.m()
                    val rowMaterialized = w1.a_2.c(composer, rowModifier)
                    val rowFactory = v2.j_2.b
                    c.h0()
                    if (c.S) {
                        c.l(rowFactory)
                    } else {
                        c.r0()
                    }
                    k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                    k1.b_2.I(rowLocals, composer, v2.j_2.e)
                    val rowSetHash = v2.j_2.g
                    if (c.S || c.Q() != rowHash) {
                        k7.h_2.w(rowHash, c, rowHash, rowSetHash)
                    }
                    k1.b_2.I(rowMaterialized, composer, v2.j_2.d)
                    // The name shown falls back to "Alguien", while the filter above falls back to
                    // "". So a nameless member appears only while the query is blank.
                    var name = LeerRed.texto(member, "nombre")
                    if (name == null) {
                        name = "Alguien"
                    }
                    val weight = FontWeight.SemiBold
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    ib_2.b(name, LayoutWeightElement(1.0f, true), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1572864, 0, 262076)
                    c.d0(-921834128)
                    // The propose callback is rebuilt when onPropose, this member or needId
                    // changes. RedActionHandler kind 5 receives all three.
                    val clickChanged = c.g(onPropose) or c.i(member) or c.g(needId)
                    var clickSlot = c.Q()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = RedActionHandler(onPropose, member, needId, 5)
                        c.o0(clickSlot)
                    }
                    val onClick = clickSlot as Function0<Unit>
                    c.q(false)
                    g1.w_2.v(onClick, null, false, null, null, null, RedComposableSingletons.proposeButtonContent, composer,
                            805306368, 510)
                    c.q(true)
                }
                // This closes the loop's c.d0 group opened at -1093526863's successor key
                // -1093518227. The c.q(true) that follows pairs with the column node opened by the
                // first c.h0() in this branch.
                c.q(false)
                c.q(true)
                return unit
            }
            5 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // f0 must be a non-null list whose entries cast to kotlinx.serialization.json.c_2.
                // A wrong element type fails at the cast inside the loop.
                val items = f0 as List<*>
                val needId = f3 as String?
                val selected = f2 as k1.c1<Any?>
                val expanded = f1 as k1.c1<Any?>
                for (item in items) {
                    val member = item as kotlinx.serialization.json.c_2
                    // The item text comes from ScreenContentLambda kind 4, built with the member
                    // and needId and passed to s1.c_2.f with a fixed key. So each row's label
                    // depends on both values.
                    val text = s1.c_2.f(820578771, composer, ScreenContentLambda(4, member, needId))
                    val c = composer as k1.s_2
                    c.d0(1322191309)
                    // Only the member is a key here. selected and expanded are passed to
                    // RedActionHandler kind 17 when the handler is first built, and a new holder
                    // object is not picked up until the member changes.
                    val memberChanged = c.i(member)
                    var clickSlot = c.Q()
                    if (memberChanged || clickSlot === empty) {
                        clickSlot = RedActionHandler(member, selected, expanded, 17)
                        c.o0(clickSlot)
                    }
                    val onClick = clickSlot as Function0<Unit>
                    c.q(false)
                    g1.p_2.b(text, onClick, null, null, false, null, null, c, 6, 508)
                }
                return unit
            }
            6 -> {
                // This is the only numbered branch that reads receiver, which must be the
                // Function2 content that is drawn inside the box at the end.
                val content = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as k1.n_2
                var changed = (flags as Number).toInt()
                val label = f3 as String?
                val snackbar = f2 as f4
                val item = f0 as SnackbarData?
                if ((changed and 6) == 0) {
                    // When bits 1 and 2 of flags are both clear, the branch adds 4 if c.i(content)
                    // is true, otherwise 2. For example, flags 0 becomes 4 or 2 before the skip
                    // test.
                    changed = changed or (if ((composer as k1.s_2).i(content)) 4 else 2)
                }
                // The body draws unless the low bits 0x13 equal 18. For example, changed 18 gives
                // 18 and skips, changed 2 gives 2 and draws, and changed 19 gives 19 and draws.
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val c = composer as k1.s_2
                if (c.T(forceFlag, shouldCompose)) {
                    // Selected means the item equals f1 by equals. With both null, isSelected is
                    // true, so the item starts hidden.
                    val isSelected = item == (f1 as SnackbarData?)
                    val fadeSpec = g1.w_2.E(j1.g0_2.FastEffects, c)
                    val clickChanged = c.g(item) or c.i(snackbar)
                    var clickSlot = c.Q()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = BarrioAction(22, item, snackbar)
                        c.o0(clickSlot)
                    }
                    val onClick = clickSlot as Function0<Unit>
                    var alphaSlot = c.Q()
                    if (alphaSlot === empty) {
                        // The alpha animation starts at 1 when not selected and at 0 when
                        // selected. It is created only while the slot is empty, so later changes
                        // to isSelected move it through the effect below, never by creating it
                        // again.
                        alphaSlot = Animatable(if (!isSelected) 1.0f else 0.0f)
                        c.o0(alphaSlot)
                    }
                    val alphaAnim = alphaSlot as Animatable<Float, AnimationVector1D>
                    // The alpha effect is rebuilt when the animation, isSelected, the fade spec or
                    // onClick changes. It is the only effect that receives the onClick built from
                    // the item and f2.
                    val alphaChanged = c.i(alphaAnim) or c.h(isSelected) or c.i(fadeSpec) or c.g(onClick)
                    var alphaEffect = c.Q()
                    if (alphaChanged || alphaEffect === empty) {
                        val effect = ChatSyncCoroutine(alphaAnim, isSelected, fadeSpec, onClick as () -> Unit)
                        c.o0(effect)
                        alphaEffect = effect
                    }
                    // Both effects are passed to k1.b_2.i with isSelected as the first argument,
                    // so a flip of selection is what re-runs them.
                    k1.b_2.i(isSelected, c, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alphaAnim.asState()
                    val scaleSpec = g1.w_2.E(j1.g0_2.FastSpatial, c)
                    var scaleSlot = c.Q()
                    if (scaleSlot === empty) {
                        // The scale starts at 1 when not selected and 0.8 when selected, and uses
                        // the FastSpatial spec while alpha uses FastEffects.
                        scaleSlot = Animatable(if (!isSelected) 1.0f else 0.8f)
                        c.o0(scaleSlot)
                    }
                    val scaleAnim = scaleSlot as Animatable<Float, AnimationVector1D>
                    val scaleChanged = c.i(scaleAnim) or c.h(isSelected) or c.i(scaleSpec)
                    var scaleEffect = c.Q()
                    if (scaleChanged || scaleEffect === empty) {
                        val effect = RedTaskCoroutine(scaleAnim, isSelected, scaleSpec, null, 6)
                        c.o0(effect)
                        scaleEffect = effect
                    }
                    k1.b_2.i(isSelected, c, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scaleAnim.asState()
                    // The same scale value is used for both axes. For example, 0.8 gives scaleX
                    // 0.8 and scaleY 0.8, and alpha comes from the separate animation.
                    val scaleX = (scaleState.value as Number).toFloat()
                    val scaleY = (scaleState.value as Number).toFloat()
                    val alpha = (alphaState.value as Number).toFloat()
                    val layered = androidx.compose.ui.graphics.a_2.b(w1.p_2.a, scaleX, scaleY, alpha,
                            0.0f, null, 131064)
                    // The semantics lambda, ChatEffectLambda kind 4, is rebuilt when isSelected,
                    // label or item changes. It is then applied to the layered modifier, so it
                    // sits outside the scale and alpha layer.
                    val semanticsChanged = c.h(isSelected) or c.g(item) or c.g(label)
                    var semanticsSlot = c.Q()
                    if (semanticsChanged || semanticsSlot === empty) {
                        semanticsSlot = ChatEffectLambda(isSelected, label, item, 4)
                        c.o0(semanticsSlot)
                    }
                    val withSemantics = d3.n_2.c(layered, false, semanticsSlot as Function1<Any?, Any?>)
                    val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                    val hashCode = c.T.hashCode()
                    val locals = c.m()
                    val materialized = w1.a_2.c(c, withSemantics)
                    val factory = v2.j_2.b
                    c.h0()
                    if (c.S) {
                        c.l(factory)
                    } else {
                        c.r0()
                    }
                    k1.b_2.I(boxPolicy, c, v2.j_2.f)
                    k1.b_2.I(locals, c, v2.j_2.e)
                    val setHash = v2.j_2.g
                    if (c.S || c.Q() != hashCode) {
                        k7.h_2.w(hashCode, c, hashCode, setHash)
                    }
                    k1.b_2.I(materialized, c, v2.j_2.d)
                    // Only bits 1 to 3 of changed, masked by 0xe, are passed on with the content.
                    g1.e_2.v(changed and 0xe, content, c, true)
                } else {
                    c.W()
                }
                return unit
            }
            7 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // This sheet fills the width with 24 horizontal and 48 bottom padding. The outer
                // column spaces its children 16 apart and centres them horizontally.
                val sheetModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 48f, 7)
                val centerHorizontally = w1.d_2.u
                val spacing = g0.j_2.h(16f)
                val title = f3 as String
                val message = f0 as String
                val note = f1 as String?
                val onClose = f2 as Function0<Unit>
                val columnPolicy = g0.t_2.a(spacing, centerHorizontally, composer, 54)
                val c = composer as k1.s_2
                val hashCode = c.T.hashCode()
                val locals = c.m()
                val materialized = w1.a_2.c(composer, sheetModifier)
                val factory = v2.j_2.b
                c.h0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.r0()
                }
                val setPolicy = v2.j_2.f
                k1.b_2.I(columnPolicy, composer, setPolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(locals, composer, setLocals)
                val setHash = v2.j_2.g
                if (c.S || c.Q() != hashCode) {
                    k7.h_2.w(hashCode, c, hashCode, setHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(materialized, composer, setModifier)
                // The banner is 140 tall, fills the width, is clipped to radius 20 and is painted
                // with AppBrushes.celebration. It holds a centred inner column with a spacing of
                // 8.
                val bannerModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0f), 140f).clip(o0.e_2.b(20f)), AppBrushes.celebration, null, 6)
                val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                val boxHash = c.T.hashCode()
                val boxLocals = c.m()
                val boxMaterialized = w1.a_2.c(composer, bannerModifier)
                c.h0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.r0()
                }
                k1.b_2.I(boxPolicy, composer, setPolicy)
                k1.b_2.I(boxLocals, composer, setLocals)
                if (c.S || c.Q() != boxHash) {
                    k7.h_2.w(boxHash, c, boxHash, setHash)
                }
                k1.b_2.I(boxMaterialized, composer, setModifier)
                val innerPolicy = g0.t_2.a(g0.j_2.h(8f), centerHorizontally, composer, 54)
                val innerHash = c.T.hashCode()
                val innerLocals = c.m()
                val innerMaterialized = w1.a_2.c(composer, modifier)
                c.h0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.r0()
                }
                k1.b_2.I(innerPolicy, composer, setPolicy)
                k1.b_2.I(innerLocals, composer, setLocals)
                if (c.S || c.Q() != innerHash) {
                    k7.h_2.w(innerHash, c, innerHash, setHash)
                }
                k1.b_2.I(innerMaterialized, composer, setModifier)
                // The emoji at size 48 and the heading at size 24 are the only children of the
                // inner column, so they stay inside the banner.
                ib_2.b("\ud83c\udf89", null, 0L, j0.t_2.w(48), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24582, 0, 262126)
                val headlineSize = j0.t_2.w(24)
                val bold = FontWeight.Black
                ib_2.b("\u00a1Publicado!", null, d2.w_2.d, headlineSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597830, 0, 262058)
                c.q(true)
                c.q(true)
                val typography: v2_2 = yb_2.a
                val titleStyle = (c.k(typography) as Typography).titleMedium
                // The title and the message are each centred with TextAlign.Center. The message is drawn at
                // 0.6 alpha of its color.
                ib_2.b(title, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        0, 0, 130046)
                val bodyStyle = (c.k(typography) as Typography).bodyMedium
                val colors: v2_2 = g1.g1_2.a
                ib_2.b(message, null, d2.w_2.c((c.k(colors) as g1.e1).o, 0.6f), 0L, null, null, null, 0L, null, TextAlign.Center,
                        0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042)
                c.d0(1381704589)
                // The note row appears only for a non-null note. An empty string still draws a
                // padded, tinted row.
                if (note != null) {
                    val noteStyle = (c.k(typography) as Typography).bodyMedium
                    val noteColor = d2.q0_2.d(4290007817L)
                    val noteBase = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val corner = 12f
                    ib_2.b(note,
                            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(noteBase.clip(
                            o0.e_2.b(corner)), d2.w_2.c(d2.q0_2.d(4294286859L), 0.12f), d2.q0_2.a), corner), noteColor, 0L, null,
                            null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, noteStyle, composer, 384, 0, 130040)
                }
                c.q(false)
                val buttonModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0f), 50f)
                val buttonShape: androidx.compose.foundation.shape.RoundedCornerShape = AppShapes.buttonShape
                val contentPadding: g0.l1_2 = g1.c0_2.a
                // The close button is 50 tall, fills the width and uses AppShapes.buttonShape. Its
                // container colour is e1.o at 0.1 alpha, and pressing it calls f2 directly.
                g1.w_2.b(onClose, buttonModifier, false, buttonShape, g1.c0_2.a(d2.w_2.c((c.k(colors) as g1.e1).o, 0.1f), 0L, composer, 14),
                        null, null, null, PublishedSheetContent.closeButton, composer, 805309488, 484)
                c.q(true)
                return unit
            }
            8 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                // f1 is the Punto and f0 the Context, and both may be null. Both are passed as is
                // to the two actions below.
                val menuState = f2 as k1.c1<Any?>
                val label = f3 as Function1<Any?, Any?>
                val punto = f1 as Punto?
                val context = f0 as Context?
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // The label text for each button comes from AbrirEnNavegacionButton with index 0
                // or 1, each wrapping the same label function from f3.
                val mapsText = s1.c_2.f(221142768, composer, AbrirEnNavegacionButton(0, label))
                val c = composer as k1.s_2
                c.d0(-378629512)
                // Each navigation action is rebuilt when the context or the Punto changes.
                // menuState is captured but is not a key.
                val mapsChanged = c.i(context) or c.g(punto)
                var mapsSlot = c.Q()
                if (mapsChanged || mapsSlot === empty) {
                    mapsSlot = AbrirNavegacionAction(punto, menuState, context, 0)
                    c.o0(mapsSlot)
                }
                val openMaps = mapsSlot as Function0<Unit>
                c.q(false)
                // The two buttons differ only in text, action index (0 or 1) and test tag. Both
                // tags start with "mandado.en_curso.como_llegar.", so tests can tell them apart by
                // the suffix.
                g1.p_2.b(mapsText, openMaps, androidx.compose.ui.platform.a_2.a(modifier, "mandado.en_curso.como_llegar.mapas"),
                        null, false, null, null, c, 390, 504)
                val wazeText = s1.c_2.f(-1830812263, c, AbrirEnNavegacionButton(1, label))
                c.d0(-378622214)
                val wazeChanged = c.i(context) or c.g(punto)
                var wazeSlot = c.Q()
                if (wazeChanged || wazeSlot === empty) {
                    wazeSlot = AbrirNavegacionAction(punto, menuState, context, 1)
                    c.o0(wazeSlot)
                }
                val openWaze = wazeSlot as Function0<Unit>
                c.q(false)
                g1.p_2.b(wazeText, openWaze,
                        androidx.compose.ui.platform.a_2.a(modifier, "mandado.en_curso.como_llegar.waze"), null, false,
                        null, null, c, 390, 504)
                return unit
            }
            9 -> {
                val composer = composerArg as k1.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return unit
                    }
                }
                // f1 and f3 must both be non-null callbacks and f2 a non-null Function1.
                ErrandScreens.MandadoCercanoSheet(f0 as MandadoCercano, f1 as Function0<Unit>, f3 as Function0<Unit>, f2 as Function1<Any?, Any?>, composer, 0, 0)
                return unit
            }
            else -> {
                // This branch runs for any kind outside 0 to 9. It must receive a w1.s_2 receiver,
                // and it returns a modifier instead of Unit.
                val base = receiver as w1.s_2
                val composer = composerArg as k1.n_2
                (flags as Number).toInt()
                // f1 must be a p0.r0_2, f0 a Brush, f3 a TextFieldValue and f2 an OffsetMapping.
                // All are cast without null checks.
                val fieldState = f1 as p0.r0_2
                val brush = f0 as androidx.compose.ui.graphics.Brush
                val value = f3 as TextFieldValue
                val c = composer as k1.s_2
                c.d0(-84507373)
                val animationsEnabled = c.k(w2.q1_2.w) as Boolean
                val enabledChanged = c.h(animationsEnabled)
                var stateSlot = c.Q()
                // The y0.h_2 state is rebuilt whenever the value read from w2.q1_2.w changes. The
                // drawing step below depends on this object, so a new state also rebuilds the draw
                // lambda.
                if (enabledChanged || stateSlot === empty) {
                    stateSlot = y0.h_2(animationsEnabled)
                    c.o0(stateSlot)
                }
                val cursorState = stateSlot as y0.h_2
                // A solid brush with the unspecified color (16) draws nothing.
                val brushVisible: Int
                if (brush is androidx.compose.ui.graphics.SolidColor && brush.a == 16L) {
                    brushVisible = 0
                } else {
                    brushVisible = 1
                }
                // The cursor drawing is added only when four conditions all hold: the window info
                // flag is true, fieldState.b() is true, g3.p0_2.c accepts the selection, and the
                // brush is visible. If any one fails, the else path runs.
                val result: w1.s_2
                if ((c.k(LocalWindowInfo) as WindowInfo).a.value as Boolean && fieldState.b() && g3.p0_2.c(value.selection)
                        && brushVisible != 0) {
                    c.d0(-707487962)
                    val text = value.annotatedString
                    val selection = value.selection
                    val range = g3.p0_2(selection)
                    val cursorChanged = c.i(cursorState)
                    var blinkSlot = c.Q()
                    if (cursorChanged || blinkSlot === empty) {
                        // The g5.s0_2 lambda is rebuilt only when cursorState changes. It is then
                        // passed to k1.b_2.h together with the text and the range derived from the
                        // selection.
                        blinkSlot = g5.s0_2(cursorState, null, 8)
                        c.o0(blinkSlot)
                    }
                    k1.b_2.h(text, range, blinkSlot as Function2<Any?, Any?, Any?>, c)
                    // The draw lambda's keys are cursorState, the offset mapping, the value,
                    // fieldState and the brush. A change to any one of them rebuilds the c0.i1_2
                    // drawing object.
                    val mappingChanged = c.i(cursorState) or c.i(f2 as OffsetMapping)
                    val valueChanged = c.g(value) or mappingChanged or c.i(fieldState)
                    val anyChanged = c.g(brush) or valueChanged
                    val offsetMapping = f2 as OffsetMapping
                    var drawSlot = c.Q()
                    if (anyChanged || drawSlot === empty) {
                        drawSlot = c0.i1_2(cursorState, offsetMapping, value, fieldState, brush, 16)
                        c.o0(drawSlot)
                    }
                    // drawWithContent wraps base, so the cursor drawing runs together with the
                    // content's own drawing.
                    result = base.drawWithContent(drawSlot as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                    c.q(false)
                } else {
                    c.d0(-705473241)
                    c.q(false)
                    // The else path returns the value read from w1.p_2.a at the top of invoke, not
                    // base. Both paths then close the outer group with c.q(false).
                    result = modifier
                }
                c.q(false)
                return result
            }
        }
    }

    /**
     * This fixes kind 3: f0 is the need, f3 the text, f1 the Function1 and f2 the callback, matching
     * the casts in that branch.
     */
    constructor(need: AIExtractedNeed?, f3: String?, f1: Function1<Any?, Any?>?, f2: Function0<Unit>?) {
        _v = 3
        f0 = need
        this.f3 = f3
        this.f1 = f1
        this.f2 = f2
    }

    /**
     * Fixes kind 6. f0 is the item and f1 the selected item that it is compared with, f2 is the f4
     * passed to BarrioAction, and f3 is the label for the semantics lambda.
     */
    constructor(f0: SnackbarData?, f1: SnackbarData?, f2: f4?, f3: String?) {
        _v = 6
        this.f0 = f0
        this.f1 = f1
        this.f2 = f2
        this.f3 = f3
    }

    /**
     * The parameter order is f0, f1, f3, f2 with kind last. A caller that swaps the third and
     * fourth arguments puts the values into the wrong fields.
     */
    constructor(f0: Any?, f1: Any?, f3: Any?, f2: Any?, kind: Int) {
        _v = kind
        this.f0 = f0
        this.f1 = f1
        this.f3 = f3
        this.f2 = f2
    }

    /**
     * Fixes kind 5. f0 is the member list and f3 the need id for the row labels, while f2 and f1
     * are the selected and expanded holders given to each click handler.
     */
    constructor(f0: List<*>?, f3: String?, f2: k1.c1<Any?>?, f1: k1.c1<Any?>?) {
        _v = 5
        this.f0 = f0
        this.f3 = f3
        this.f2 = f2
        this.f1 = f1
    }

    /**
     * Fixes kind 4. f2 is the search text, f0 the member list, f1 the propose callback and f3 the
     * need id. The parameters start with f2, not f0.
     */
    constructor(f2: k1.c1<Any?>?, f0: k1.c1<Any?>?, f1: Function1<Any?, Any?>?, f3: String?) {
        _v = 4
        this.f2 = f2
        this.f0 = f0
        this.f1 = f1
        this.f3 = f3
    }
}
