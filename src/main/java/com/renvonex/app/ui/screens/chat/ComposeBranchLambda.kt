/*
 * Builds the Compose content for one of eight screen pieces, picked by branch: a chat header (0),
 * a publish prompt after a search (1), a request card (2), a service item (3), an
 * invitation-cancel confirm (4), an invite button (5), a request confirm button (6) and an auth
 * submit button (any other value). The secondary constructors either fix the branch or pass a
 * caller's kind through, and they store their arguments in six shared fields whose names often do
 * not match what they hold. invoke casts those fields back to the types its branch expects. In
 * each branch a callback is remembered through composer.Q() and composer.o0 and then handed to the
 * UI calls. Every branch reads or passes on profileState, but what it holds differs by branch: a
 * Profile, a DemandaResumen, a String id or a Boolean.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.content.Context

import com.renvonex.app.ui.components.SingletonAsyncImageKt

import com.renvonex.app.data.ChatSalida
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.FilaEnviado
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.UiAction as ComponentsAction
import com.renvonex.app.ui.components.ComponentsComposableLambda
import com.renvonex.app.ui.screens.home.DemandaResumen
import com.renvonex.app.ui.screens.profile.ProfileActionCallback2
import com.renvonex.app.ui.screens.profile.ServiceItemComponents
import com.renvonex.app.ui.screens.home.ServiceNavigationAction
import com.renvonex.app.ui.screens.profile.ServiceSelectAction
import com.renvonex.app.ui.screens.home.SolicitudNavigationAction
import com.renvonex.app.ui.screens.red.InvitacionPorCancelar
import com.renvonex.app.ui.screens.red.RedScreenLambda2 as RedComposableLambda
import com.renvonex.app.ui.screens.red.RedComposables
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessState as SolicitudProcessUiState
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.ui.screens.solicitudes.SolicitudesComposables
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.AuthViewModel
import g1.q
import g1.s
import k1.*
import g3.*
import androidx.compose.ui.text.style.TextAlign

// Composable content of several screens sharing one class; the branch selects which one runs.
class ComposeBranchLambda private constructor(
    val branch: Int,
    val text: Any?,
    val profileState: k1.c1<Any?>,
    val navController: Any?,
    val service: Any?,
    val context: Any?,
    val state: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes branch 3; here the fields keep their own meaning, with text holding the chat id and
     * state holding the dialog state.
     */
    constructor(
        service: Service,
        navController: androidx.navigation.t_2,
        context: Context,
        state: k1.u2_2<Any?>,
        text: String,
        profileState: k1.c1<Any?>,
    ) : this(
        branch = 3,
        text = text,
        profileState = profileState,
        navController = navController,
        service = service,
        context = context,
        state = state,
    )

    /**
     * Fixes branch 1; the AI need goes into navController, onSend into service, publishLabel into
     * context and onOther into state, which are the fields branch 1 casts them back from.
     */
    constructor(
        aiNeed: AIExtractedNeed,
        text: String,
        onSend: Function1<Any?, Any?>,
        publishLabel: String,
        onOther: () -> Unit,
        profileState: k1.c1<Any?>,
    ) : this(
        branch = 1,
        text = text,
        profileState = profileState,
        navController = aiNeed,
        service = onSend,
        context = publishLabel,
        state = onOther,
    )

    /**
     * Passes kind straight through as the branch, so the caller must put each argument in the
     * field that branch casts; branch 4, for example, expects an InvitacionPorCancelar in
     * navController, a CoroutineScope in text, a Context in service and a k1.b1 in state.
     */
    constructor(
        navController: Any?,
        text: Any?,
        service: Any?,
        profileState: k1.c1<Any?>,
        context: Any?,
        state: Any?,
        kind: Int,
    ) : this(
        branch = kind,
        text = text,
        profileState = profileState,
        navController = navController,
        service = service,
        context = context,
        state = state,
    )

    /**
     * Also passes kind through, but types service, context and state as state holders, the way
     * branch 6 and the default branch read them.
     */
    constructor(
        navController: Any?,
        text: Any?,
        profileState: k1.c1<Any?>,
        service: k1.c1<Any?>,
        context: k1.c1<Any?>,
        state: k1.c1<Any?>,
        kind: Int,
    ) : this(
        branch = kind,
        text = text,
        profileState = profileState,
        navController = navController,
        service = service,
        context = context,
        state = state,
    )

    /**
     * Fixes branch 5; the scope lands in navController, the Context in service, counterState in
     * context and enviado in state.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        text: String,
        profileState: k1.c1<Any?>,
        counterState: k1.b1,
        enviado: FilaEnviado,
    ) : this(
        branch = 5,
        text = text,
        profileState = profileState,
        navController = scope,
        service = context,
        context = counterState,
        state = enviado,
    )

    /**
     * Every branch casts o to the composer and o1 to an int mask, so a field holding the wrong
     * type for its branch fails here with a ClassCastException; all paths return Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        val modifier = w1.p_2.a
        // Each branch compares the value from composer.Q() with this object by identity; on a
        // match or a changed key it builds a new callback and passes it to composer.o0, otherwise
        // it reuses the value it read.
        val empty = k1.m_2.a
        when (branch) {
            0 -> {
                val composer = o as k1.s_2
                val changed = (o1 as Number).toInt()
                val chatId = text as String
                val navController = this.navController as androidx.navigation.t_2
                // With changed = 6, 6 and 3 is 2, so the branch returns early if composer.E() is
                // true; with changed = 7 the test gives 3 and the content is always built.
                if ((changed and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                composer.d0(226741923)
                // The click action is keyed on navController (checked with i) and chatId (checked
                // with g); the non-short-circuit or runs both calls every time.
                val invalid = composer.i(navController) or composer.g(chatId)
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    remembered = ChatNavigationAction(0, navController, chatId)
                    composer.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.q(false)
                // The whole row is clickable and runs the ChatNavigationAction built for this
                // chatId.
                val clickableModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 15)
                val spacing = g0.j_2.h(10)
                val verticalAlignment = w1.d_2.r
                // service may hold null, and a null deal state selects the session header below;
                // context and state must hold a non-null EmbajadorChatSession and ChatSalida.
                val dealState = service as DealDetailState?
                val session = context as EmbajadorChatSession
                val salida = state as ChatSalida
                val rowMeasurePolicy = g0.q1_2.a(spacing, verticalAlignment, composer, 54)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.m()
                val rowModifier = w1.a_2.c(composer, clickableModifier)
                val nodeConstructor = v2.j_2.b
                composer.h0()
                // composer.S chooses between creating the node with nodeConstructor and calling
                // r0; the inner column below repeats the same choice.
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(rowMeasurePolicy, composer, setMeasurePolicy)
                val setLocalMap = v2.j_2.e
                k1.b_2.I(localMap, composer, setLocalMap)
                val setKeyHash = v2.j_2.g
                // The key hash is written only when composer.S is set or the value read by Q()
                // differs from compositeKeyHash.
                if (composer.S || composer.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(rowModifier, composer, setModifier)
                // "Chat" is the fallback name in both headers: the deal header uses it when there
                // is no Profile or no display name, and the session header uses it when there is
                // no embajador name and no Profile.
                var headerName = "Chat"
                // A deal state gives the compact header (avatar, bold name, role); without one the
                // session header is built, with embajador details and the bottom bar.
                if (dealState != null) {
                    composer.d0(1525747205)
                    val profile = profileState.value as Profile?
                    val avatarUrl = profile?.avatarUrl
                    val avatarModifier = androidx.compose.foundation.layout.d_2.o(modifier, 24f).clip(CircleShape)
                    val colorSchemeLocal = g1.g1_2.a
                    // avatarUrl is null when profileState holds no Profile; the image is 24
                    // square, clipped to a circle and cropped, over a background built from the
                    // scheme's q colour and 0.1f.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        avatarUrl, null,
                        androidx.compose.foundation.a_2.b(
                            avatarModifier,
                            d2.w_2.c((composer.k(colorSchemeLocal) as g1.e1).q, 0.1f),
                            d2.q0_2.a,
                        ),
                        null, null, null, ContentScale.Crop, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024,
                    )
                    val roleLabel: String?
                    if (dealState.deal.effectiveProviderId.equals(chatId, ignoreCase = true)) {
                        composer.d0(1434704937)
                        roleLabel = j0.o_2.I("proveedor", null, composer, 2)
                    } else {
                        composer.d0(1434705799)
                        roleLabel = j0.o_2.I("cliente", null, composer, 2)
                    }
                    composer.q(false)
                    composer.d0(1434709007)
                    val builder = g3.e_2()
                    val bold = FontWeight.Bold
                    // One text is built from two spans: the name in bold, then " · " and the role
                    // in medium weight and the scheme's s colour, so with no Profile it reads
                    // "Chat · cliente" or "Chat · proveedor".
                    val boldIndex = builder.d(
                        g3.h0_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                    )
                    // builder.c(boldIndex) runs in finally, so the index opened by builder.d is
                    // passed back even if reading the profile or DisplayName.of throws.
                    try {
                        val headerProfile = profileState.value as Profile?
                        if (headerProfile != null) {
                            // DisplayName.of may return null, and then the header keeps "Chat".
                            val displayName = DisplayName.of(headerProfile.fullName)
                            if (displayName != null) {
                                headerName = displayName
                            }
                        }
                        builder.b(headerName)
                    } finally {
                        builder.c(boldIndex)
                    }
                    val medium = FontWeight.Medium
                    val roleColor = (composer.k(colorSchemeLocal) as g1.e1).s
                    val roleIndex = builder.d(
                        g3.h0_2(roleColor, 0L, medium, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530),
                    )
                    try {
                        builder.b(" \u00b7 " + roleLabel)
                    } finally {
                        builder.c(roleIndex)
                    }
                    val headerText = builder.e()
                    composer.q(false)
                    val fontSize = j0.t_2.w(12)
                    val lineHeight = j0.t_2.w(16)
                    // The header text is tagged "obra.contraparte" and uses font size 12 with line
                    // height 16.
                    g1.ib_2.c(
                        headerText, androidx.compose.ui.platform.a_2.a(modifier, "obra.contraparte"), 0L, fontSize, 0L,
                        lineHeight, 2, false, 1, 0, null, null, null, composer, 24624, 25008, 501740,
                    )
                    composer.q(false)
                } else {
                    composer.d0(1527091706)
                    // Without a deal, chatId goes to q6.c0_2.d with 36 and content built from
                    // session and profileState; the column of name lines follows.
                    q6.c0_2.d(chatId, 36, s1.c_2.f(-542001988, composer, a1.s0_2(3, session, profileState)), composer, 3120)
                    val columnMeasurePolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnModifier = w1.a_2.c(composer, modifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.r0()
                    }
                    k1.b_2.I(columnMeasurePolicy, composer, setMeasurePolicy)
                    k1.b_2.I(columnLocalMap, composer, setLocalMap)
                    if (composer.S || composer.Q() != columnKeyHash) {
                        k7.h_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    k1.b_2.I(columnModifier, composer, setModifier)
                    // The name comes from the embajador's nombre; failing that, from
                    // DisplayName.of(fullName), which may itself be null; and when there is no
                    // Profile, from "Chat".
                    var nombre: String? = session.getEmbajador()?.embajador?.nombre
                    if (nombre == null) {
                        val profile = profileState.value as Profile?
                        nombre = if (profile != null) DisplayName.of(profile.fullName) else headerName
                    }
                    val semiBold = FontWeight.Bold
                    g1.ib_2.b(
                        nombre, null, 0L, j0.t_2.w(15), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262062,
                    )
                    val embajador = session.getEmbajador()?.embajador
                    composer.d0(-1954174034)
                    // The title line reads "<titulo> de <zona_nombre>", and a further "Asistente
                    // con IA" line is added only when embajador.ia is true.
                    if (embajador != null) {
                        g1.ib_2.b(
                            "${embajador.titulo} de ${embajador.zona_nombre}", null, 0L, j0.t_2.w(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126,
                        )
                        composer.d0(-1954170034)
                        if (embajador.ia) {
                            g1.ib_2.b(
                                j0.o_2.I("Asistente con IA", null, composer, 2), null, 0L, j0.t_2.w(11), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126,
                            )
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    composer.d0(-1954166131)
                    // "Disponible" appears only when the session has no embajador and isAvailable
                    // is true; a null profile counts as not available.
                    if (!session.hasEmbajador()) {
                        val profile = profileState.value as Profile?
                        if (profile?.isAvailable == true) {
                            val fontSize = j0.t_2.w(11)
                            g1.ib_2.b(
                                "Disponible", null, p7.c_2.r, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24966, 0, 262122,
                            )
                        }
                    }
                    composer.q(false)
                    val encabezadoSub = salida.encabezadoSub
                    composer.d0(-1954155365)
                    // The subtitle from salida.encabezadoSub, tagged "chat.presentacion.sub", is
                    // left out when it is null.
                    if (encabezadoSub != null) {
                        val fontSize = j0.t_2.w(11)
                        val subColor = (composer.k(g1.g1_2.a) as g1.e1).s
                        g1.ib_2.b(
                            encabezadoSub, androidx.compose.ui.platform.a_2.a(modifier, "chat.presentacion.sub"),
                            subColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24624, 0, 262120,
                        )
                    }
                    composer.q(false)
                    // ChatBottomBar gets chatId and "chat" inside the column; the q(true) after it
                    // matches the column's h0, and the q(false) matches d0(1527091706).
                    app.work.ChatBottomBarKt.ChatBottomBar(48, chatId, "chat", composer, null)
                    composer.q(true)
                    composer.q(false)
                }
                // Matches the row's h0 before the branch ends; every d0 in this branch is likewise
                // followed by a q(false) on each path.
                composer.q(true)
            }

            1 -> {
                val composer = o as k1.s_2
                val changed = (o1 as Number).toInt()
                val publishLabel = context as String
                val onSend = service as Function1<Any?, Any?>
                if ((changed and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                // The demand summary may be absent, which leaves busquedas null;
                // TextosDeCamyEnLaApp then decides the text, and the text is drawn only if the
                // result is non-null.
                val demanda = profileState.value as DemandaResumen?
                val busquedas = demanda?.busquedas
                val canton = (navController as AIExtractedNeed).canton
                // The second argument is true only when the need's canton is neither null nor
                // blank, so " " counts as no canton.
                val busquedaText = TextosDeCamyEnLaApp.busquedasDeAlgoAsi(busquedas, !canton.isNullOrBlank())
                composer.d0(1896938005)
                if (busquedaText != null) {
                    val fontSize = j0.t_2.w(13)
                    val textColor = (composer.k(g1.g1_2.a) as g1.e1).s
                    g1.ib_2.b(
                        busquedaText, androidx.compose.ui.platform.a_2.a(modifier, "busqueda.ofrezco.demanda"),
                        textColor, fontSize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                        composer, 24624, 0, 261096,
                    )
                }
                composer.q(false)
                val publicarText = TextosDeCamyEnLaApp.publicarMiServicioDe(text as String)
                val icon = p7.b_2.b
                composer.d0(1896948909)
                // The publish action is rebuilt when onSend or publishLabel changes;
                // StringCallbackAction receives publishLabel, 10 and onSend.
                val invalid = composer.g(onSend) or composer.g(publishLabel)
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    remembered = StringCallbackAction(publishLabel, 10, onSend)
                    composer.o0(remembered)
                }
                val onPublish = remembered as () -> Unit
                composer.q(false)
                // The publish label comes from the need's text through publicarMiServicioDe; the
                // other-search button calls the onOther lambda held in state directly, without
                // remembering it.
                q6.c0_2.b(publicarText, "busqueda.ofrezco.publicar", icon, onPublish, composer, 432, 0)
                q6.c0_2.e(TextosDeCamyEnLaApp.buscarOtraCosa, "busqueda.ofrezco.otra", state as () -> Unit, composer, 48)
            }

            2 -> {
                val composer = o as k1.s_2
                val changed = (o1 as Number).toInt()
                val solicitud = text as Solicitud
                val navController = this.navController as androidx.navigation.t_2
                if ((changed and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                // Shape uses 14; the card's click action opens this solicitud through
                // navController and is keyed on both.
                val shape = o0.e_2.b(14)
                composer.d0(-1142326249)
                val invalid = composer.i(navController) or composer.g(solicitud)
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    remembered = SolicitudNavigationAction(navController, solicitud, 0)
                    composer.o0(remembered)
                }
                val onOpen = remembered as () -> Unit
                composer.q(false)
                val cardModifier = androidx.compose.foundation.a_2.f(w1.p_2.a, false, null, null, onOpen, 15)
                val counterState = service as k1.b1
                val firstState = context as k1.c1<Any?>
                val secondState = state as k1.c1<Any?>
                // The card body is handed to ComponentsComposableLambda with variant 4, which
                // receives the solicitud, navController, the counter and all three state holders.
                g1.w_2.d(
                    cardModifier, shape, null, null,
                    s1.c_2.f(
                        1726402512, composer,
                        ComponentsComposableLambda(4, solicitud, navController, counterState, profileState, firstState, secondState),
                    ),
                    composer, 196608, 28,
                )
            }

            3 -> {
                val composer = o as k1.s_2
                val changed = (o1 as Number).toInt()
                val chatId = text as String
                val dialogState = state as k1.u2_2<Any?>
                val context = this.context as Context
                val navController = this.navController as androidx.navigation.t_2
                val servicio = service as Service
                if ((changed and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                composer.d0(767082316)
                // Three callbacks, each with its own keys: start chat on navController and
                // servicio, edit on servicio only, and delete on context, servicio, dialogState
                // and chatId; a change in chatId alone rebuilds only the delete callback.
                val invalid = composer.i(navController) or composer.g(servicio)
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    remembered = ServiceNavigationAction(navController, servicio, 0)
                    composer.o0(remembered)
                }
                val onEmpezarChat = remembered as () -> Unit
                composer.q(false)
                composer.d0(767085457)
                val serviceChanged = composer.g(servicio)
                var rememberedEdit = composer.Q()
                if (serviceChanged || rememberedEdit === empty) {
                    // The edit action is given profileState and variant 2 alongside the service.
                    rememberedEdit = ServiceSelectAction(servicio, profileState, 2)
                    composer.o0(rememberedEdit)
                }
                val onEditar = rememberedEdit as () -> Unit
                composer.q(false)
                composer.d0(767090893)
                val invalidDelete = composer.i(context) or composer.g(servicio) or composer.g(dialogState) or composer.g(chatId)
                var rememberedDelete = composer.Q()
                if (invalidDelete || rememberedDelete === empty) {
                    rememberedDelete = ProfileActionCallback2(context, servicio, chatId, dialogState, 1)
                    composer.o0(rememberedDelete)
                }
                val onEliminar = rememberedDelete as () -> Unit
                composer.q(false)
                ServiceItemComponents.ServiceItem(servicio, onEmpezarChat, onEditar, onEliminar, composer, 0, 0)
            }

            4 -> {
                // This branch reads the invitation from navController and the scope from text,
                // unlike branch 5, where the scope sits in navController.
                val invitacion = navController as InvitacionPorCancelar
                val composer = o as k1.s_2
                if (((o1 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                val scope = text as CoroutineScope
                val context = service as Context
                composer.d0(-1785039617)
                // The confirm action is keyed on the invitation, scope and context; the two state
                // holders go into ChatSuspendAction but are not keys.
                val invalid = composer.g(invitacion) or composer.i(scope) or composer.i(context)
                val firstState = this.context as k1.c1<Any?>
                val counterState = state as k1.b1
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    val action = ChatSuspendAction(invitacion, scope, profileState, firstState, context, counterState, 2)
                    composer.o0(action)
                    remembered = action
                }
                val onConfirm = remembered as () -> Unit
                composer.q(false)
                g1.w_2.v(
                    onConfirm, androidx.compose.ui.platform.a_2.a(modifier, "red.equipo.cancelar.si"), false, null,
                    // cancelarSiLabel = red's RedPantallaComposables.estiloCuerpo, the held RedButtonLambda caso 5 ("Cancelar la
                    // invitación", TextosDeTuEquipo.cancelarSi(); the tag is red.equipo.cancelar.si)
                    null, null, com.renvonex.app.ui.screens.red.RedPantallaComposables.estiloCuerpo, composer, 805306416, 508,
                )
            }

            5 -> {
                val composer = o as k1.s_2
                val changed = (o1 as Number).toInt()
                val inviteId = text as String
                if ((changed and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                val scope = navController as CoroutineScope
                val context = service as Context
                composer.d0(-1921693014)
                val invalid = composer.i(scope) or composer.i(context) or composer.g(inviteId)
                val counterState = this.context as k1.b1
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    // The action is rebuilt when the scope, the context or inviteId changes;
                    // counterState and profileState are captured when it is built.
                    remembered = ComponentsAction(inviteId, scope, profileState, context, counterState)
                    composer.o0(remembered)
                }
                val onInvite = remembered as () -> Unit
                composer.q(false)
                // Only the row whose id equals the string in profileState is disabled: with "x7"
                // stored and inviteId "x7", enabled is false; a null value leaves every row
                // enabled.
                val enabled = (profileState.value as String?) != inviteId
                val enviado = state as FilaEnviado
                // The button content comes from RedComposableLambda variant 7 with the enviado
                // row.
                g1.w_2.n(
                    onInvite, null, enabled, null, null, null, null,
                    s1.c_2.f(-1559374037, composer, RedComposableLambda(enviado, 7)), composer,
                    805306368, 506,
                )
            }

            6 -> {
                val solicitudId = text as String
                val model = navController as SolicitudProcessViewModel
                val composer = o as k1.s_2
                if (((o1 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                composer.d0(-1155457552)
                // The confirm action is keyed on model and solicitudId; the two state holders are
                // passed in but are not keys.
                val invalid = composer.i(model) or composer.g(solicitudId)
                val firstState = service as k1.c1<Any?>
                val secondState = context as k1.c1<Any?>
                var remembered = composer.Q()
                if (invalid || remembered === empty) {
                    remembered = ComponentsAction(model, solicitudId, profileState, firstState, secondState, 12)
                    composer.o0(remembered)
                }
                val onConfirm = remembered as () -> Unit
                composer.q(false)
                // The button is enabled while the SolicitudProcessState held in state has
                // isLoading false; state must hold that type or the cast fails.
                g1.w_2.b(
                    onConfirm, null, !((state as k1.c1<Any?>).value as SolicitudProcessUiState).isLoading,
                    null, null, null, null, null, SolicitudesComposables.confirmarLabel, composer, 805306368,
                    506,
                )
            }

            else -> {
                val model = text as AuthViewModel
                val composer = o as k1.s_2
                if (((o1 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.W()
                        return Unit
                    }
                }
                // profileState holds a Boolean here: true draws a w_2.v button wired to the lambda
                // stored in navController with k7.e_2.h, and false draws the submit button.
                if (profileState.value as Boolean) {
                    composer.d0(-932562970)
                    g1.w_2.v(navController as () -> Unit, null, false, null, null, null, k7.e_2.h, composer, 805306368, 510)
                    composer.q(false)
                } else {
                    composer.d0(-932375265)
                    val busyState = service as k1.c1<Any?>
                    val inputState = context as k1.c1<Any?>
                    // With busy false, input "  " gives false because it is blank, and "ab" gives
                    // true; any busy value of true gives false.
                    val enabled = !(busyState.value as Boolean) && !(inputState.value as String).isBlank()
                    composer.d0(524116345)
                    val modelChanged = composer.i(model)
                    val extraState = state as k1.c1<Any?>
                    var remembered = composer.Q()
                    // The action is keyed only on model, so the four state holders are the ones
                    // captured when it was first built.
                    if (modelChanged || remembered === empty) {
                        remembered = ComponentsAction(model, busyState, extraState, inputState, profileState, 16)
                        composer.o0(remembered)
                    }
                    val onSubmit = remembered as () -> Unit
                    composer.q(false)
                    g1.w_2.v(onSubmit, null, enabled, null, null, null, k7.e_2.i, composer, 805306368, 506)
                    composer.q(false)
                }
            }
        }
        // Branches that draw content fall through to here; the early exits return the same Unit.
        return Unit
    }
}
