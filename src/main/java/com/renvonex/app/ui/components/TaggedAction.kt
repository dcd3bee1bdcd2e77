package com.renvonex.app.ui.components

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.ChatSeedHolder
import com.renvonex.app.data.ContextoDelChatDelBarrio
import com.renvonex.app.data.Insignia
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.LinkDeAyuda
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.StateCounters
import com.renvonex.app.data.SugerenciaDeLugarPantalla
import com.renvonex.app.data.TextosDeRedFase4
import com.renvonex.app.data.TuCanton
import com.renvonex.app.data.ZonaDeEmbajador
import com.renvonex.app.data.model.Message
import com.renvonex.app.ui.screens.chat.ChatDefaults
import com.renvonex.app.ui.screens.chat.ChatNavigationCallback
import com.renvonex.app.ui.screens.chat.EmbajadorChatSession
import com.renvonex.app.ui.screens.chat.LoadingFlag
import com.renvonex.app.ui.screens.chat.PresentadoChatEmbajador
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.red.invitarPorRed
import com.renvonex.app.ui.screens.red.MandadoNavigationJob
import com.renvonex.app.ui.screens.red.AnalyticsTracker
import com.renvonex.app.ui.screens.red.setBooleanState
import com.renvonex.app.ui.screens.red.barrio.aprobarPedidoBarrio
import com.renvonex.app.ui.screens.red.barrio.AvisosFetcher
import com.renvonex.app.ui.screens.red.barrio.CargarMensajesAnteriores
import com.renvonex.app.ui.screens.reviews.PendingRating
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.createGroupAction
import com.renvonex.app.viewmodel.CreateGroupState
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.PortfolioPhoto
import com.renvonex.app.viewmodel.PortfolioViewModel
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.ViewModelTaskContinuation
import app.dispatch.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
// The pager the oportunidad cards feed (DismissOportunidadAction's pagerState).
import androidx.compose.foundation.pager.PagerState as ItemStore

/**
 * Parameterless callback whose behaviour is selected by [kind]; the four slots hold
 * the values captured for that kind.
 */
class TaggedAction : Function0<Unit> {

    /**
     * Selects the branch in invoke: 0 to 28 each have their own branch, and any other value runs
     * the sheet-dismiss branch.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots are untyped. Each branch casts them to the types it expects, so a slot
     * holding the wrong type fails with ClassCastException when the action runs, not when it is
     * built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(kind: Int, first: Any?, second: Any?, fourth: Any?, third: String) {
        // Argument order differs from slot order here: the fourth argument fills fourth and the
        // String fills third.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Each typed overload fixes kind. The parameter names, not their positions, show which slot
     * each argument fills; invoke branch 22 reads exactly these slots.
     */
    constructor(first: RedSaberes.Estado.Lista, third: String, second: Function2<*, *, *>, fourth: NavController) {
        kind = 22
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    constructor(third: Oportunidad, second: CoroutineScope, first: MutableState<*>, fourth: ItemStore) {
        kind = 2
        this.third = third
        this.second = second
        this.first = first
        this.fourth = fourth
    }

    constructor(second: CreateGroupViewModel, third: String, fourth: Function1<*, *>, first: MutableState<*>) {
        kind = 6
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    constructor(second: GroupChatViewModel, third: String, first: MutableState<*>, fourth: NavController) {
        kind = 8
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    constructor(second: PortfolioViewModel, fourth: PortfolioPhoto, third: String, first: MutableState<*>) {
        kind = 9
        this.second = second
        this.fourth = fourth
        this.third = third
        this.first = first
    }

    /**
     * The general overloads take kind last and spread the same slots in different parameter
     * orders. Which overload applies is decided by the argument types, so a call must match the
     * slot layout its branch reads.
     */
    constructor(third: Any?, first: Any?, second: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    constructor(third: Any?, second: Any?, fourth: Any?, first: MutableState<*>, kind: Int) {
        this.kind = kind
        this.third = third
        this.second = second
        this.fourth = fourth
        this.first = first
    }

    constructor(third: Any?, fourth: Any?, first: MutableState<*>, second: MutableState<*>, kind: Int) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
        this.first = first
        this.second = second
    }

    constructor(fourth: Any?, third: String, first: MutableState<*>, second: MutableState<*>, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(second: CoroutineScope, first: MutableState<*>, third: String, fourth: NavController) {
        kind = 17
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The casts below depend on kind. Reusing a kind number with a different slot layout
        // breaks at invocation.
        when (this.kind) {
            // Kind 0: no caller builds it, and StateActions.update (package `states`) is in no file of the
            // tree, nor anything that tells what it does with the text, the two states and the counter;
            // it waits for that class. As restored:
            // 0 -> StateActions.update(
            //     this.third as String,
            //     this.first as MutableState<*>,
            //     this.second as MutableState<*>,
            //     this.fourth as MutableIntState,
            //     true
            // )
            // onDone runs last so it sees the advanced step, the hidden flag and the incremented
            // counter.
            1 -> {
                val onDone = this.third as Function0<*>
                val step = this.fourth as MutableIntState
                val visible = this.first as MutableState<Boolean>
                val counter = this.second as MutableIntState
                StateCounters.advanceCounter(step, 1)
                visible.value = false
                counter.intValue = counter.intValue + 1
                onDone.invoke()
            }
            2 -> {
                // The card is removed from the list before the coroutine starts, so it disappears
                // at once. Filtering by id drops every entry sharing that id, not just one.
                val oportunidad = this.third as Oportunidad
                val scope = this.second as CoroutineScope
                val oportunidades = this.first as MutableState<List<Oportunidad>>
                val store = this.fourth as ItemStore
                // The same tap as DismissOportunidadAction (ScreenContentLambda variant 0): the card
                // leaves the list and the demand card is dismissed on the server.
                DismissOportunidadAction(oportunidad, scope, oportunidades, store).invoke()
            }
            3 -> {
                val scope = this.third as CoroutineScope
                val session = this.first as EmbajadorChatSession
                val navController = this.second as NavController
                val embajador = this.fourth as PresentadoChatEmbajador
                scope.launch(block = ActionCoroutine(session, navController, embajador, null, 13))
            }
            4 -> {
                val session = this.third as EmbajadorChatSession
                val conversation = this.fourth as Collection<*>
                val showChat = this.first as MutableState<Boolean>
                val showIntro = this.second as MutableState<Boolean>
                // The intro appears only when there is no embajador and the conversation is empty.
                // In every other case the chat goes into loading.
                if (!session.hasEmbajador() && conversation.isEmpty()) {
                    ChatDefaults.spacing
                    showIntro.value = true
                } else {
                    LoadingFlag.setLoading(showChat, true)
                }
            }
            5 -> {
                val sendMessage = this.third as Function3<ChatViewModel, String, Any?, Unit>
                val viewModel = this.fourth as ChatViewModel
                val input = this.first as MutableState<String>
                val replyingTo = this.second as MutableState<Message?>
                ChatDefaults.spacing
                // Blank or whitespace-only input sends nothing and keeps the reply target.
                if (!input.value.isBlank()) {
                    // Text and reply are read before both states are cleared, so the send gets the
                    // values the user typed.
                    val text = input.value
                    val replyTo = replyingTo.value
                    sendMessage.invoke(viewModel, text, replyTo?.id)
                    input.value = ""
                    replyingTo.value = null
                }
            }
            6 -> {
                val groupViewModel = this.second as CreateGroupViewModel
                val description = this.third as String
                val onCreated = this.fourth as Function1<*, *>
                val name = (this.first as MutableState<String>).value
                val trimmed = name.trim()
                // An empty trimmed name, or a create already in flight, makes this a no-op, which
                // prevents duplicate groups from repeated taps.
                if (trimmed.length != 0 && !(groupViewModel.uiState.value as CreateGroupState).isCreating) {
                    groupViewModel.viewModelScope.launch {
                        createGroupAction(groupViewModel, onCreated as (String) -> Unit, trimmed, description)
                    }
                }
            }
            7 -> {
                val groupViewModel = this.fourth as GroupChatViewModel
                val groupId = this.third as String
                val searching = this.first as MutableState<Boolean>
                val query = this.second as MutableState<String>
                // Toggles search mode. Leaving it clears the query and searches with "" so the
                // full list comes back.
                searching.value = !searching.value
                if (!searching.value) {
                    query.value = ""
                    groupViewModel.searchMembers("", groupId)
                }
            }
            8 -> {
                val groupViewModel = this.second as GroupChatViewModel
                val memberId = this.third as String
                val showDialog = this.first as MutableState<Boolean>
                val navController = this.fourth as NavController
                // The dialog closes even when groupId is null and nothing is launched.
                showDialog.value = false
                val onDone = ChatNavigationCallback(navController, 7)
                val groupId = groupViewModel.groupId
                if (groupId != null) {
                    groupViewModel.viewModelScope.launch(
                        block = ViewModelTaskContinuation(onDone, groupId, memberId, null, 7)
                    )
                }
            }
            9 -> {
                val portfolioViewModel = this.second as PortfolioViewModel
                val photo = this.fourth as PortfolioPhoto
                val userId = this.third as String
                val photoToDelete = this.first as MutableState<PortfolioPhoto?>
                // The id is taken from the captured photo, not from photoToDelete, which is
                // cleared right after the launch.
                val photoId = photo.id
                portfolioViewModel.viewModelScope.launch(
                    block = ViewModelTaskContinuation(portfolioViewModel, userId, photoId, null, 8)
                )
                photoToDelete.value = null
            }
            // Kind 10: no caller builds it. Its launch block WidgetSuspendBlock (app.ui.composables, kind 20:
            // upload the captured photo for the user through ProfileViewModel, then report to onDone) is in
            // no file, and ProfileViewModel has no photo upload to hand on to; data.AvatarUploader.upload
            // needs a Context, which neither these captures nor ProfileViewModel (a plain ViewModel) carry.
            // It waits for them. As restored:
            // 10 -> {
            //     val profileViewModel = this.fourth as ProfileViewModel
            //     val userId = this.third as String
            //     val capturedPhotoUri = this.first as MutableState<String?>
            //     val uploading = this.second as MutableState<Boolean>
            //     val uri = capturedPhotoUri.value
            //     // Does nothing when no photo was captured. The uploading flag is set before
            //     // launching and handed to the callback with the URI state.
            //     if (uri != null) {
            //         uploading.value = true
            //         val onDone = StateUpdateCallback(uploading as MutableState<Any?>, capturedPhotoUri as MutableState<Any?>, 8)
            //         profileViewModel.viewModelScope.launch(
            //             block = WidgetSuspendBlock(profileViewModel, uri, onDone, userId, null, 20)
            //         )
            //     }
            // }
            11 -> {
                val scope = this.third as CoroutineScope
                val busy = this.first as MutableState<Boolean>
                val context = this.second as Context
                val pantalla = this.fourth as SugerenciaDeLugarPantalla
                // The busy flag is set synchronously, so a second tap before the coroutine starts
                // is ignored. The coroutine receives busy to clear it.
                if (!busy.value) {
                    busy.value = true
                    scope.launch(block = ActionCoroutine(context, pantalla, busy, null, 21))
                }
            }
            12 -> {
                val atajo = this.third as String
                val onResponder = this.second as Function1<String, Unit>
                val datos = this.fourth as JsonObject
                val seleccion = this.first as MutableState<String>
                // Exact string match. That shortcut answers directly, with "" when the template
                // has no responderCon; any other shortcut only becomes the selection.
                if (atajo == "Ayudar a publicar") {
                    val responderCon = TextosDeRedFase4.atajoSalida(atajo, "", datos).responderCon
                    onResponder.invoke(responderCon ?: "")
                } else {
                    seleccion.value = atajo
                }
            }
            13 -> {
                val embajador = this.third as ZonaDeEmbajador?
                val insignia = this.second as Insignia
                val onTuZona = this.fourth as Function0<*>
                val showInfo = this.first as MutableState<Boolean>
                // Tracked on every tap before branching. zona_id and nivel are null when there is
                // no embajador.
                AnalyticsTracker.track(
                    "embajador_insignia_tocada",
                    Pair("zona_id", embajador?.zonaId),
                    Pair("nivel", embajador?.nivel),
                    Pair("desde", "perfil")
                )
                if (insignia.toque == "tu_zona") {
                    onTuZona.invoke()
                } else {
                    showInfo.value = true
                }
            }
            14 -> {
                val paso = this.third as LinkDeAyuda.Paso
                val pasoElegido = this.first as MutableState<LinkDeAyuda.Paso?>
                val zona = this.second as State<String?>
                val mensaje = this.fourth as MutableState<String>
                // The step is recorded even when no URL exists for it, and then the message
                // becomes "" instead of keeping stale text.
                pasoElegido.value = paso
                val urlAyuda = LinkDeAyuda.url(paso, zona.value)
                val mensajeAyuda = if (urlAyuda != null) LinkDeAyuda.mensaje(paso, urlAyuda) else null
                mensaje.value = mensajeAyuda ?: ""
            }
            15 -> {
                val scope = this.third as CoroutineScope
                val context = this.second as Context
                val canton = this.fourth as TuCanton
                val estado = this.first as MutableState<*>
                scope.launch { invitarPorRed(context, canton, estado as MutableState<JsonObject?>) }
            }
            16 -> {
                val datos = this.fourth as JsonObject
                val avalNombre = this.third as String
                val red = this.first as State<JsonObject>
                val invitar = this.second as MutableState<InvitarAcaDatos?>
                val barrio = LeerRed.texto(red.value, "zona_nombre") ?: ""
                // Falls back to the red's zona_nombre and then to "". The id may stay null.
                val zona = LeerRed.texto(datos, "nombre") ?: LeerRed.texto(red.value, "zona_nombre") ?: ""
                val id = LeerRed.texto(datos, "id")
                invitar.value = InvitarAcaDatos(barrio, zona, id, avalNombre)
            }
            17 -> {
                val scope = this.second as CoroutineScope
                val loading = this.first as MutableState<Boolean>
                val placeId = this.third as String
                val navController = this.fourth as NavController
                // Loading is shown before the job starts, and the job receives the flag so it can
                // clear it.
                setBooleanState(loading, true)
                scope.launch { MandadoNavigationJob(placeId, navController, loading, 0).run(this) }
            }
            18 -> {
                val scope = this.third as CoroutineScope
                val cierre = this.second as ModeloDeRecomendarAlCierre
                val trato = this.fourth as ModeloDeSumarloAlTrato
                val estado = this.first as MutableState<*>
                scope.launch(block = ActionCoroutine(cierre, trato, estado, null, 24))
            }
            19 -> {
                val scope = this.first as CoroutineScope
                val perfil = this.second as ModeloDeLosTruequesDelPerfil
                val userId = this.third as String
                val otherUserId = this.fourth as String
                scope.launch(block = ActionCoroutine(perfil, userId, otherUserId, null, 25))
            }
            20 -> {
                val scope = this.third as CoroutineScope
                val lista = this.first as MutableState<*>
                val loadingMas = this.second as MutableState<Boolean>
                val chat = this.fourth as RedChatDelBarrio.PantallaDelChat
                // A null cursor means there is nothing older to fetch, so loadingMas is left
                // untouched.
                val before = RedChatDelBarrio.cursorDelPrimero((lista.value as RedChatDelBarrio.Lista).mensajes)
                if (before != null) {
                    loadingMas.value = true
                    scope.launch { CargarMensajesAnteriores(before, lista as MutableState<RedChatDelBarrio.Lista>, chat, loadingMas) }
                }
            }
            21 -> {
                val scope = this.third as CoroutineScope
                val pedido = this.first as RedBarrios.FilaDePedido
                val context = this.second as Context
                val refresh = this.fourth as MutableIntState
                scope.launch { aprobarPedidoBarrio(pedido, context, refresh) }
            }
            // Kind 22: no caller builds it. RedSaberes.abrirLaBienvenida (which celebracion fields give the
            // chat draft or the direct message) is in no file and nothing in the tree reads those fields;
            // it waits for it. As restored:
            // 22 -> {
            //     val lista = this.first as RedSaberes.Estado.Lista
            //     val userId = this.third as String
            //     val onAlChat = this.second as Function2<Any?, Any?, Unit>
            //     val navController = this.fourth as NavController
            //     // With no celebracion object, or when abrirLaBienvenida returns null, the tap does
            //     // nothing.
            //     val celebracion = lista.json["celebracion"] as? JsonObject
            //     if (celebracion != null) {
            //         when (val apertura = RedSaberes.abrirLaBienvenida(celebracion, userId)) {
            //             is RedSaberes.AperturaDeLaBienvenida.AlChat ->
            //                 onAlChat.invoke(apertura.borrador, apertura.nombrados)
            //             is RedSaberes.AperturaDeLaBienvenida.MensajeDirecto -> {
            //                 // The seed must be stored before navigating so the direct chat screen
            //                 // can read it when it opens.
            //                 ChatSeedHolder.set(apertura.mensajeInicial)
            //                 navController.navigate("direct_chat/" + apertura.otherUserId)
            //             }
            //             null -> {}
            //         }
            //     }
            // }
            23 -> {
                val boton = this.first as RedSaberes.BotonDeFalta
                val onConozco = this.second as Function1<String, Unit>
                val categoria = this.third as String
                val onOtro = this.fourth as Function1<String, Unit>
                // CONOZCO goes to onConozco; every other button value goes to onOtro.
                if (boton == RedSaberes.BotonDeFalta.CONOZCO) {
                    onConozco.invoke(categoria)
                } else {
                    onOtro.invoke(categoria)
                }
            }
            24 -> {
                val boton = this.third as RedSaberes.BotonDeFalta
                val onConozco = this.first as Function1<String, Unit>
                val fila = this.second as RedSaberes.FilaDeFalta
                val onOtro = this.fourth as Function1<String, Unit>
                if (boton == RedSaberes.BotonDeFalta.CONOZCO) {
                    // Same rule as kind 23, but the category comes from the row instead of a
                    // captured string.
                    onConozco.invoke(fila.categoria)
                } else {
                    onOtro.invoke(fila.categoria)
                }
            }
            25 -> {
                val zoneId = this.third as String
                val territory = this.first as String
                val navController = this.second as NavController
                val escribirA = this.fourth as RedSaberes.EscribirA
                // The chat context is stored before navigating for the same reason as the seed in
                // kind 22.
                ContextoDelChatDelBarrio.set(BarrioNuevo.T.seConocieronPorElBarrio(zoneId, territory))
                navController.navigate("direct_chat/" + escribirA.otherUserId)
            }
            26 -> {
                val scope = this.third as CoroutineScope
                val avisos = this.first as RedBarrios.TiraDeAvisos
                val context = this.second as Context
                val refresh = this.fourth as MutableIntState
                scope.launch { AvisosFetcher(avisos, context, refresh) }
            }
            27 -> {
                val context = this.third as Context
                val pendingRating = this.fourth as PendingRating
                val ratingIndex = this.first as MutableState<Int>
                val showRatingPrompt = this.second as MutableState<Boolean>
                val workId = pendingRating.workId
                // Mode 0 is Context.MODE_PRIVATE. Flags are kept per work, e.g. workId "w1" uses
                // keys "dismissed_w1" and "reviewed_w1".
                val prefs = context.getSharedPreferences("rating_prompt", 0)
                // The prompt shows only if the work was neither dismissed nor reviewed. Otherwise
                // the index moves on, e.g. from 2 to 3, to try the next pending rating.
                if (!prefs.getBoolean("dismissed_$workId", false) && !prefs.getBoolean("reviewed_$workId", false)) {
                    showRatingPrompt.value = true
                } else {
                    ratingIndex.value = (ratingIndex.value as Number).toInt() + 1
                }
            }
            // Kind 28 and the else branch are material3's own ModalBottomSheet lambdas that R8 merged into
            // this class (the sheet state's anchor update, and the back/scrim hide that settles at
            // PartiallyExpanded or animates out and then calls onDismiss): internal to material3, and no
            // caller builds them (the tree builds kinds 3 and 8). As restored:
            // 28 -> {
            //     val sheetState = this.third as SheetStateHolder
            //     // Replaces all three anchor sets in one call so they are updated together.
            //     sheetState.showAnchors = this.first as DragAnchors
            //     sheetState.hideAnchors = this.second as DragAnchors
            //     sheetState.dragAnchors = this.fourth as DragAnchors
            // }
            // else -> {
            //     val sheetState = this.third as SheetStateHolder
            //     val scope = this.first as CoroutineScope
            //     val progress = this.second as AnchorDragState
            //     val onDismiss = this.fourth as Function0<*>
            //     // An expanded sheet that also has a partial state settles there instead of closing.
            //     if (sheetState.currentValue == SheetValue.Expanded) {
            //         // This branch returns before onDismiss, so settling at the partial state is
            //         // not reported as a dismissal.
            //         val anchors = sheetState.draggableState.anchors
            //         if (anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
            //             scope.launch(block = AnimationJob(progress, null, 3))
            //             scope.launch(block = SheetAnimation(sheetState, null, 0))
            //             return
            //         }
            //     }
            //     // invokeOnCompletion also fires when the job is cancelled or fails, so onDismiss
            //     // runs whether or not the hide animation finishes.
            //     scope.launch(block = SheetAnimation(sheetState, null, 1))
            //         .invokeOnCompletion(CompletionCallback(3, onDismiss))
            // }
            else -> Unit
        }
    }
}
