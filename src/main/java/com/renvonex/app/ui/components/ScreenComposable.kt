/*
 * Draws one of five pieces of screen content, chosen by lambdaId when invoke runs: a section with
 * a toggle action, a sheet for creating a group, a notification list with a refresh action, a list
 * section header, and a card for one request. Each constructor fixes lambdaId and spreads its
 * arguments over the untyped fields first to sixth. invoke casts those fields back to the types
 * its branch needs, so a field's meaning depends on the kind. Each branch reuses the object Q()
 * returns as a click action unless a change check fires or that object is the empty sentinel; in
 * those cases it builds a new action and hands it to o0. It then passes the actions and values to
 * components such as HomeCards, SolicitudCards and TextFieldKt.
 */
package com.renvonex.app.ui.components

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.Icons
import androidx.compose.ui.draw.clip
import j2.b
import d2.b
import d2.c
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.ZIndexElement

import com.renvonex.app.data.NombreDeCategoria
import com.renvonex.app.data.PathBuilders
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.chat.ChatLambdaHolder
import com.renvonex.app.ui.screens.chat.ChatComposableLambda2
import com.renvonex.app.ui.screens.chat.ChatLaunchAction
import com.renvonex.app.ui.screens.chat.StringCallbackAction
import com.renvonex.app.ui.screens.home.HomeCards
import com.renvonex.app.ui.screens.profile.ProfileComposableSingletons
import com.renvonex.app.ui.screens.profile.SolicitudDialogAction
import com.renvonex.app.ui.screens.profile.SolicitudNavigation
import com.renvonex.app.ui.screens.profile.ProfileSideEffect
import com.renvonex.app.ui.screens.solicitudes.SolicitudCards
import com.renvonex.app.viewmodel.CreateGroupUiState
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.GroupMemberInfo

import app.tasks.TextFieldKt
import app.tasks.ib_2
import app.tasks.n7_2
import app.tasks.r4_2
import g1.r6_2

import k1.u2_2
import k1.v2_2
import g1.q
import g1.s
import k1.*

/**
 * Contenido componible compartido por varias pantallas; [lambdaId] elige cuál se dibuja.
 */
class ScreenComposable : Function3<Any?, Any?, Any?, Any?> {
        // Selects the branch of invoke. The values 0, 1, 2 and 3 each have their own branch, and
        // every other value, negative ones included, falls to the request card. The three
        // secondary constructors set 0, 3 and 1; only the primary constructor lets a caller pass
        // any other value.
        val lambdaId: Int
        // first to sixth carry whatever the chosen kind needs and are typed Any? so one class can
        // hold all five argument sets. For example, third is the content text for kind 0, the
        // CreateGroupViewModel for kind 1, the action callback for kind 2, the item value for kind
        // 3 and the k1.b1 dialog state for the card. A field of the wrong type for its kind fails
        // as a ClassCastException at the cast inside invoke, not at construction.
        val first: Any?
        val second: Any?
        val third: Any?
        val fourth: Any?
        val fifth: Any?
        val sixth: Any?

        constructor(
                lambdaId: Int,
                first: Any?,
                second: Any?,
                third: Any?,
                fourth: k1.c1<Any?>,
                fifth: k1.c1<Any?>,
                sixth: k1.c1<Any?>,
        ) {
                // This constructor types fourth, fifth and sixth as k1.c1 holders. That fits kind
                // 2, whose fields are loading, notifications and a Boolean holder, and the request
                // card, whose fields are withProposals and the two action targets. Kind 0 casts
                // fifth to String and kind 3 casts fifth and sixth to Function0, so those kinds
                // rely on their own constructors below.
                this.lambdaId = lambdaId
                this.first = first
                this.second = second
                this.third = third
                this.fourth = fourth
                this.fifth = fifth
                this.sixth = sixth
        }

        // composerArg is cast first to k1.n_2 and then to k1.s_2, and changedArg is cast to Number
        // wherever it is read. Every branch returns Unit, both after drawing and on the early
        // return taken under the mask check.
        override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
                val kind = lambdaId
                // modifier is the starting value of every modifier chain below; each branch
                // extends this value and takes no modifier from the caller.
                val modifier = w1.p_2.a
                val unit = Unit
                // empty is compared by identity with the object that Q() or g1.e_2.g returns. A
                // match forces a new action to be built and handed to o0 even when no change check
                // fired; any other object is reused as it is.
                val empty = k1.m_2.a
                when (kind) {
                        // Kind 0 has no skip check and never reads changedArg, so it reaches
                        // ig.b_2.i on every invoke.
                        0 -> {
                                // --- Sección plegable ---
                                val composer = composerArg as k1.n_2
                                val numero = first as String
                                val titulo = second as String
                                val contenido = third as String
                                val llave = fifth as String
                                // Derived key for ig.b_2.i; for llave "seccion.2" it is
                                // "seccion.2.franja". The plain llave goes only to the change
                                // check and the toggle action.
                                val llaveFranja = llave + ".franja"
                                val composerImpl = composer as k1.s_2
                                composerImpl.d0(2054798695)
                                val changedKey = composerImpl.g(llave)
                                val expandidos = sixth as AppInitializer
                                // The three checks are joined with or, so a change in any of
                                // llave, expandidos or expandido builds a fresh
                                // PlegableToggleAction. The check on expandidos uses i, and the
                                // checks on the other two use g.
                                val changed = changedKey or composerImpl.i(expandidos)
                                val expandido = fourth as k1.c1<Any?>
                                val changedAll = changed or composerImpl.g(expandido)
                                var onClick = composerImpl.Q()
                                if (changedAll || onClick === empty) {
                                        // The action gets llave, the shared expandidos object and
                                        // this section's own expandido holder, plus the constant
                                        // 1.
                                        onClick = PlegableToggleAction(llave, expandidos, expandido, 1)
                                        composerImpl.o0(onClick)
                                }
                                val function = onClick as Function0<*>
                                // Pairs with the d0 call made before the change checks. It runs
                                // after the action is chosen and before the section is drawn.
                                // Every action lookup in this file is enclosed by the same d0 and
                                // q(false) pair.
                                composerImpl.q(false)
                                // The section receives number, title, content, the derived
                                // ".franja" key and the toggle action, in that order.
                                ig.b_2.i(numero, titulo, contenido, llaveFranja, function, composerImpl, 0)
                                return unit
                        }
                        // Kind 1 lays out one column in this order: a heading, the name field, an
                        // optional selected-members block, the search field, one row per contact,
                        // an optional error line and the create button.
                        1 -> {
                                // --- Hoja para crear un grupo nuevo ---
                                val composer = composerArg as k1.n_2
                                val changed = (changedArg as Number).toInt()
                                // Skip check shared by kinds 1 to 4 and the default card. Only
                                // bits 0x01 and 0x10 of changedArg are kept, and the branch stops
                                // early only when the result is exactly 16 and E() returns true;
                                // W() is then called before the return. Example: changed 16 or 18
                                // masks to 16 and qualifies, while 17 or 1 masks to 17 or 1 and
                                // always draws.
                                if ((changed and 0x11) == 16) {
                                        val skipping = composer as k1.s_2
                                        if (skipping.E()) {
                                                skipping.W()
                                                return unit
                                        }
                                }
                                val sheetModifier =
                                        androidx.compose.foundation.layout.a_2.r(
                                                androidx.compose.foundation.layout.a_2.p(
                                                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                                                        20f,
                                                        0.0f,
                                                        2,
                                                ),
                                                0.0f,
                                                0.0f,
                                                0.0f,
                                                32f,
                                                7,
                                        )
                                // spacing is used three times: as the gap between the column's
                                // children and as the value given to o0.e_2.b for the name field's
                                // shape and the search field's shape.
                                val spacing = 14f
                                val arrangement = g0.j_2.h(spacing)
                                // These casts mirror the kind 1 constructor: first is userId,
                                // second the UI state holder, third the view model, fourth the
                                // group name holder, fifth the onCreated callback and sixth the
                                // search text holder.
                                val uiState = second as u2_2<Any?>
                                val model = third as CreateGroupViewModel
                                val userId = first as String
                                val onCreated = fifth as Function1<*, *>
                                val groupName = fourth as k1.c1<Any?>
                                val searchQuery: u2_2<Any?> = sixth as k1.c1<Any?>
                                // Every container in this file is set up in the same order. First
                                // come a policy, a key from the hash of T, the locals from m() and
                                // the modifier passed through w1.a_2.c. Then h0 is called,
                                // followed by l(factory) when S is true or r0 otherwise. Next come
                                // k1.b_2.I with v2.j_2.f and then e, a k7.h_2.w call with
                                // v2.j_2.g, and k1.b_2.I with v2.j_2.d. The children follow, and a
                                // q(true) comes after them.
                                val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
                                val composerImpl = composer as k1.s_2
                                val compositeKey = java.lang.Long.hashCode(composerImpl.T)
                                val locals = composerImpl.m()
                                val materialized = w1.a_2.c(composer, sheetModifier)
                                val nodeFactory = v2.j_2.b
                                composerImpl.h0()
                                if (composerImpl.S) {
                                        composerImpl.l(nodeFactory)
                                } else {
                                        composerImpl.r0()
                                }
                                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                                k1.b_2.I(locals, composer, v2.j_2.e)
                                val setCompositeKey = v2.j_2.g
                                // The key step runs only when S is true or Q() differs from
                                // compositeKey. On a pass where S is false and Q() already returns
                                // compositeKey, k7.h_2.w is skipped.
                                if (composerImpl.S || composerImpl.Q() != compositeKey) {
                                        k7.h_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                                }
                                k1.b_2.I(materialized, composer, v2.j_2.d)
                                // headerWeight, Black, is reused for the selected-members title,
                                // so both headings share one weight.
                                val headerWeight = FontWeight.Black
                                ib_2.b(
                                        "Nuevo grupo", null, 0L, j0.t_2.w(18), null, headerWeight, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062,
                                )
                                val nameValue = groupName.value as String
                                composerImpl.d0(-939673654)
                                var onNameChange = composerImpl.Q()
                                // The name-change action depends only on the groupName holder, so
                                // it has no change check. It is built only when Q() returns the
                                // empty sentinel, with the constant 18.
                                if (onNameChange === empty) {
                                        onNameChange = c0.r0_2(groupName, 18)
                                        composerImpl.o0(onNameChange)
                                }
                                val nameChange = onNameChange as Function1<*, *>
                                composerImpl.q(false)
                                val nameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                val nameLabel = ChatLambdaHolder.nameLabel
                                val namePlaceholder = ChatLambdaHolder.namePlaceholder
                                val nameShape = o0.e_2.b(spacing)
                                // Name field: groupName's current String is the first argument and
                                // nameChange the second. The label and placeholder come from
                                // ChatLambdaHolder, and r6_2.d receives p7.c_2.b among its color
                                // arguments.
                                TextFieldKt.a(
                                        nameValue, nameChange, nameModifier, false, false, null, nameLabel,
                                        namePlaceholder, null, null, null, null, null, null, null, true, 0, 0,
                                        nameShape, r6_2.d(0L, 0L, 0L, p7.c_2.b, 0L, composer, 2147481599),
                                        composer, 14156208, 12582912, 0, 1965880,
                                )
                                // This d0 encloses the whole selected-members block. Its q(false)
                                // comes after the block and runs whether or not the block was
                                // drawn.
                                composerImpl.d0(-939655082)
                                // The block appears only when selectedMembers is non-empty. With
                                // three members, the title is built by g1.e_2.h from the count 3
                                // and the two fixed text pieces.
                                if (!(uiState.value as CreateGroupUiState).selectedMembers.isEmpty()) {
                                        val selectedTitle =
                                                g1.e_2.h(
                                                        (uiState.value as CreateGroupUiState).selectedMembers.size,
                                                        "MIEMBROS SELECCIONADOS (",
                                                        ")",
                                                )
                                        val selectedSize = j0.t_2.w(11)
                                        val localColors: v2_2 = g1.g1_2.a
                                        ib_2.b(
                                                selectedTitle, null, (composerImpl.k(localColors) as g1.e1).s,
                                                selectedSize, null, headerWeight, null, 0L, null, null, 0L, 0,
                                                false, 0, 0, null, null, composer, 1597440, 0, 262058,
                                        )
                                        val rowArrangement = g0.j_2.h(12f)
                                        composerImpl.d0(-939643812)
                                        // The row content is rebuilt when uiState or model
                                        // changes; a0.z_2 receives both with the constant 11, and
                                        // the result goes to io.sentry.config.a_2.g with a row
                                        // spacing of 12.
                                        val changedRow = composerImpl.g(uiState) or composerImpl.i(model)
                                        var rowContent = composerImpl.Q()
                                        if (changedRow || rowContent === empty) {
                                                rowContent = a0.z_2(11, uiState, model)
                                                composerImpl.o0(rowContent)
                                        }
                                        val selectedRow = rowContent as Function1<*, *>
                                        composerImpl.q(false)
                                        io.sentry.config.a_2.g(
                                                null, null, null, rowArrangement, null, null, false, null,
                                                selectedRow, composer, 24576, 495,
                                        )
                                }
                                composerImpl.q(false)
                                // searchQuery is declared as u2_2 but cast from k1.c1; only its
                                // value is read here, as the field's current text.
                                val searchValue = searchQuery.value as String
                                val searchModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                val searchShape = o0.e_2.b(spacing)
                                composerImpl.d0(-939593462)
                                // The search action is rebuilt only when model or userId changes.
                                // searchQuery is passed to a1.h0_2 with the constant 11, but it is
                                // not part of the check.
                                val changedSearch = composerImpl.i(model) or composerImpl.g(userId)
                                var onSearchChange = composerImpl.Q()
                                if (changedSearch || onSearchChange === empty) {
                                        onSearchChange = a1.h0_2(model, userId, searchQuery, 11)
                                        composerImpl.o0(onSearchChange)
                                }
                                val searchChange = onSearchChange as Function1<*, *>
                                composerImpl.q(false)
                                // Search field: it has no label, takes its placeholder from
                                // ChatLambdaHolder, and gets a slot that s1.c_2.f builds from
                                // ChatComposableLambda2 over uiState.
                                TextFieldKt.a(
                                        searchValue, searchChange, searchModifier, false, false, null, null,
                                        ChatLambdaHolder.searchPlaceholder, null,
                                        s1.c_2.f(-783732402, composer, ChatComposableLambda2(uiState, 1)),
                                        null, null, null, null, null, true, 0, 0, searchShape, null, composer,
                                        817889664, 12582912, 0, 6159736,
                                )
                                // This d0 encloses the contacts loop, and its q(false) follows the
                                // loop.
                                composerImpl.d0(-939574370)
                                // Each contact in the UI state gets one row. uiState.value is read
                                // again for every row and every selection test rather than once,
                                // and an empty contacts list draws no rows.
                                for (member: GroupMemberInfo in (uiState.value as CreateGroupUiState).contacts) {
                                        // Selection is matched by id, not by object identity. With
                                        // selected ids "a" and "c", the contact with id "c" is
                                        // selected and the contact with id "b" is not. Each
                                        // contact scans the whole selected list, so the loop makes
                                        // contacts times selected-members comparisons at most.
                                        val selected =
                                                (uiState.value as CreateGroupUiState).selectedMembers.any {
                                                        it.id == member.id
                                                }
                                        val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                        val rowSpacing = 12f
                                        val clipped = rowModifier.clip(o0.e_2.b(rowSpacing))
                                        // Per-contact action: it is rebuilt when model or this
                                        // member changes, so each row's ChatActionLambda, built
                                        // with the constant 15, refers to its own member.
                                        composerImpl.d0(-312199571)
                                        val changedMember = composerImpl.i(model) or composerImpl.g(member)
                                        var onToggle = composerImpl.Q()
                                        if (changedMember || onToggle === empty) {
                                                onToggle = app.dispatch.ChatActionLambda(15, model, member)
                                                composerImpl.o0(onToggle)
                                        }
                                        val toggle = onToggle as Function0<*>
                                        composerImpl.q(false)
                                        // The clip comes earlier in the chain than the call that
                                        // receives the toggle action. The result of that call is
                                        // then given 4f and 6f through a_2.o.
                                        val memberModifier =
                                                androidx.compose.foundation.layout.a_2.o(
                                                        androidx.compose.foundation.a_2.f(
                                                                clipped, false, null, null, toggle, 15,
                                                        ),
                                                        4f,
                                                        6f,
                                                )
                                        val rowPolicy = g0.q1_2.a(g0.j_2.h(rowSpacing), w1.d_2.r, composer, 54)
                                        val rowKey = java.lang.Long.hashCode(composerImpl.T)
                                        val rowLocals = composerImpl.m()
                                        val rowMaterialized = w1.a_2.c(composer, memberModifier)
                                        val rowFactory = v2.j_2.b
                                        composerImpl.h0()
                                        if (composerImpl.S) {
                                                composerImpl.l(rowFactory)
                                        } else {
                                                composerImpl.r0()
                                        }
                                        k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                                        k1.b_2.I(rowLocals, composer, v2.j_2.e)
                                        val setRowKey = v2.j_2.g
                                        if (composerImpl.S || composerImpl.Q() != rowKey) {
                                                k7.h_2.w(rowKey, composerImpl, rowKey, setRowKey)
                                        }
                                        k1.b_2.I(rowMaterialized, composer, v2.j_2.d)
                                        // The member avatar is drawn first in the row at 44f,
                                        // before the name and the selection icon.
                                        rb.a_2.i(member, 44f, composer, 48)
                                        val memberName = member.name
                                        val nameSize = j0.t_2.w(14)
                                        val nameWeight = FontWeight.SemiBold
                                        // The message goes to h0.a_2.a only for a weight that is
                                        // not above zero; with the constant 1.0f this branch is
                                        // not entered.
                                        if (!(1.0f > 0.0)) {
                                                h0.a_2.a("invalid weight; must be greater than zero")
                                        }
                                        // LayoutWeightElement(1.0f, true) gives the name weight 1
                                        // with fill set, so inside the row it takes the width left
                                        // over after the avatar and the icon.
                                        ib_2.b(
                                                memberName, LayoutWeightElement(1.0f, true), 0L, nameSize, null,
                                                nameWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                                                composer, 1597440, 24576, 245676,
                                        )
                                        val icon: j2.e_2
                                        // Selected contacts show the filled CheckCircle; the
                                        // others show the circle icon held in yf.l_2.k_2.
                                        if (selected) {
                                                icon = Icons.Filled.CheckCircle
                                        } else {
                                                // yf.l_2.k_2 is a shared field. The first unselected
                                                // row that finds it null builds the icon and stores
                                                // it, and later rows and later invokes reuse that
                                                // instance.
                                                var circle: j2.e_2? = yf.l_2.k_2
                                                if (circle == null) {
                                                        // Icono de círculo vacío, construido una sola vez
                                                        val builder =
                                                                j2.d_2(
                                                                        "Outlined.Circle", 24.0f, 24.0f, 24.0f,
                                                                        24.0f, 0L, 0, false, 96,
                                                                )
                                                        val fill = d2.w0_2(d2.w_2.b)
                                                        // The builder is given a 24 by 24 size. After this
                                                        // starting point, e() is called twice, each time
                                                        // after four drawing calls, and p(12.0f, 20.0f)
                                                        // comes between the two groups.
                                                        val path = PathBuilders.startingAt(12.0f, 2.0f)
                                                        path.f(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                                                        path.g(0.0f, 5.53f, 4.47f, 10.0f, 10.0f, 10.0f)
                                                        path.t(10.0f, -4.47f, 10.0f, -10.0f)
                                                        path.f(22.0f, 6.47f, 17.53f, 2.0f, 12.0f, 2.0f)
                                                        path.e()
                                                        path.p(12.0f, 20.0f)
                                                        path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                                                        path.g(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                                                        path.t(8.0f, 3.58f, 8.0f, 8.0f)
                                                        path.f(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                                                        path.e()
                                                        j2.d_2.a(builder, path.a, fill)
                                                        // b() is called only after the path and the fill
                                                        // from d2.w0_2 have been added through j2.d_2.a, and
                                                        // its result is stored before it is used.
                                                        circle = builder.b()
                                                        yf.l_2.k_2 = circle
                                                }
                                                icon = circle
                                        }
                                        composerImpl.d0(-840341083)
                                        val tint: Long
                                        // The tint follows the same selection. A selected contact
                                        // uses p7.c_2.b. Any other contact uses the q color of the
                                        // g1.e1 read through localColors, passed to d2.w_2.c with
                                        // 0.3f.
                                        if (selected) {
                                                tint = p7.c_2.b
                                        } else {
                                                val localColors: v2_2 = g1.g1_2.a
                                                tint = d2.w_2.c((composerImpl.k(localColors) as g1.e1).q, 0.3f)
                                        }
                                        composerImpl.q(false)
                                        r4_2.b(
                                                icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 24f),
                                                tint, composer, 432, 0,
                                        )
                                        // This q(true) comes after the row's three children, the
                                        // avatar, the name and the icon, and before the next
                                        // contact.
                                        composerImpl.q(true)
                                }
                                composerImpl.q(false)
                                // error is read once. Any non-null message, an empty one included,
                                // is shown at size 12 with SemiBold weight and color p7.c_2.b.
                                val error = (uiState.value as CreateGroupUiState).error
                                composerImpl.d0(-939536499)
                                if (error != null) {
                                        ib_2.b(
                                                error, null, p7.c_2.b, j0.t_2.w(12), null, FontWeight.SemiBold, null, 0L, null,
                                                null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058,
                                        )
                                }
                                composerImpl.q(false)
                                // The create button is enabled only when the name, passed through
                                // trim, has at least one character and no creation is in
                                // progress. An empty name keeps it disabled.
                                val canCreate =
                                        (groupName.value as String).trim().toString().length > 0 &&
                                                !(uiState.value as CreateGroupUiState).isCreating
                                val buttonModifier =
                                        androidx.compose.foundation.layout.d_2.g(
                                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                                                52f,
                                        )
                                val buttonShape = CircleShape
                                val buttonColors = g1.c0_2.a(p7.c_2.b, 0L, composer, 14)
                                composerImpl.d0(-939529425)
                                // The create action is rebuilt when model, userId or onCreated
                                // changes. groupName is passed to CreateGroupAction but is not
                                // part of the check.
                                val changedCreate =
                                        composerImpl.i(model) or composerImpl.g(userId) or composerImpl.g(onCreated)
                                var onCreate = composerImpl.Q()
                                if (changedCreate || onCreate === empty) {
                                        onCreate = CreateGroupAction(model, userId, onCreated, groupName)
                                        composerImpl.o0(onCreate)
                                }
                                val create = onCreate as Function0<*>
                                composerImpl.q(false)
                                // canCreate is the button's third argument. A name of "  " trims
                                // to length 0 and keeps the button disabled, while "Amigos"
                                // enables it unless isCreating is true. The button content is
                                // a1.v1_2 over uiState, wrapped by s1.c_2.f.
                                g1.w_2.b(
                                        create, buttonModifier, canCreate, buttonShape, buttonColors, null, null,
                                        null, s1.c_2.f(-1018341492, composer, a1.v1_2(uiState, 5)), composer,
                                        805306416, 480,
                                )
                                // This q(true) comes after every child of the sheet column and
                                // pairs with the h0 setup at the top of this branch.
                                composerImpl.q(true)
                                return unit
                        }
                        // Kind 2 picks exactly one of four bodies, tested in this order: loading
                        // box, retry column, empty state, list. Loading true wins over every other
                        // case. With loading false and an empty list, sixth true gives the retry
                        // column and sixth false gives the empty state. Three notifications give
                        // the list whatever sixth holds.
                        2 -> {
                                // --- Lista de notificaciones con deslizar para refrescar ---
                                val composer = composerArg as k1.n_2
                                val changed = (changedArg as Number).toInt()
                                val startAlignment = w1.d_2.t
                                // Field mapping for kind 2: first is the scope, second onOpen,
                                // third onAction, fourth loading, fifth notifications, and sixth a
                                // Boolean holder read only in the second test.
                                val notifications = fifth as k1.c1<Any?>
                                val onAction = third as Function1<*, *>
                                val onOpen = second as Function1<*, *>
                                val scope = first as CoroutineScope
                                val loading = fourth as k1.c1<Any?>
                                if ((changed and 0x11) == 16) {
                                        val skipping = composer as k1.s_2
                                        if (skipping.E()) {
                                                skipping.W()
                                                return unit
                                        }
                                }
                                // isLoading goes to the refresh call, and the branch test below
                                // reads loading.value again; both reads use the same holder on
                                // this pass.
                                val isLoading = loading.value as Boolean
                                val composerImpl = composer as k1.s_2
                                composerImpl.d0(1393959922)
                                // The refresh and retry actions are both rebuilt when scope,
                                // onOpen or onAction changes. loading is passed in but not
                                // checked. The last argument, 0 here and 1 for retry, is the only
                                // thing that differs between the two ChatLaunchAction objects.
                                val changedRefresh =
                                        composerImpl.i(scope) or composerImpl.i(onOpen) or composerImpl.i(onAction)
                                var onRefresh = composerImpl.Q()
                                if (changedRefresh || onRefresh === empty) {
                                        onRefresh = ChatLaunchAction(scope, onOpen, onAction, loading, 0)
                                        composerImpl.o0(onRefresh)
                                }
                                val refresh = onRefresh as Function0<*>
                                composerImpl.q(false)
                                // This call receives the refresh action, the string
                                // "notificaciones", a ZIndexElement built with no arguments and
                                // isLoading. It runs before the four-way test, so it is made in
                                // every case.
                                a.a_2.c(3078, 0, "notificaciones", composerImpl, refresh, ZIndexElement(), isLoading)
                                if (loading.value as Boolean) {
                                        composerImpl.d0(1393965131)
                                        // Loading body: a box using the FillElement from d_2.c and
                                        // w1.d_2.l, whose only child is n7_2.a with p7.c_2.b. The
                                        // notification list is not read while loading.
                                        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                                        val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                                        val boxKey = java.lang.Long.hashCode(composerImpl.T)
                                        val boxLocals = composerImpl.m()
                                        val boxMaterialized = w1.a_2.c(composerImpl, fill)
                                        val boxFactory = v2.j_2.b
                                        composerImpl.h0()
                                        if (composerImpl.S) {
                                                composerImpl.l(boxFactory)
                                        } else {
                                                composerImpl.r0()
                                        }
                                        k1.b_2.I(boxPolicy, composerImpl, v2.j_2.f)
                                        k1.b_2.I(boxLocals, composerImpl, v2.j_2.e)
                                        val setBoxKey = v2.j_2.g
                                        if (composerImpl.S || composerImpl.Q() != boxKey) {
                                                k7.h_2.w(boxKey, composerImpl, boxKey, setBoxKey)
                                        }
                                        k1.b_2.I(boxMaterialized, composerImpl, v2.j_2.d)
                                        n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                                        // q(true) follows the box's child, and q(false) pairs with
                                        // the d0 that opens this branch.
                                        composerImpl.q(true)
                                        composerImpl.q(false)
                                } else if (
                                        (notifications.value as List<*>).isEmpty() &&
                                                ((sixth as k1.c1<Any?>).value as Boolean)
                                ) {
                                        composerImpl.d0(1393972022)
                                        val scrollModifier =
                                                wb.j0_2.O(
                                                        androidx.compose.foundation.layout.d_2.c,
                                                        wb.j0_2.L(composerImpl),
                                                        true,
                                                )
                                        // The retry body is a column arranged by g0.j_2.c with
                                        // startAlignment, and its only child is z6.f_2.f holding
                                        // the retry action.
                                        val columnPolicy = g0.t_2.a(g0.j_2.c, startAlignment, composerImpl, 0)
                                        val columnKey = java.lang.Long.hashCode(composerImpl.T)
                                        val columnLocals = composerImpl.m()
                                        val columnMaterialized = w1.a_2.c(composerImpl, scrollModifier)
                                        val columnFactory = v2.j_2.b
                                        composerImpl.h0()
                                        if (composerImpl.S) {
                                                composerImpl.l(columnFactory)
                                        } else {
                                                composerImpl.r0()
                                        }
                                        k1.b_2.I(columnPolicy, composerImpl, v2.j_2.f)
                                        k1.b_2.I(columnLocals, composerImpl, v2.j_2.e)
                                        val setColumnKey = v2.j_2.g
                                        if (composerImpl.S || composerImpl.Q() != columnKey) {
                                                k7.h_2.w(columnKey, composerImpl, columnKey, setColumnKey)
                                        }
                                        k1.b_2.I(columnMaterialized, composerImpl, v2.j_2.d)
                                        composerImpl.d0(1085445263)
                                        val changedRetry =
                                                composerImpl.i(scope) or composerImpl.i(onOpen) or
                                                        composerImpl.i(onAction)
                                        var onRetry = composerImpl.Q()
                                        if (changedRetry || onRetry === empty) {
                                                onRetry = ChatLaunchAction(scope, onOpen, onAction, loading, 1)
                                                composerImpl.o0(onRetry)
                                        }
                                        val retry = onRetry as Function0<*>
                                        composerImpl.q(false)
                                        z6.f_2.f(retry, composerImpl, 0)
                                        composerImpl.q(true)
                                        composerImpl.q(false)
                                } else if ((notifications.value as List<*>).isEmpty()) {
                                        composerImpl.d0(1393985795)
                                        val scrollModifier =
                                                wb.j0_2.O(
                                                        androidx.compose.foundation.layout.d_2.c,
                                                        wb.j0_2.L(composerImpl),
                                                        true,
                                                )
                                        // The empty-state column uses the same modifier chain and
                                        // policy as the retry column; only its child differs.
                                        val columnPolicy = g0.t_2.a(g0.j_2.c, startAlignment, composerImpl, 0)
                                        val columnKey = java.lang.Long.hashCode(composerImpl.T)
                                        val columnLocals = composerImpl.m()
                                        val columnMaterialized = w1.a_2.c(composerImpl, scrollModifier)
                                        val columnFactory = v2.j_2.b
                                        composerImpl.h0()
                                        if (composerImpl.S) {
                                                composerImpl.l(columnFactory)
                                        } else {
                                                composerImpl.r0()
                                        }
                                        k1.b_2.I(columnPolicy, composerImpl, v2.j_2.f)
                                        k1.b_2.I(columnLocals, composerImpl, v2.j_2.e)
                                        val setColumnKey = v2.j_2.g
                                        if (composerImpl.S || composerImpl.Q() != columnKey) {
                                                k7.h_2.w(columnKey, composerImpl, columnKey, setColumnKey)
                                        }
                                        k1.b_2.I(columnMaterialized, composerImpl, v2.j_2.d)
                                        // Empty state: a fixed symbol string, a title and a
                                        // message. j0.o_2.I receives the message twice, once with
                                        // a line break and once on a single line.
                                        HomeCards.EmptyState(
                                                "\ud83d\udd14",
                                                j0.o_2.I("Sin notificaciones", null, composerImpl, 2),
                                                j0.o_2.I(
                                                        "Ac\u00e1 te avisaremos cuando tengas\nnuevas propuestas, seguidores o calificaciones.",
                                                        "Ac\u00e1 te avisaremos cuando tengas nuevas propuestas, seguidores o calificaciones.",
                                                        composerImpl,
                                                        0,
                                                ),
                                                composerImpl,
                                                6,
                                        )
                                        composerImpl.q(true)
                                        composerImpl.q(false)
                                } else {
                                        // List body: the content action has no change check, so it
                                        // is built once with the constant 22. It receives the
                                        // notifications holder itself rather than the current
                                        // list.
                                        composerImpl.d0(1393999811)
                                        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                                        composerImpl.d0(1394000896)
                                        var listContent = composerImpl.Q()
                                        if (listContent === empty) {
                                                listContent = c0.r0_2(notifications, 22)
                                                composerImpl.o0(listContent)
                                        }
                                        val content = listContent as Function1<*, *>
                                        composerImpl.q(false)
                                        // The list gets the FillElement from d_2.c and the content
                                        // action; it is reached only when loading is false and the
                                        // list is non-empty.
                                        io.sentry.config.a_2.f(
                                                fill, null, null, null, null, null, false, null, content,
                                                composerImpl, 805306374, 510,
                                        )
                                        composerImpl.q(false)
                                }
                                return unit
                        }
                        // Kind 3 has no layout of its own: it builds one action and passes the
                        // result and its fields to HomeCards.SectionHeader. itemValue and onSelect
                        // are cast before the skip check, and the other fields after it.
                        3 -> {
                                // --- Encabezado de una lista ---
                                val composer = composerArg as k1.n_2
                                val changed = (changedArg as Number).toInt()
                                val itemValue = third as String
                                val onSelect = fourth as Function1<*, *>
                                if ((changed and 0x11) == 16) {
                                        val skipping = composer as k1.s_2
                                        if (skipping.E()) {
                                                skipping.W()
                                                return unit
                                        }
                                }
                                val headerTitle = first as String
                                val onFirst = fifth as Function0<*>
                                val onSecond = sixth as Function0<*>
                                val headerSubtitle = second as String
                                val composerImpl = composer as k1.s_2
                                composerImpl.d0(-2061567375)
                                // The action is rebuilt when onSelect or itemValue changes.
                                // StringCallbackAction receives the value, the constant 8 and
                                // onSelect, so a header built with itemValue "todas" gets an
                                // action holding "todas".
                                val changedSelect = composerImpl.g(onSelect) or composerImpl.g(itemValue)
                                var onClick = composerImpl.Q()
                                if (changedSelect || onClick === empty) {
                                        onClick = StringCallbackAction(itemValue, 8, onSelect)
                                        composerImpl.o0(onClick)
                                }
                                val click = onClick as Function0<*>
                                composerImpl.q(false)
                                // The argument order differs from the field order: title, then
                                // fifth, then sixth, then subtitle, and the built action last.
                                HomeCards.SectionHeader(
                                        headerTitle, onFirst, onSecond, headerSubtitle, click, composerImpl, 0, 0,
                                )
                                return unit
                        }
                        else -> {
                                // --- Tarjeta de una solicitud propia ---
                                val composer = composerArg as k1.n_2
                                // Every lambdaId other than 0 to 3 lands here. The card is a
                                // column with padding 16 and a gap of 6, holding in order: a
                                // header row, the category, an optional location, an optional
                                // budget, the summary, a status-dependent navigation button and an
                                // actions row.
                                val changed = (changedArg as Number).toInt()
                                if ((changed and 0x11) == 16) {
                                        val skipping = composer as k1.s_2
                                        if (skipping.E()) {
                                                skipping.W()
                                                return unit
                                        }
                                }
                                val cardModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f)
                                val columnArrangement = g0.j_2.h(6f)
                                // Card fields: first is the Solicitud, second the navigation
                                // controller, third a k1.b1 dialog state, fourth the set of
                                // request ids that have proposals, and fifth and sixth the holders
                                // given to the two dialog actions.
                                val solicitud = first as Solicitud
                                val navController = second as androidx.navigation.t_2
                                val dialogState = third as k1.b1
                                val withProposals: u2_2<Any?> = fourth as k1.c1<Any?>
                                val primaryTarget = fifth as k1.c1<Any?>
                                val secondaryTarget = sixth as k1.c1<Any?>
                                val columnPolicy = g0.t_2.a(columnArrangement, w1.d_2.t, composer, 6)
                                val composerImpl = composer as k1.s_2
                                val columnKey = java.lang.Long.hashCode(composerImpl.T)
                                val columnLocals = composerImpl.m()
                                val columnMaterialized = w1.a_2.c(composer, cardModifier)
                                // nodeFactory and the setter values that follow are reused for the
                                // nested header and actions rows, which keep the same setup order.
                                val nodeFactory = v2.j_2.b
                                composerImpl.h0()
                                if (composerImpl.S) {
                                        composerImpl.l(nodeFactory)
                                } else {
                                        composerImpl.r0()
                                }
                                val setMeasurePolicy = v2.j_2.f
                                k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
                                val setLocals = v2.j_2.e
                                k1.b_2.I(columnLocals, composer, setLocals)
                                val setCompositeKey = v2.j_2.g
                                if (composerImpl.S || composerImpl.Q() != columnKey) {
                                        k7.h_2.w(columnKey, composerImpl, columnKey, setCompositeKey)
                                }
                                val setModifier = v2.j_2.d
                                k1.b_2.I(columnMaterialized, composer, setModifier)
                                val headerModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                val headerArrangement = g0.j_2.g
                                val centerVertically = w1.d_2.q
                                // Header row: the title has weight 1.0f with fill, so yf.l_2.i,
                                // drawn for the status after it, gets only the remaining width.
                                val headerPolicy = g0.q1_2.a(headerArrangement, centerVertically, composer, 54)
                                val headerKey = java.lang.Long.hashCode(composerImpl.T)
                                val headerLocals = composerImpl.m()
                                val headerMaterialized = w1.a_2.c(composer, headerModifier)
                                composerImpl.h0()
                                if (composerImpl.S) {
                                        composerImpl.l(nodeFactory)
                                } else {
                                        composerImpl.r0()
                                }
                                k1.b_2.I(headerPolicy, composer, setMeasurePolicy)
                                k1.b_2.I(headerLocals, composer, setLocals)
                                if (composerImpl.S || composerImpl.Q() != headerKey) {
                                        k7.h_2.w(headerKey, composerImpl, headerKey, setCompositeKey)
                                }
                                k1.b_2.I(headerMaterialized, composer, setModifier)
                                val title = solicitud.title
                                val titleWeight = FontWeight.Bold
                                val titleSize = j0.t_2.w(15)
                                if (!(1.0f > 0.0)) {
                                        h0.a_2.a("invalid weight; must be greater than zero")
                                }
                                ib_2.b(
                                        title, LayoutWeightElement(1.0f, true), 0L, titleSize, null, titleWeight,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                        262060,
                                )
                                yf.l_2.i(solicitud.status, composer, 0)
                                // This q(true) comes after the title and the status and pairs with
                                // the header row setup.
                                composerImpl.q(true)
                                // The raw category goes through NombreDeCategoria.de before it is
                                // shown; its color is the q color passed to d2.w_2.c with 0.5f.
                                val categoria = NombreDeCategoria.de(solicitud.category)
                                val categoriaSize = j0.t_2.w(12)
                                val localColors: v2_2 = g1.g1_2.a
                                ib_2.b(
                                        categoria, null,
                                        d2.w_2.c((composerImpl.k(localColors) as g1.e1).q, 0.5f), categoriaSize,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 24576, 0, 262122,
                                )
                                composerImpl.d0(571124100)
                                val canton = solicitud.canton
                                // A null canton skips the location line. A non-null canton is
                                // shown only when isBlank returns false for it.
                                if (canton != null && !canton.isBlank()) {
                                        // The text is built by a0.b0_2.k from a fixed prefix and
                                        // solicitud.canton.
                                        ib_2.b(
                                                a0.b0_2.k("\ud83d\udccd ", solicitud.canton), null, 0L,
                                                j0.t_2.w(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                null, null, composer, 24576, 0, 262126,
                                        )
                                }
                                composerImpl.q(false)
                                composerImpl.d0(571127374)
                                // The budget line appears only for a non-null budget. formatCRC
                                // receives it, and the text uses p7.c_2.c with the bold title
                                // weight.
                                if (solicitud.budget != null) {
                                        val presupuesto = formatCRC(solicitud.budget!!)
                                        val presupuestoSize = j0.t_2.w(13)
                                        ib_2.b(
                                                presupuesto, null, p7.c_2.c, presupuestoSize, null, titleWeight,
                                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                                1597824, 0, 262058,
                                        )
                                }
                                // The summary action is read through g1.e_2.g with its own number
                                // instead of Q(). The same identity test against empty decides
                                // whether ProfileSideEffect is built, and since there is no change
                                // check, a new dialogState alone does not rebuild the action.
                                var onSummaryClick = g1.e_2.g(571137452, composerImpl, false)
                                if (onSummaryClick === empty) {
                                        onSummaryClick = ProfileSideEffect(dialogState, 0)
                                        composerImpl.o0(onSummaryClick)
                                }
                                val summaryClick = onSummaryClick as Function0<*>
                                composerImpl.q(false)
                                SolicitudCards.SolicitudSummary(solicitud, summaryClick, null, composer, 48, 4)
                                // Navigation button rule, worked through: status "open" with no
                                // proposal entry gives the open button, and "closed" with no entry
                                // gives no button. "open" with an entry, or any "in_progress"
                                // request, gives the tracking button. The id test reads
                                // withProposals.value as a Set.
                                if (
                                        !(withProposals.value as Set<*>).contains(solicitud.id) &&
                                                solicitud.status != "in_progress"
                                ) {
                                        if (solicitud.status == "open") {
                                                composerImpl.d0(526286986)
                                                composerImpl.d0(571167835)
                                                // Open action: SolicitudNavigation variant 2,
                                                // rebuilt when the controller or the request
                                                // changes, drawn with
                                                // ProfileComposableSingletons.openButtonContent.
                                                val changedOpen =
                                                        composerImpl.i(navController) or composerImpl.g(solicitud)
                                                var onOpen = composerImpl.Q()
                                                if (changedOpen || onOpen === empty) {
                                                        onOpen = SolicitudNavigation(navController, solicitud, 2)
                                                        composerImpl.o0(onOpen)
                                                }
                                                val open = onOpen as Function0<*>
                                                composerImpl.q(false)
                                                g1.w_2.v(
                                                        open, null, false, null, null, null,
                                                        ProfileComposableSingletons.openButtonContent, composer,
                                                        805306368, 510,
                                                )
                                                composerImpl.q(false)
                                        } else {
                                                // Requests in neither button state still get d0 with
                                                // their own number, followed at once by q(false),
                                                // and nothing is drawn.
                                                composerImpl.d0(526589701)
                                                composerImpl.q(false)
                                        }
                                } else {
                                        composerImpl.d0(525941863)
                                        composerImpl.d0(571156694)
                                        // Tracking action: variant 1 of the same class with the
                                        // same change checks, drawn with trackingButtonContent.
                                        val changedTrack =
                                                composerImpl.i(navController) or composerImpl.g(solicitud)
                                        var onTrack = composerImpl.Q()
                                        if (changedTrack || onTrack === empty) {
                                                onTrack = SolicitudNavigation(navController, solicitud, 1)
                                                composerImpl.o0(onTrack)
                                        }
                                        val track = onTrack as Function0<*>
                                        composerImpl.q(false)
                                        g1.w_2.v(
                                                track, null, false, null, null, null,
                                                ProfileComposableSingletons.trackingButtonContent, composer,
                                                805306368, 510,
                                        )
                                        composerImpl.q(false)
                                }
                                // Actions row: spacing 4 and the same vertical alignment as the
                                // header, built on the plain modifier.
                                val actionsPolicy = g0.q1_2.a(g0.j_2.h(4f), centerVertically, composer, 6)
                                val actionsKey = java.lang.Long.hashCode(composerImpl.T)
                                val actionsLocals = composerImpl.m()
                                val actionsMaterialized = w1.a_2.c(composer, modifier)
                                composerImpl.h0()
                                if (composerImpl.S) {
                                        composerImpl.l(nodeFactory)
                                } else {
                                        composerImpl.r0()
                                }
                                k1.b_2.I(actionsPolicy, composer, setMeasurePolicy)
                                k1.b_2.I(actionsLocals, composer, setLocals)
                                if (composerImpl.S || composerImpl.Q() != actionsKey) {
                                        k7.h_2.w(actionsKey, composerImpl, actionsKey, setCompositeKey)
                                }
                                k1.b_2.I(actionsMaterialized, composer, setModifier)
                                composerImpl.d0(1276996307)
                                // Only solicitud is checked here, so a new primaryTarget holder
                                // alone does not rebuild the action. The primary button is drawn
                                // for every request.
                                val changedPrimary = composerImpl.g(solicitud)
                                var onPrimary = composerImpl.Q()
                                if (changedPrimary || onPrimary === empty) {
                                        onPrimary = SolicitudDialogAction(solicitud, primaryTarget, 2)
                                        composerImpl.o0(onPrimary)
                                }
                                val primary = onPrimary as Function0<*>
                                composerImpl.q(false)
                                g1.w_2.v(
                                        primary, null, false, null, null, null,
                                        ProfileComposableSingletons.primaryActionContent, composer, 805306368, 510,
                                )
                                composerImpl.d0(1277003549)
                                // Secondary button rule: it is shown for "open" or "in_progress",
                                // or when the id is in withProposals. A "closed" request with no
                                // entry shows only the primary button; a "closed" request with an
                                // entry shows both.
                                if (
                                        solicitud.status == "open" ||
                                                solicitud.status == "in_progress" ||
                                                (withProposals.value as Set<*>).contains(solicitud.id)
                                ) {
                                        composerImpl.d0(1277007637)
                                        val changedSecondary = composerImpl.g(solicitud)
                                        var onSecondary = composerImpl.Q()
                                        if (changedSecondary || onSecondary === empty) {
                                                onSecondary = SolicitudDialogAction(solicitud, secondaryTarget, 3)
                                                composerImpl.o0(onSecondary)
                                        }
                                        val secondary = onSecondary as Function0<*>
                                        composerImpl.q(false)
                                        g1.w_2.v(
                                                secondary, null, false, null, null, null,
                                                ProfileComposableSingletons.secondaryActionContent, composer,
                                                805306368, 510,
                                        )
                                }
                                g1.e_2.C(composerImpl, false, true, true)
                                return unit
                        }
                }
        }

        constructor(
                numero: String,
                titulo: String,
                contenido: String,
                llave: String,
                expandidos: AppInitializer,
                expandido: k1.c1<Any?>,
        ) {
                // Fields are assigned by role, not by parameter order: llave goes to fifth,
                // expandidos to sixth and expandido to fourth, matching the casts in branch 0.
                lambdaId = 0
                first = numero
                second = titulo
                third = contenido
                fifth = llave
                sixth = expandidos
                fourth = expandido
        }

        constructor(
                headerTitle: String,
                onFirst: Function0<*>,
                onSecond: Function0<*>,
                headerSubtitle: String,
                onSelect: Function1<*, *>,
                itemValue: String,
        ) {
                // onFirst and onSecond go to fifth and sixth, onSelect to fourth and itemValue to
                // third, matching the casts in branch 3.
                lambdaId = 3
                first = headerTitle
                fifth = onFirst
                sixth = onSecond
                second = headerSubtitle
                fourth = onSelect
                third = itemValue
        }

        constructor(
                uiState: k1.c1<Any?>,
                model: CreateGroupViewModel,
                userId: String,
                onCreated: Function1<*, *>,
                groupName: k1.c1<Any?>,
                searchQuery: k1.c1<Any?>,
        ) {
                // userId goes to first and uiState to second even though uiState is the first
                // parameter. onCreated goes to fifth and searchQuery to sixth, matching the casts
                // in branch 1.
                lambdaId = 1
                second = uiState
                third = model
                first = userId
                fifth = onCreated
                fourth = groupName
                sixth = searchQuery
        }
}
