/*
 * Holds five Compose content bodies behind one three-argument function type: a refresh wrapper, a
 * provider row with a favourites heart, the "Ajustes" settings list, a five-star review form, and
 * one item per entry of a connection's menu. Each secondary constructor fixes variant at 0 to 4
 * and spreads its own arguments over the seven generic fields in its own order. invoke later casts
 * those fields back, so the same field holds different things in different variants. invoke
 * receives (p1, p2, p3), where p2 is the composer and p3 an Int of flags; only variant 0 reads p1,
 * as padding. Every body first tests the flags and may call only composer.W(). Otherwise it builds
 * its callbacks, and a callback is replaced only when one of its change checks reports true or its
 * slot holds the marker k1.m_2.a.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.Icons
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.Edit
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.foundation.shape.CircleShape
import d2.b
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.AvisoDeTrueque
import com.renvonex.app.data.ComposeOutlines
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.data.HojaDeResena
import com.renvonex.app.data.ModeloDeLaResena
import com.renvonex.app.data.StarSemantics
import com.renvonex.app.ui.components.LabelContent
import com.renvonex.app.ui.components.RefreshContent
import com.renvonex.app.ui.components.SharedSettings
import com.renvonex.app.ui.screens.deals.FavoriteToggleAction
import com.renvonex.app.ui.screens.deals.`TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil` as Perfil
import com.renvonex.app.ui.screens.profile.CallbackAction
import com.renvonex.app.ui.screens.profile.DialogButtonContent
import com.renvonex.app.ui.screens.profile.DialogToggleAction
import com.renvonex.app.ui.screens.profile.ProfileComposableSingletons
import com.renvonex.app.ui.screens.profile.ProfileNavigationAction
import com.renvonex.app.ui.screens.profile.ReviewsNavigationAction
import com.renvonex.app.ui.screens.profile.SettingsRows
import com.renvonex.app.ui.screens.red.AvisoDismissAction
import com.renvonex.app.ui.screens.chat.ChatNavigationAction3 as ProfileOpenAction
import com.renvonex.app.ui.screens.red.ConnectedClearAction as MenuOptionAction
import com.renvonex.app.ui.screens.red.RedSettings
import com.renvonex.app.ui.screens.red.ResenaCommentChange
import com.renvonex.app.ui.screens.red.ResenaSendAction
import com.renvonex.app.ui.screens.red.ResenaSheet
import com.renvonex.app.ui.screens.red.ReviewSheetContentLambda
import g1.q
import g1.s
import g1.w
import g1.h
import k1.*
import io.sentry.a
import io.sentry.e
import io.sentry.f
import io.sentry.g
import io.sentry.k
import io.sentry.l
import io.sentry.n
import io.sentry.o
import io.sentry.p
import io.sentry.s
import io.sentry.t
import io.sentry.u
import io.sentry.v
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Star

/**
 * Composable content bodies shared by several screens; [variant] selects which body runs.
 */
class ChatScreenLambda9 private constructor(
    @JvmField val variant: Int,
    @JvmField val action: Any?,
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val source: Any?,
    @JvmField val label: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tail: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 4, read by the else branch of invoke. The fields are action = fila, state =
     * expanded, owner = scope, source = context, label = label, secondary = dialogState and tail =
     * intState. The argument order here differs from the field order, so a new parameter must be
     * placed to match the casts in that branch, or it will throw ClassCastException.
     */
    constructor(
        context: Context,
        fila: FilaConexion,
        label: String,
        intState: k1.b1,
        expanded: k1.c1<Any?>,
        dialogState: k1.c1<Any?>,
        scope: CoroutineScope,
    ) : this(4, fila, expanded, scope, context, label, dialogState, intState)

    /**
     * Variant 1. The fields are action = navController, state = perfilState, owner = scope, source
     * = serviceId, label = providerName, secondary = providerId and tail = favorites. serviceId is
     * the only nullable text, and invoke branch 1 casts source back with String? to allow that.
     */
    constructor(
        navController: androidx.navigation.t_2,
        serviceId: String?,
        providerId: String,
        scope: CoroutineScope,
        perfilState: k1.c1<Any?>,
        providerName: String,
        favorites: k1.u2_2<Any?>,
    ) : this(1, navController, perfilState, scope, serviceId, providerName, providerId, favorites)

    /**
     * Variant 2, which invoke hands to settingsSheet. The fields are action = closeSheet, state =
     * userId, owner = navController, source = onLanguage, label = onTerms, secondary = onReport
     * and tail = onLogout. The lambdas are swapped relative to the parameter list: onTerms lands
     * in label and onReport in secondary.
     */
    constructor(
        navController: androidx.navigation.t_2,
        closeSheet: () -> Unit,
        onLanguage: () -> Unit,
        userId: String,
        onReport: () -> Unit,
        onTerms: () -> Unit,
        onLogout: () -> Unit,
    ) : this(2, closeSheet, userId, navController, onLanguage, onTerms, onReport, onLogout)

    /**
     * Variant 3, the review form. The fields are action = onDone, state = commentState, owner =
     * scope, source = modelo, label = sendingState, secondary = hoja and tail = avisoState. The
     * two states are read back as k1.u2_2 in invoke, and only their value is used there.
     */
    constructor(
        modelo: ModeloDeLaResena,
        hoja: HojaDeResena,
        scope: CoroutineScope,
        onDone: Function1<*, *>,
        commentState: k1.c1<Any?>,
        sendingState: k1.c1<Any?>,
        avisoState: k1.c1<Any?>,
    ) : this(3, onDone, commentState, scope, modelo, sendingState, hoja, avisoState)

    /**
     * Variant 0. The fields are action = onRefreshDone, state = refreshingState, owner = scope,
     * source = onSelect, label = secondState, secondary = firstState and tail = thirdState.
     * firstState and secondState cross over here. invoke then passes secondary before label to
     * RefreshContent, so RefreshContent receives firstState, secondState, thirdState in that
     * order.
     */
    constructor(
        scope: CoroutineScope,
        onRefreshDone: Function1<*, *>,
        refreshingState: k1.c1<Any?>,
        onSelect: Function1<*, *>,
        firstState: k1.c1<Any?>,
        secondState: k1.c1<Any?>,
        thirdState: k1.c1<Any?>,
    ) : this(0, onRefreshDone, refreshingState, scope, onSelect, secondState, firstState, thirdState)

    /**
     * Emits the settings list for variant 2. It starts with the title "Ajustes", then the sections
     * Cuenta, Facturación, Idioma, Mi actividad, Personalización and Seguridad y moderación, each
     * followed by its rows. SharedSettings.item and RedSettings.entry sit between Cuenta and
     * Facturación. The list ends with the logout row and, while logoutDialog is true, a confirm
     * dialog. It always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun settingsSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.n_2
        val changed = (changedArg as Number).toInt()
        // The skip path needs bit 0x10 set, bit 0x01 clear and E() returning true. For example,
        // changed = 16 gives 16 and 0x11 = 16, so if E() is true only W() runs and nothing else is
        // emitted. changed = 17 gives 17, so the whole sheet is built.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            val base = w1.p_2.a
            val sheetModifier = wb.j0_2.O(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 32f, 7
                ),
                wb.j0_2.L(composer), true
            )
            // These casts mirror the variant 2 constructor's field order. Reading a field as the
            // wrong type throws ClassCastException before anything is emitted.
            val navController = owner as androidx.navigation.t_2
            val closeSheet = action as () -> Unit
            val onLanguage = source as () -> Unit
            val userId = state as String
            val onReport = secondary as () -> Unit
            val onTerms = label as () -> Unit
            val onLogout = tail as () -> Unit
            val measurePolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
            val impl = composer as k1.s_2
            val keyHash = impl.T.hashCode()
            val localMap = impl.m()
            val materialized = w1.a_2.c(composer, sheetModifier)
            val nodeFactory = v2.j_2.b
            impl.h0()
            if (impl.S) {
                impl.l(nodeFactory)
            } else {
                impl.r0()
            }
            k1.b_2.I(measurePolicy, composer, v2.j_2.f)
            k1.b_2.I(localMap, composer, v2.j_2.e)
            val setKeyHash = v2.j_2.g
            // k7.h_2.w is called with keyHash on every pass where impl.S is true. It is also
            // called whenever the value read back by Q() differs from keyHash; otherwise that call
            // is skipped.
            if (impl.S || impl.Q() != keyHash) {
                k7.h_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            k1.b_2.I(materialized, composer, v2.j_2.d)
            val typographyLocal = g1.yb_2.a
            val titleStyle = (impl.k(typographyLocal) as g1.wb_2).h
            g1.ib_2.b(
                "Ajustes", androidx.compose.foundation.layout.a_2.o(base, 24f, 16f), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 131068
            )
            SettingsRows.section("Cuenta", composer, 6)
            val editIcon = Icons.Filled.Edit
            val accentColor = p7.c_2.b
            impl.d0(-1280986343)
            // Boolean or does not short-circuit, so both impl.i(navController) and
            // impl.g(closeSheet) are evaluated on every pass even when the first is already true.
            // Every row keyed on these two values repeats this pattern.
            val editChanged = impl.i(navController) or impl.g(closeSheet)
            var editAction = impl.Q()
            val empty = k1.m_2.a
            // A fresh ProfileNavigationAction is made and stored with o0 only when a check
            // reported a change or the slot still holds the marker k1.m_2.a. Otherwise the object
            // read by Q() is cast and used as is. The editing row is built with the integer 1.
            if (editChanged || editAction === empty) {
                editAction = ProfileNavigationAction(navController, closeSheet, 1)
                impl.o0(editAction)
            }
            val onEdit = editAction as () -> Unit
            impl.q(false)
            // Rows given an explicit colour pass 432 and 0 as the last two ints, while rows given
            // 0L pass 48 and 4. Keep that pairing when adding a row.
            SettingsRows.row(editIcon, "Editar perfil", accentColor, onEdit, composer, 432, 0)
            val identityIcon = Icons.Filled.VerifiedUser
            impl.d0(-1280981726)
            val identityChanged = impl.i(navController) or impl.g(closeSheet)
            var identityAction = impl.Q()
            if (identityChanged || identityAction === empty) {
                // Same navigation action and same two change checks as the editing row; only the
                // integer differs, here 10. The phone row below uses 11 and the invite row uses 2.
                identityAction = ProfileNavigationAction(navController, closeSheet, 10)
                impl.o0(identityAction)
            }
            val onVerifyIdentity = identityAction as () -> Unit
            impl.q(false)
            SettingsRows.row(identityIcon, "Verificar identidad", 0L, onVerifyIdentity, composer, 48, 4)

            // Each vector icon below is built once and cached in its static holder.
            var phoneIcon = z6.f_2.f
            // The phone glyph lives in the static field z6.f_2.f. The path is drawn on a 24 by 24
            // canvas only while that field is null. The built result is then written back at the
            // end of the block, so later passes skip the drawing.
            if (phoneIcon == null) {
                val builder = j2.d_2("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = ComposeOutlines.startPath(6.62f, 10.79f)
                path.g(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
                path.o(2.2f, -2.2f)
                path.g(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
                path.g(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
                path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.u(20.0f)
                path.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                path.g(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f)
                path.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                path.l(3.5f)
                path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.g(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
                path.g(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
                path.o(-2.2f, 2.2f)
                path.e()
                // j2.d_2.a adds the finished path data, path.a, to the builder with the fill made
                // from d2.w_2.b. build() must run after this call, or the resulting image has no
                // path.
                j2.d_2.a(builder, path.a, fill)
                phoneIcon = builder.build()
                z6.f_2.f = phoneIcon
            }
            impl.d0(-1280976865)
            val phoneChanged = impl.i(navController) or impl.g(closeSheet)
            var phoneAction = impl.Q()
            if (phoneChanged || phoneAction === empty) {
                phoneAction = ProfileNavigationAction(navController, closeSheet, 11)
                impl.o0(phoneAction)
            }
            val onVerifyPhone = phoneAction as () -> Unit
            impl.q(false)
            SettingsRows.row(phoneIcon, "Verificar tel\u00e9fono", 0L, onVerifyPhone, composer, 48, 4)
            val inviteIcon = Icons.Filled.PersonAdd
            impl.d0(-1280972043)
            val inviteChanged = impl.i(navController) or impl.g(closeSheet)
            var inviteAction = impl.Q()
            if (inviteChanged || inviteAction === empty) {
                inviteAction = ProfileNavigationAction(navController, closeSheet, 2)
                impl.o0(inviteAction)
            }
            val onInvite = inviteAction as () -> Unit
            impl.q(false)
            SettingsRows.row(inviteIcon, "Invit\u00e1 amigos", 0L, onInvite, composer, 48, 4)
            // These two entries take no arguments from this sheet beyond the composer, so nothing
            // they show depends on navController or closeSheet.
            SharedSettings.item(composer, 0)
            RedSettings.entry(null, composer, 0)
            SettingsRows.section("Facturaci\u00f3n", composer, 6)
            val financeIcon = Icons.Filled.AccountBalance
            impl.d0(-1280952166)
            val financeChanged = impl.i(navController) or impl.g(closeSheet)
            var financeAction = impl.Q()
            if (financeChanged || financeAction === empty) {
                financeAction = ProfileNavigationAction(navController, closeSheet, 3)
                impl.o0(financeAction)
            }
            val onFinance = financeAction as () -> Unit
            impl.q(false)
            SettingsRows.row(financeIcon, "Actividad financiera e impuestos", 0L, onFinance, composer, 48, 4)
            // Cached in q6.c0_2.j under the name "Filled.AccountBalanceWallet". It is built from
            // three subpaths, each ended by path.e(), and otherwise follows the same null check as
            // the phone glyph.
            var walletIcon = q6.c0_2.j
            if (walletIcon == null) {
                val builder = j2.d_2("Filled.AccountBalanceWallet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = io.sentry.r1_2(2, false)
                path.p(21.0f, 18.0f)
                path.v(1.0f)
                path.g(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                path.n(5.0f, 21.0f)
                path.g(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.n(3.0f, 5.0f)
                path.g(0.0f, -1.1f, 0.89f, -2.0f, 2.0f, -2.0f)
                path.l(14.0f)
                path.g(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                path.v(1.0f)
                path.l(-9.0f)
                path.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.v(8.0f)
                path.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.l(9.0f)
                path.e()
                path.p(12.0f, 16.0f)
                path.l(10.0f)
                path.n(22.0f, 8.0f)
                path.n(12.0f, 8.0f)
                path.v(8.0f)
                path.e()
                path.p(16.0f, 13.5f)
                path.g(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                path.t(0.67f, -1.5f, 1.5f, -1.5f)
                path.t(1.5f, 0.67f, 1.5f, 1.5f)
                path.t(-0.67f, 1.5f, -1.5f, 1.5f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                walletIcon = builder.build()
                q6.c0_2.j = walletIcon
            }
            impl.d0(-1280947111)
            val walletChanged = impl.i(navController) or impl.g(closeSheet)
            var walletAction = impl.Q()
            if (walletChanged || walletAction === empty) {
                // The wallet row uses the integer 4 and the finance row above uses 3. Both close
                // over the same navController and closeSheet.
                walletAction = ProfileNavigationAction(navController, closeSheet, 4)
                impl.o0(walletAction)
            }
            val onWallet = walletAction as () -> Unit
            impl.q(false)
            SettingsRows.row(walletIcon, "Billetera Camar\u00f3n", 0L, onWallet, composer, 48, 4)
            SettingsRows.section("Idioma", composer, 6)
            // The language glyph's cache is wb.j0_2.k_2. Unlike the other glyphs, it is drawn from
            // a startPath origin of 11.99f, 2.0f through ComposeOutlines.
            var languageIcon = wb.j0_2.k_2
            if (languageIcon == null) {
                val builder = j2.d_2("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = ComposeOutlines.startPath(11.99f, 2.0f)
                path.f(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.t(4.47f, 10.0f, 9.99f, 10.0f)
                path.f(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.s(17.52f, 2.0f, 11.99f, 2.0f)
                path.e()
                path.p(18.92f, 8.0f)
                path.l(-2.95f)
                path.g(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                path.g(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                path.e()
                path.p(12.0f, 4.04f)
                path.g(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                path.l(-3.82f)
                path.g(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                path.e()
                path.p(4.26f, 14.0f)
                path.f(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                path.t(0.1f, -1.36f, 0.26f, -2.0f)
                path.l(3.38f)
                path.g(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                path.g(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
                path.n(4.26f, 14.0f)
                path.e()
                path.p(5.08f, 16.0f)
                path.l(2.95f)
                path.g(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                path.g(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                path.e()
                path.p(8.03f, 8.0f)
                path.n(5.08f, 8.0f)
                path.g(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                path.f(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                path.e()
                path.p(12.0f, 19.96f)
                path.g(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                path.l(3.82f)
                path.g(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                path.e()
                path.p(14.34f, 14.0f)
                path.n(9.66f, 14.0f)
                path.g(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                path.g(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
                path.l(4.68f)
                path.g(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                path.g(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
                path.e()
                path.p(14.59f, 19.56f)
                path.g(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                path.l(2.95f)
                path.g(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                path.e()
                path.p(16.36f, 14.0f)
                path.g(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                path.g(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
                path.l(3.38f)
                path.g(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                path.t(-0.1f, 1.36f, -0.26f, 2.0f)
                path.l(-3.38f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                languageIcon = builder.build()
                wb.j0_2.k_2 = languageIcon
            }
            val languageColor = p7.c_2.d
            impl.d0(-1280935435)
            // This row is keyed only on onLanguage, because its action wraps nothing else. A new
            // navController alone does not replace it.
            val languageChanged = impl.g(onLanguage)
            var languageAction = impl.Q()
            if (languageChanged || languageAction === empty) {
                // The action comes from b0.g_2 with the int 28 and onLanguage. The report row
                // below uses the same factory with 29 and onReport.
                languageAction = b0.g_2(28, onLanguage)
                impl.o0(languageAction)
            }
            val onLanguageClick = languageAction as () -> Unit
            impl.q(false)
            SettingsRows.row(languageIcon, "Idioma y traducci\u00f3n", languageColor, onLanguageClick, composer, 432, 0)
            SettingsRows.section("Mi actividad", composer, 6)
            val requestsIcon = Icons.Filled.Assignment
            val activityColor = p7.c_2.c
            impl.d0(-1280929600)
            val requestsChanged = impl.i(navController) or impl.g(closeSheet)
            var requestsAction = impl.Q()
            if (requestsChanged || requestsAction === empty) {
                requestsAction = ProfileNavigationAction(navController, closeSheet, 5)
                impl.o0(requestsAction)
            }
            val onRequests = requestsAction as () -> Unit
            impl.q(false)
            // Rows in Mi actividad and Personalización share activityColor, taken from p7.c_2.c.
            // The blocked-users row reuses accentColor from the editing row.
            SettingsRows.row(requestsIcon, "Solicitudes para vos", activityColor, onRequests, composer, 432, 0)
            var reviewsIcon = androidx.glance.appwidget.protobuf.h1_2.h
            if (reviewsIcon == null) {
                val builder = j2.d_2("Filled.RateReview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = io.sentry.r1_2(2, false)
                path.p(20.0f, 2.0f)
                path.n(4.0f, 2.0f)
                path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.n(2.0f, 22.0f)
                path.o(4.0f, -4.0f)
                path.l(14.0f)
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.n(22.0f, 4.0f)
                path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.e()
                path.p(6.0f, 14.0f)
                path.v(-2.47f)
                path.o(6.88f, -6.88f)
                path.g(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f)
                path.o(1.77f, 1.77f)
                path.g(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f)
                path.n(8.47f, 14.0f)
                path.n(6.0f, 14.0f)
                path.e()
                path.p(18.0f, 14.0f)
                path.l(-7.5f)
                path.o(2.0f, -2.0f)
                path.n(18.0f, 12.0f)
                path.v(2.0f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                reviewsIcon = builder.build()
                androidx.glance.appwidget.protobuf.h1_2.h = reviewsIcon
            }
            impl.d0(-1280924864)
            // Three checks instead of two, because ReviewsNavigationAction also captures userId. A
            // different userId with the same navController therefore still yields a new action.
            val reviewsChanged = impl.i(navController) or impl.g(userId) or impl.g(closeSheet)
            var reviewsAction = impl.Q()
            if (reviewsChanged || reviewsAction === empty) {
                reviewsAction = ReviewsNavigationAction(navController, userId, closeSheet)
                impl.o0(reviewsAction)
            }
            val onReviews = reviewsAction as () -> Unit
            impl.q(false)
            SettingsRows.row(reviewsIcon, "Mis rese\u00f1as", 0L, onReviews, composer, 48, 4)
            var historyIcon = io.sentry.config.a_2.d
            if (historyIcon == null) {
                val builder = j2.d_2("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = ComposeOutlines.startPath(13.0f, 3.0f)
                path.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.n(1.0f, 12.0f)
                path.o(3.89f, 3.89f)
                path.o(0.07f, 0.14f)
                path.n(9.0f, 12.0f)
                path.n(6.0f, 12.0f)
                path.g(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                path.t(7.0f, 3.13f, 7.0f, 7.0f)
                path.t(-3.13f, 7.0f, -7.0f, 7.0f)
                path.g(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                path.o(-1.42f, 1.42f)
                path.f(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                path.g(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                path.t(-4.03f, -9.0f, -9.0f, -9.0f)
                path.e()
                path.p(12.0f, 8.0f)
                path.v(5.0f)
                path.o(4.28f, 2.54f)
                path.o(0.72f, -1.21f)
                path.o(-3.5f, -2.08f)
                path.n(13.5f, 8.0f)
                path.n(12.0f, 8.0f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                historyIcon = builder.build()
                io.sentry.config.a_2.d = historyIcon
            }
            impl.d0(-1280919914)
            val historyChanged = impl.i(navController) or impl.g(closeSheet)
            var historyAction = impl.Q()
            if (historyChanged || historyAction === empty) {
                // History uses 6 and badges use 7. Customize uses 8 and blocked users use 9. Every
                // ProfileNavigationAction in this sheet differs only by this integer.
                historyAction = ProfileNavigationAction(navController, closeSheet, 6)
                impl.o0(historyAction)
            }
            val onHistory = historyAction as () -> Unit
            impl.q(false)
            SettingsRows.row(historyIcon, "Historial de trabajos", 0L, onHistory, composer, 48, 4)
            val badgesIcon = Icons.Filled.Star
            impl.d0(-1280915725)
            val badgesChanged = impl.i(navController) or impl.g(closeSheet)
            var badgesAction = impl.Q()
            if (badgesChanged || badgesAction === empty) {
                badgesAction = ProfileNavigationAction(navController, closeSheet, 7)
                impl.o0(badgesAction)
            }
            val onBadges = badgesAction as () -> Unit
            impl.q(false)
            SettingsRows.row(badgesIcon, "Mis badges", 0L, onBadges, composer, 48, 4)
            SettingsRows.section("Personalizaci\u00f3n", composer, 6)
            var reorderIcon = rb.a_2.f
            if (reorderIcon == null) {
                val builder = j2.d_2("Filled.Reorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = io.sentry.r1_2(2, false)
                path.p(3.0f, 15.0f)
                path.l(18.0f)
                path.v(-2.0f)
                path.n(3.0f, 13.0f)
                path.v(2.0f)
                path.e()
                path.p(3.0f, 19.0f)
                path.l(18.0f)
                path.v(-2.0f)
                path.n(3.0f, 17.0f)
                path.v(2.0f)
                path.e()
                path.p(3.0f, 11.0f)
                path.l(18.0f)
                path.n(21.0f, 9.0f)
                path.n(3.0f, 9.0f)
                path.v(2.0f)
                path.e()
                path.p(3.0f, 5.0f)
                path.v(2.0f)
                path.l(18.0f)
                path.n(21.0f, 5.0f)
                path.n(3.0f, 5.0f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                reorderIcon = builder.build()
                rb.a_2.f = reorderIcon
            }
            impl.d0(-1280906046)
            val customizeChanged = impl.i(navController) or impl.g(closeSheet)
            var customizeAction = impl.Q()
            if (customizeChanged || customizeAction === empty) {
                customizeAction = ProfileNavigationAction(navController, closeSheet, 8)
                impl.o0(customizeAction)
            }
            val onCustomize = customizeAction as () -> Unit
            impl.q(false)
            SettingsRows.row(reorderIcon, "Personalizar perfil", activityColor, onCustomize, composer, 432, 0)
            SettingsRows.section("Seguridad y moderaci\u00f3n", composer, 6)
            // This glyph, like the terms glyph below, is obtained from a call on every pass rather
            // than from a null-checked static field.
            val blockedIcon = android.support.v4.media.session.a_2.E()
            impl.d0(-1280893350)
            val blockedChanged = impl.i(navController) or impl.g(closeSheet)
            var blockedAction = impl.Q()
            if (blockedChanged || blockedAction === empty) {
                blockedAction = ProfileNavigationAction(navController, closeSheet, 9)
                impl.o0(blockedAction)
            }
            val onBlocked = blockedAction as () -> Unit
            impl.q(false)
            SettingsRows.row(blockedIcon, "Usuarios bloqueados", accentColor, onBlocked, composer, 432, 0)
            var feedbackIcon = z6.f_2.d
            if (feedbackIcon == null) {
                val builder = j2.d_2("Filled.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = io.sentry.r1_2(2, false)
                path.p(20.0f, 2.0f)
                path.n(4.0f, 2.0f)
                path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.n(2.0f, 22.0f)
                path.o(4.0f, -4.0f)
                path.l(14.0f)
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.n(22.0f, 4.0f)
                path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.e()
                path.p(13.0f, 14.0f)
                path.l(-2.0f)
                path.v(-2.0f)
                path.l(2.0f)
                path.v(2.0f)
                path.e()
                path.p(13.0f, 10.0f)
                path.l(-2.0f)
                path.n(11.0f, 6.0f)
                path.l(2.0f)
                path.v(4.0f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                feedbackIcon = builder.build()
                z6.f_2.d = feedbackIcon
            }
            val reportColor = p7.c_2.a
            impl.d0(-1280883086)
            // Keyed only on onReport. The action is b0.g_2 with 29, so a change to navController
            // or closeSheet leaves it untouched.
            val reportChanged = impl.g(onReport)
            var reportAction = impl.Q()
            if (reportChanged || reportAction === empty) {
                reportAction = b0.g_2(29, onReport)
                impl.o0(reportAction)
            }
            val onReportClick = reportAction as () -> Unit
            impl.q(false)
            SettingsRows.row(feedbackIcon, "Reportar problema o idea", reportColor, onReportClick, composer, 432, 0)
            val termsIcon = androidx.glance.appwidget.protobuf.h1_2.z()
            impl.d0(-1280878962)
            val termsChanged = impl.g(onTerms)
            var termsAction = impl.Q()
            if (termsChanged || termsAction === empty) {
                // The terms row wraps onTerms in CallbackAction with 0 instead of b0.g_2, and it
                // is keyed on onTerms alone.
                termsAction = CallbackAction(0, onTerms)
                impl.o0(termsAction)
            }
            val onTermsClick = termsAction as () -> Unit
            impl.q(false)
            SettingsRows.row(termsIcon, "T\u00e9rminos de Uso", activityColor, onTermsClick, composer, 432, 0)
            g1.w_2.i(androidx.compose.foundation.layout.a_2.p(base, 0.0f, 8f, 1), 0.0f, 0L, composer, 6, 6)
            impl.d0(-1280874817)
            // There is no change check here, so k1.b_2.B(false) runs only when the slot holds
            // k1.m_2.a. From then on the same logoutDialog object is read back, starting at false.
            var dialogStateSlot = impl.Q()
            if (dialogStateSlot === empty) {
                dialogStateSlot = k1.b_2.B(false)
                impl.o0(dialogStateSlot)
            }
            val logoutDialog = dialogStateSlot as k1.c1<Any?>
            impl.q(false)
            var logoutIcon = z6.f_2.e
            if (logoutIcon == null) {
                val builder = j2.d_2("Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.f0_2.a
                val fill = d2.w0_2(d2.w_2.b)
                val path = io.sentry.r1_2(2, false)
                path.p(17.0f, 7.0f)
                path.o(-1.41f, 1.41f)
                path.n(18.17f, 11.0f)
                path.k(8.0f)
                path.v(2.0f)
                path.l(10.17f)
                path.o(-2.58f, 2.58f)
                path.n(17.0f, 17.0f)
                path.o(5.0f, -5.0f)
                path.e()
                path.p(4.0f, 5.0f)
                path.l(8.0f)
                path.u(3.0f)
                path.k(4.0f)
                path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.v(14.0f)
                path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.l(8.0f)
                path.v(-2.0f)
                path.k(4.0f)
                path.u(5.0f)
                path.e()
                j2.d_2.a(builder, path.a, fill)
                logoutIcon = builder.build()
                z6.f_2.e = logoutIcon
            }
            // The logout colour is field w of the value read for g1.g1_2.a, so it follows that
            // value rather than the p7.c_2 palette the other rows use.
            val logoutColor = (impl.k(g1.g1_2.a) as g1.e1).w
            impl.d0(-1280869902)
            var openDialogAction = impl.Q()
            // Built once, like the dialog state, because it captures only logoutDialog.
            // DialogToggleAction with 3 backs the logout row, and the same class with 4 backs the
            // dismiss action below.
            if (openDialogAction === empty) {
                openDialogAction = DialogToggleAction(logoutDialog, 3)
                impl.o0(openDialogAction)
            }
            val onLogoutClick = openDialogAction as () -> Unit
            impl.q(false)
            SettingsRows.row(logoutIcon, "Cerrar sesi\u00f3n", logoutColor, onLogoutClick, composer, 3120, 0)
            impl.d0(-1280867343)
            // The dialog block runs only while logoutDialog.value is true. When it is false, none
            // of its slots are touched and no dialog is emitted. A non-Boolean value would throw
            // ClassCastException here.
            if (logoutDialog.value as Boolean) {
                impl.d0(-1280864937)
                var dismissAction = impl.Q()
                if (dismissAction === empty) {
                    dismissAction = DialogToggleAction(logoutDialog, 4)
                    impl.o0(dismissAction)
                }
                val onDismissDialog = dismissAction as () -> Unit
                impl.q(false)
                // onDismissDialog is passed first. LogoutConfirmContent receives closeSheet,
                // onLogout and logoutDialog with 6, and DialogButtonContent receives logoutDialog
                // with 9. So onLogout is reached only through this dialog's content, never
                // directly from the row.
                g1.w_2.a(
                    onDismissDialog, s1.c_2.f(362092541, composer, LogoutConfirmContent(closeSheet, onLogout, logoutDialog, 6)), null,
                    s1.c_2.f(1369162299, composer, DialogButtonContent(logoutDialog, 9)),
                    ProfileComposableSingletons.logoutDialogContent, null, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199734,
                    16340
                )
            }
            impl.q(false)
            impl.q(true)
        }
        return Unit
    }

    /**
     * Variants 0, 1 and 3 are handled inline, and 2 is delegated to settingsSheet. Every other
     * value falls into else, which only the variant 4 constructor produces because the primary
     * constructor is private. Each branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = p1 as g0.j1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val onRefreshDone = action as Function1<*, *>
                val scope = owner as CoroutineScope
                val refreshing: k1.u2_2<Any?> = state as k1.c1<Any?>
                // The 6 mask only contributes when bits 2 and 1 of changed are both clear; then
                // g(padding) adds 4 if it returns true, else 2. The result is skipped when it
                // masked with 0x13 equals 18 and E() is true. For example, changed = 16 with g
                // false gives 18, which is skipped. changed = 16 with g true gives 20, and 20 and
                // 0x13 = 16, so the body runs. changed = 0 gives 2, so the body runs.
                if (((if ((changed and 6) == 0) changed or (if ((composer as k1.s_2).g(padding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as k1.s_2).E()
                ) {
                    composer.W()
                } else {
                    // Read on every pass and passed as the first argument below. A refreshing
                    // state holding anything but a Boolean throws here.
                    val isRefreshing = refreshing.value as Boolean
                    val impl = composer as k1.s_2
                    impl.d0(1298857953)
                    // The refresh action is keyed on scope and onRefreshDone only. refreshing
                    // itself is captured by c0.i_2 with 9 but is not checked, so swapping to a
                    // different state object does not replace the action.
                    val refreshChanged = impl.i(scope) or impl.i(onRefreshDone)
                    var refreshAction = impl.Q()
                    if (refreshChanged || refreshAction === k1.m_2.a) {
                        refreshAction = c0.i_2(scope, onRefreshDone, refreshing, 9)
                        impl.o0(refreshAction)
                    }
                    val onRefresh = refreshAction as () -> Unit
                    impl.q(false)
                    // padding from p1 is applied through layout.a_2.m on layout.d_2.c. This is the
                    // only place p1 is used in any variant.
                    i1.i_2.b(
                        isRefreshing, onRefresh,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, padding),
                        null, null, null,
                        s1.c_2.f(
                            184644705, impl,
                            RefreshContent(
                                2, owner as CoroutineScope, action as Function1<*, *>,
                                source as Function1<*, *>, secondary as k1.c1<Any?>, label as k1.c1<Any?>, tail as k1.c1<Any?>
                            )
                        ), impl, 1572864
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // Same skip test as the other variants: for changed = 16 and E() true, only W()
                // runs.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val centerVertically = w1.d_2.r
                    val spacing = g0.j_2.h(12f)
                    val navController = action as androidx.navigation.t_2
                    val serviceId = source as String?
                    val providerId = secondary as String
                    val scope = owner as CoroutineScope
                    val perfilState = state as k1.c1<Any?>
                    val providerName = label as String
                    val favorites = tail as k1.u2_2<Any?>
                    // The row spaces its children by 12f with w1.d_2.r as the cross alignment. The
                    // 54 passed with them is part of the flags.
                    val rowPolicy = g0.q1_2.a(spacing, centerVertically, composer, 54)
                    val impl = composer as k1.s_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val base = w1.p_2.a
                    val rowMaterialized = w1.a_2.c(composer, base)
                    val nodeFactory = v2.j_2.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    val setPolicy = v2.j_2.f
                    k1.b_2.I(rowPolicy, composer, setPolicy)
                    val setLocals = v2.j_2.e
                    k1.b_2.I(localMap, composer, setLocals)
                    val setKeyHash = v2.j_2.g
                    if (impl.S || impl.Q() != keyHash) {
                        k7.h_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(rowMaterialized, composer, setModifier)
                    // perfilState may hold null, in which case perfil?.id passes null to q6.c0_2.d
                    // along with 44. The lambda a1.s0_2 with 6 still receives navController and
                    // perfilState.
                    val perfil = perfilState.value as Perfil?
                    q6.c0_2.d(
                        perfil?.id, 44,
                        s1.c_2.f(940521512, composer, a1.s0_2(6, navController, perfilState)), composer, 3120
                    )
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The name column takes weight 1.0f with fill true. As a layout weight it
                    // takes the row's remaining space after the leading element, pushing the heart
                    // to the far end.
                    val element = LayoutWeightElement(1.0f, true)
                    impl.d0(-40319421)
                    // Keyed only on navController, though ProfileOpenAction also captures
                    // perfilState. A new perfilState object with the same navController keeps the
                    // old action.
                    val navChanged = impl.i(navController)
                    var profileAction = impl.Q()
                    val empty = k1.m_2.a
                    if (navChanged || profileAction === empty) {
                        profileAction = ProfileOpenAction(perfilState, navController, 1)
                        impl.o0(profileAction)
                    }
                    val onOpenProfile = profileAction as () -> Unit
                    impl.q(false)
                    val columnModifier = androidx.compose.foundation.a_2.f(element, false, null, null, onOpenProfile, 15)
                    val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                    val columnKeyHash = impl.T.hashCode()
                    val columnLocals = impl.m()
                    val columnMaterialized = w1.a_2.c(composer, columnModifier)
                    impl.h0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(columnPolicy, composer, setPolicy)
                    k1.b_2.I(columnLocals, composer, setLocals)
                    if (impl.S || impl.Q() != columnKeyHash) {
                        k7.h_2.w(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    k1.b_2.I(columnMaterialized, composer, setModifier)
                    g1.ib_2.b(
                        providerName, null, 0L, j0.t_2.w(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262062
                    )
                    impl.d0(2072482193)
                    // Without a serviceId, only the provider name is shown in the column. This d0
                    // group is still entered so the group structure stays the same either way.
                    if (serviceId != null) {
                        // Text and colour test the same membership. For favorites = {"s1"} and
                        // serviceId = "s1", the text is "Servicio en tus favoritos" in p7.c_2.r.
                        // For serviceId = "s2", the text is "Agregar el servicio a favoritos" in
                        // colour s of the scheme value.
                        val favoriteText = if ((favorites.value as Set<*>).contains(serviceId)) "Servicio en tus favoritos"
                        else "Agregar el servicio a favoritos"
                        val textSize = j0.t_2.w(11)
                        impl.d0(2072487431)
                        val favoriteColor: Long
                        if ((favorites.value as Set<*>).contains(serviceId)) {
                            favoriteColor = p7.c_2.r
                        } else {
                            val colorSchemeLocal = g1.g1_2.a
                            favoriteColor = ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s
                        }
                        impl.q(false)
                        g1.ib_2.b(
                            favoriteText, null, favoriteColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262122
                        )
                    }
                    k7.h_2.z(impl, false, true, -40302848)
                    // The heart needs a serviceId and a providerId for which isBlank returns
                    // false. Otherwise the toggle is not shown at all.
                    if (serviceId != null && !providerId.isBlank()) {
                        val heart = if ((favorites.value as Set<*>).contains(serviceId)) "\u2665" else "\u2661"
                        val heartSize = j0.t_2.w(22)
                        impl.d0(-40297625)
                        val heartColor: Long
                        if ((favorites.value as Set<*>).contains(serviceId)) {
                            heartColor = p7.c_2.b
                        } else {
                            val colorSchemeLocal = g1.g1_2.a
                            heartColor = ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s
                        }
                        // k7.h_2.A combines its own check on scope with the group key. That result
                        // is or-ed with checks on providerId and serviceId, so a change in any of
                        // the three replaces FavoriteToggleAction.
                        val toggleChanged = k7.h_2.A(impl, false, -40293159, scope) or impl.g(providerId) or impl.g(serviceId)
                        var toggleAction = impl.Q()
                        if (toggleChanged || toggleAction === empty) {
                            // The favourites set is not captured here, so the action only gets
                            // scope, providerId and serviceId. The displayed state comes from
                            // favorites on the next pass.
                            toggleAction = FavoriteToggleAction(scope, providerId, serviceId, 0)
                            impl.o0(toggleAction)
                        }
                        val onToggleFavorite = toggleAction as () -> Unit
                        impl.q(false)
                        g1.ib_2.b(
                            heart,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.f(base, false, null, null, onToggleFavorite, 15), 4f
                            ), heartColor, heartSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24576, 0, 262120
                        )
                    }
                    impl.q(false)
                    impl.q(true)
                }
                return Unit
            }
            2 -> return settingsSheet(p1, p2, p3)
            3 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    val base = w1.p_2.a
                    // The outer container fills the width. The form column and then the notice
                    // banner are both emitted into it.
                    val boxModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val modelo = source as ModeloDeLaResena
                    val hoja = secondary as HojaDeResena
                    val scope = owner as CoroutineScope
                    val onDone = action as Function1<*, *>
                    val commentState = state as k1.c1<Any?>
                    val sending = label as k1.u2_2<Any?>
                    val aviso = tail as k1.u2_2<Any?>
                    val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                    val impl = composer as k1.s_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val boxMaterialized = w1.a_2.c(composer, boxModifier)
                    val nodeFactory = v2.j_2.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    val setPolicy = v2.j_2.f
                    k1.b_2.I(boxPolicy, composer, setPolicy)
                    val setLocals = v2.j_2.e
                    k1.b_2.I(localMap, composer, setLocals)
                    val setKeyHash = v2.j_2.g
                    if (impl.S || impl.Q() != keyHash) {
                        k7.h_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(boxMaterialized, composer, setModifier)
                    // The form carries the tag "red.fase5.resena". The stars append ".estrella.N",
                    // and the comment and send controls use ".comentario" and ".enviar" under the
                    // same prefix. Anything locating these nodes by tag depends on those exact
                    // strings.
                    val formModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.a_2.p(
                                wb.j0_2.O(
                                    g0.d_2.j(androidx.compose.foundation.layout.d_2.e(base, 1.0f)),
                                    wb.j0_2.L(composer), true
                                ), 20f, 0.0f, 2
                            ), 0.0f, 0.0f, 0.0f, 28f, 7
                        ),
                        "red.fase5.resena"
                    )
                    // Children of the form are spaced by 16f. The header, question, star row,
                    // comment field and send button come in that order.
                    val columnPolicy = g0.t_2.a(g0.j_2.h(16f), w1.d_2.t, composer, 6)
                    val columnKeyHash = impl.T.hashCode()
                    val columnLocals = impl.m()
                    val columnMaterialized = w1.a_2.c(composer, formModifier)
                    impl.h0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(columnPolicy, composer, setPolicy)
                    k1.b_2.I(columnLocals, composer, setLocals)
                    if (impl.S || impl.Q() != columnKeyHash) {
                        k7.h_2.w(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    k1.b_2.I(columnMaterialized, composer, setModifier)
                    ResenaSheet.header(composer, 0)
                    // hoja.pregunta is rendered at size 22, ExtraBold, and is read fresh on each
                    // pass from the hoja captured in the constructor.
                    g1.ib_2.b(
                        hoja.pregunta, null, 0L, j0.t_2.w(22), null, FontWeight.ExtraBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597440, 0, 262062
                    )
                    val starsPolicy = g0.q1_2.a(g0.j_2.h(6f), w1.d_2.q, composer, 6)
                    val starsKeyHash = impl.T.hashCode()
                    val starsLocals = impl.m()
                    val starsMaterialized = w1.a_2.c(composer, base)
                    impl.h0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(starsPolicy, composer, setPolicy)
                    k1.b_2.I(starsLocals, composer, setLocals)
                    if (impl.S || impl.Q() != starsKeyHash) {
                        k7.h_2.w(starsKeyHash, impl, starsKeyHash, setKeyHash)
                    }
                    k1.b_2.I(starsMaterialized, composer, setModifier)
                    impl.d0(-1234554476)
                    // One tappable star per rating value from 1 to 5.
                    var star = 1
                    // empty is reassigned at the top of every pass, before the break test. So it
                    // is definitely set when the loop exits, and the comment, send and dismiss
                    // slots after the loop compare against it.
                    var empty: k1.v0_2
                    while (true) {
                        empty = k1.m_2.a
                        if (star >= 6) {
                            break
                        }
                        // A star counts as filled when its number does not exceed
                        // hoja.estrellasMarcadas. With 3 marked, stars 1 to 3 are filled and 4 to
                        // 5 are hollow. With 0 none are filled, and with 5 or more all are.
                        val filled = star <= hoja.estrellasMarcadas
                        val starShape = androidx.compose.foundation.layout.d_2.o(base, 48f).clip(CircleShape)
                        impl.d0(-1234548201)
                        // Each star's select action is keyed on modelo and its own number. a1.e0_2
                        // receives modelo, star and 5, so tapping star 4 builds the action with 4.
                        val selectChanged = impl.i(modelo) or impl.e(star)
                        var selectAction = impl.Q()
                        if (selectChanged || selectAction === empty) {
                            selectAction = a1.e0_2(modelo, star, 5)
                            impl.o0(selectAction)
                        }
                        val onSelectStar = selectAction as () -> Unit
                        impl.q(false)
                        val clickableStar = androidx.compose.foundation.a_2.f(starShape, false, null, null, onSelectStar, 15)
                        impl.d0(-1234546093)
                        // Semantics are keyed on hoja and star rather than modelo. A new hoja
                        // therefore rebuilds the semantics lambda even if modelo is unchanged.
                        val semanticsChanged = impl.i(hoja) or impl.e(star)
                        var semanticsSlot = impl.Q()
                        if (semanticsChanged || semanticsSlot === empty) {
                            semanticsSlot = StarSemantics(hoja, star, 3)
                            impl.o0(semanticsSlot)
                        }
                        val starSemantics = semanticsSlot as Function1<*, *>
                        impl.q(false)
                        // The tag is the prefix plus the star number, giving
                        // "red.fase5.resena.estrella.1" through "red.fase5.resena.estrella.5".
                        val starModifier = androidx.compose.ui.platform.a_2.a(
                            d3.n_2.c(clickableStar, false, starSemantics),
                            "red.fase5.resena.estrella." + star
                        )
                        val starPolicy = g0.o_2.d(w1.d_2.l, false)
                        val starKeyHash = impl.T.hashCode()
                        val starLocals = impl.m()
                        val starMaterialized = w1.a_2.c(composer, starModifier)
                        val starNodeFactory = v2.j_2.b
                        impl.h0()
                        if (impl.S) {
                            impl.l(starNodeFactory)
                        } else {
                            impl.r0()
                        }
                        k1.b_2.I(starPolicy, composer, v2.j_2.f)
                        k1.b_2.I(starLocals, composer, v2.j_2.e)
                        val starSetKeyHash = v2.j_2.g
                        if (impl.S || impl.Q() != starKeyHash) {
                            k7.h_2.w(starKeyHash, impl, starKeyHash, starSetKeyHash)
                        }
                        k1.b_2.I(starMaterialized, composer, v2.j_2.d)
                        val starText = if (filled) "\u2605" else "\u2606"
                        val starSize = j0.t_2.w(34)
                        impl.d0(1705354648)
                        val starColor: Long
                        if (filled) {
                            starColor = p7.c_2.a
                        } else {
                            val colorSchemeLocal = g1.g1_2.a
                            starColor = d2.w_2.c(((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).q, 0.3f)
                        }
                        impl.q(false)
                        g1.ib_2.b(
                            starText, null, starColor, starSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262122
                        )
                        impl.q(true)
                        star++
                    }
                    // ComposeOutlines.endGroupsAndRead ends the pending groups from the star loop
                    // and returns the content of commentState. A value that is not a String throws
                    // ClassCastException here.
                    val comment = ComposeOutlines.endGroupsAndRead(impl, false, true, commentState) as String
                    // Besides full width and the comentario tag, this helper takes the key
                    // -1379241349. The matching q(false) after the slot check below depends on
                    // that.
                    val commentModifier = ComposeOutlines.fullWidthWithTag(
                        base, 1.0f, "red.fase5.resena.comentario", impl,
                        -1379241349
                    )
                    // Keyed on modelo only. ResenaCommentChange with 7 writes through modelo, so
                    // commentState changes reach this screen through what commentState holds, not
                    // through this lambda.
                    val modeloChanged = impl.i(modelo)
                    var commentSlot = impl.Q()
                    if (modeloChanged || commentSlot === empty) {
                        commentSlot = ResenaCommentChange(modelo, 7)
                        impl.o0(commentSlot)
                    }
                    val onCommentChange = commentSlot as Function1<*, *>
                    impl.q(false)
                    // The field shows comment and calls onCommentChange. Its two composable slots
                    // are ReviewSheetContentLambda over hoja with 0 and with 1, so both reflect
                    // the same hoja.
                    g1.b7_2.a(
                        comment, onCommentChange, commentModifier, false, false, null, null,
                        s1.c_2.f(277433467, composer, ReviewSheetContentLambda(hoja, 0)), null,
                        null, null,
                        s1.c_2.f(-1400273331, composer, ReviewSheetContentLambda(hoja, 1)), null,
                        null, null, false, 8, 4, null, null, composer, 12583296, 905970048, 0, 7597944
                    )
                    // Sending is allowed only when hoja.botonHabilitado is true and sending is
                    // false. For example, if the button is enabled but a send is in flight,
                    // canSend is false. If nothing is sending but botonHabilitado is false,
                    // canSend is also false.
                    val canSend = hoja.botonHabilitado && !(sending.value as Boolean)
                    val sendModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(base, 1.0f), 50f, 0.0f, 2
                        ), "red.fase5.resena.enviar"
                    )
                    impl.d0(-1379227127)
                    // A change to any of scope, modelo or onDone replaces ResenaSendAction. onDone
                    // is tested with g and the other two with i.
                    val sendChanged = impl.i(scope) or impl.i(modelo) or impl.g(onDone)
                    var sendSlot = impl.Q()
                    if (sendChanged || sendSlot === empty) {
                        sendSlot = ResenaSendAction(scope, modelo, onDone, 8)
                        impl.o0(sendSlot)
                    }
                    val onSend = sendSlot as () -> Unit
                    impl.q(false)
                    // The button's content gets hoja and sending through a1.s0_2 with 24, so its
                    // label can follow the same sending state that disables the button.
                    val buttonContent = s1.c_2.f(1219429540, composer, a1.s0_2(24, hoja, sending))
                    g1.w_2.b(onSend, sendModifier, canSend, null, null, null, null, null, buttonContent, composer, 805306416, 504)
                    impl.q(true)
                    // aviso may hold null. That null is passed straight to avisoBanner, which
                    // receives onDismissAviso either way.
                    val avisoValue = aviso.value as AvisoDeTrueque?
                    impl.d0(-313519077)
                    val dismissChanged = impl.i(modelo)
                    var dismissSlot = impl.Q()
                    if (dismissChanged || dismissSlot === empty) {
                        // The dismiss action is keyed on modelo alone and is built with
                        // AvisoDismissAction and 4.
                        dismissSlot = AvisoDismissAction(modelo, 4)
                        impl.o0(dismissSlot)
                    }
                    val onDismissAviso = dismissSlot as () -> Unit
                    impl.q(false)
                    val topCenter = w1.d_2.i
                    // The banner is aligned with w1.d_2.i inside the outer container, after the
                    // form column has been closed.
                    ResenaSheet.avisoBanner(
                        avisoValue, null, onDismissAviso,
                        androidx.compose.foundation.layout.b_2.a.align(base, topCenter), composer, 48
                    )
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // Same skip test as before: for changed = 16 and E() true, no menu items are
                // emitted.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    composer.W()
                } else {
                    // Reading menu requires action to be a FilaConexion, which only the variant 4
                    // constructor stores.
                    val menu = (action as FilaConexion).menu
                    val expanded = state as k1.c1<Any?>
                    val scope = owner as CoroutineScope
                    val context = source as Context
                    val filaLabel = label as String
                    val dialogState = secondary as k1.c1<Any?>
                    val intState = tail as k1.b1
                    // One item per string in menu, and an empty menu emits nothing. Every item
                    // opens its group with the same key, -381984396.
                    for (option in menu as Iterable<String>) {
                        val itemText = s1.c_2.f(1166373364, composer, LabelContent(option, 20))
                        val impl = composer as k1.s_2
                        impl.d0(-381984396)
                        // The four checks use or, so all of them run for every option. The option
                        // text itself is not one of the keys.
                        val optionChanged = impl.g(expanded) or impl.i(scope) or impl.i(context) or impl.g(filaLabel)
                        var optionSlot = impl.Q()
                        if (optionChanged || optionSlot === k1.m_2.a) {
                            // MenuOptionAction is built from filaLabel, expanded, scope,
                            // dialogState, context and intState with 1. The option string reaches
                            // only LabelContent with 20, so every item gets an action built from
                            // the same inputs.
                            val optionAction = MenuOptionAction(filaLabel, expanded, scope, dialogState, context, intState, 1)
                            impl.o0(optionAction)
                            optionSlot = optionAction
                        }
                        val onOptionClick = optionSlot as () -> Unit
                        impl.q(false)
                        // Each item is emitted with its LabelContent text and its action, on the
                        // same composer used for the change checks.
                        g1.p_2.b(itemText, onOptionClick, null, null, false, null, null, impl, 6, 508)
                    }
                }
                return Unit
            }
        }
    }
}
