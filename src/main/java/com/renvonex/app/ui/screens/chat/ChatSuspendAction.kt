/*
 * Turns one click into one of many screen actions. Each public constructor fixes a variant number
 * and spreads its captured values over the six untyped slots owner, state, secondState, payload,
 * host and extra. invoke switches on the variant, casts those slots back to the types that branch
 * expects, and runs it. Most branches first clear or set Compose state, so the screen reacts at
 * once, then launch a coroutine block or suspend helper on the captured scope for the slower work.
 * A slot means different things in different variants, so each constructor and its branch must
 * agree on where every value goes.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.media.MediaPlayer
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.sign.GoogleSignIn
import app.auth.sign.ReferrerLookup
import com.renvonex.app.data.AccionDeCobertura
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.components.StateToggleAction
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.red.CancelarConexionJob
import com.renvonex.app.ui.screens.red.InvitacionPorCancelar
import com.renvonex.app.ui.screens.red.RetirarPedidoSuspend
import com.renvonex.app.ui.screens.red.barrio.BarrioBase
import com.renvonex.app.ui.screens.red.barrio.CompartirBarrio
import com.renvonex.app.ui.screens.red.barrio.EstadoBusqueda
import com.renvonex.app.ui.screens.red.barrio.LevantarAviso
import com.renvonex.app.ui.screens.red.barrio.LocalizarDistritoAction
import com.renvonex.app.ui.screens.red.barrio.OcultarBarrioChat
import com.renvonex.app.ui.screens.red.barrio.ResolverFilaPedido
import com.renvonex.app.ui.screens.red.barrio.abrirMandado
import com.renvonex.app.ui.screens.red.barrio.launchBarrioTask
import com.renvonex.app.ui.screens.solicitudes.SolicitudAiSuggestionFetch
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.CreateDealViewModel
import com.renvonex.app.viewmodel.UpdatePasswordAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.ShareAudioCoroutine
import messages.ChatDeleteCoroutine
import app.armado.VoiceRecognizer

/**
 * Click callback shared by several screens: [variant] picks the action and the
 * other fields hold the values it captured.
 */
class ChatSuspendAction private constructor(
    val variant: Int,
    val owner: Any?,
    val state: Any?,
    val secondState: Any?,
    val payload: Any?,
    val host: Any?,
    val extra: Any?,
) : () -> Unit {

    /**
     * Builds variant 7. The scope goes to owner, pending to state, busy to secondState, the order
     * row to payload, context to host and the counter to extra, which are the slots branch 7 reads
     * them from.
     */
    constructor(
        context: Context,
        pedido: RedBarrios.FilaDePedido,
        counter: MutableIntState,
        pending: MutableState<*>,
        busy: MutableState<*>,
        scope: CoroutineScope,
    ) : this(7, scope, pending, busy, pedido, context, counter)

    /**
     * Builds variant 1. The view model lands in secondState, the message in payload, context in
     * host and the text string in extra.
     */
    constructor(
        context: Context,
        message: Message,
        viewModel: ChatViewModel,
        text: String,
        pending: MutableState<*>,
        scope: CoroutineScope,
    ) : this(1, scope, pending, viewModel, message, context, text)

    /**
     * Builds variant 6. busy and error fill state and secondState, the barrio fills payload, and
     * the nullable avisoId goes to extra, where branch 6 checks it for null.
     */
    constructor(
        context: Context,
        barrio: BarrioBase,
        avisoId: String?,
        busy: MutableState<*>,
        error: MutableState<*>,
        scope: CoroutineScope,
    ) : this(6, scope, busy, error, barrio, context, avisoId)

    /**
     * Builds variant 5. The error state goes to payload and the barrio to host, the reverse of
     * variant 6's layout, and branch 5 reads them that way.
     */
    constructor(
        context: Context,
        barrio: BarrioBase,
        target: MutableState<*>,
        busy: MutableState<*>,
        error: MutableState<*>,
        scope: CoroutineScope,
    ) : this(5, scope, target, busy, error, barrio, context)

    /**
     * Builds variant 4. The district index state goes to state, the search status to secondState,
     * context to payload, the permission launcher to host and the canton model to extra.
     */
    constructor(
        context: Context,
        launcher: ActivityResultLauncher<Array<String>>,
        scope: CoroutineScope,
        indice: MutableState<*>,
        estado: MutableState<*>,
        canton: ModeloDeBarriosDelCanton,
    ) : this(4, scope, indice, estado, context, launcher, canton)

    /**
     * Builds variant 8. The scope goes to owner even though it is the third argument; the row goes
     * to payload, the NavController to host and context to extra.
     */
    constructor(
        fila: RedSaberes.FilaDeHoy,
        pending: MutableState<*>,
        scope: CoroutineScope,
        busy: MutableState<*>,
        navController: NavController,
        context: Context,
    ) : this(8, scope, pending, busy, fila, navController, context)

    /**
     * Generic form. The five states land in state, secondState, payload, host and extra in that
     * order, owner passes through, and the caller chooses the variant, so nothing here checks that
     * the branch matches these values.
     */
    constructor(
        owner: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        variant: Int,
    ) : this(variant, owner, first, second, third, fourth, fifth)

    /**
     * Generic form with the payload first. The scope goes to owner, first to state and second to
     * secondState, and payload, host and extra keep their names; the caller chooses the variant.
     */
    constructor(
        payload: Any?,
        scope: CoroutineScope,
        first: MutableState<*>,
        second: MutableState<*>,
        host: Any?,
        extra: Any?,
        variant: Int,
    ) : this(variant, scope, first, second, payload, host, extra)

    /**
     * Builds variant 17. The nearby errand goes to owner, the amount and caps states to state and
     * secondState, error to payload, the view model to host and the user id to extra.
     */
    constructor(
        amountText: MutableState<*>,
        topes: MutableState<*>,
        cercano: MandadoCercano,
        userId: String?,
        viewModel: CreateDealViewModel,
        error: MutableState<*>,
    ) : this(17, cercano, amountText, topes, error, viewModel, userId)

    /**
     * Builds variant 15. The recognizer goes to owner, and the listening, text and baseText states
     * go to state, secondState and payload; context goes to host and the RECORD_AUDIO launcher to
     * extra.
     */
    constructor(
        recognizer: VoiceRecognizer,
        context: Context,
        launcher: ActivityResultLauncher<String>,
        listening: MutableState<*>,
        text: MutableState<*>,
        baseText: MutableState<*>,
    ) : this(15, recognizer, listening, text, baseText, context, launcher)

    /**
     * Builds variant 12. context lands in payload, the AuthViewModel in host and onDone in extra,
     * all passed on as they are to GoogleSignIn.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        viewModel: AuthViewModel,
        first: MutableState<*>,
        second: MutableState<*>,
        onDone: Function0<*>,
    ) : this(12, scope, first, second, context, viewModel, onDone)

    /**
     * Another generic form. Here third lands in payload while host and extra keep their names, so
     * for the same slots the argument order differs from the form above that takes payload first.
     */
    constructor(
        scope: CoroutineScope,
        first: MutableState<*>,
        host: Any?,
        second: MutableState<*>,
        third: MutableState<*>,
        extra: Any?,
        variant: Int,
    ) : this(variant, scope, first, second, third, host, extra)

    /**
     * Builds variant 9, with a swap: first goes to extra and second to secondState, and branch 9
     * reads them back the same way before handing them to CompartirBarrio in that order.
     */
    constructor(
        scope: CoroutineScope,
        pending: MutableState<*>,
        first: String?,
        second: String?,
        context: Context,
        counter: MutableIntState,
    ) : this(9, scope, pending, second, context, counter, first)

    /**
     * Builds variant 10. The result state goes to payload, the generation counter to host and the
     * fetch function to extra.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<*>,
        suggestion: MutableState<*>,
        generation: MutableIntState,
        fetch: Function1<*, *>,
        result: MutableState<*>,
    ) : this(10, scope, loading, suggestion, result, generation, fetch)

    // Variant 18 (the else branch) is compose-runtime-saveable's own update of a rememberSaveable
    // holder, merged in by R8; no caller builds it, so its constructor stands as a comment:
    // constructor(holder: t1.a_2, saver: t1.i_2, registry: SaveableStateRegistry, key: String?, value: Any?,
    //     inputs: Array<Any?>) : this(18, holder, saver, registry, value, inputs, key)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A slot of the wrong class throws ClassCastException at its cast. The generic arguments
        // of these casts are not checked, so a wrong element type fails only later, where the
        // value is used.
        when (variant) {
            0 -> {
                val scope = owner as CoroutineScope
                val isPlaying = state as MutableState<Boolean>
                val player = host as MediaPlayer
                val loading = secondState as MutableState<Boolean>
                val failed = payload as MutableState<Boolean>
                val url = extra as String
                // Toggles playback. A playing player is paused, and a stopped one starts the audio
                // coroutine.
                if (isPlaying.value) {
                    // runCatching keeps a pause that throws, such as MediaPlayer's
                    // IllegalStateException in a bad player state, from escaping the click;
                    // isPlaying is cleared either way.
                    runCatching { player.pause() }
                    isPlaying.value = false
                } else {
                    // loading is raised and any earlier failure cleared before the launch, so the
                    // screen changes on the click itself; ShareAudioCoroutine receives these
                    // states together with the player and isPlaying.
                    loading.value = true
                    failed.value = false
                    scope.launch(block = ShareAudioCoroutine(url, loading, failed, player, isPlaying, null, 3))
                }
            }
            1 -> {
                val scope = owner as CoroutineScope
                val pending = state as MutableState<Any?>
                val viewModel = secondState as ChatViewModel
                val message = payload as Message
                val text = extra as String
                val context = host as Context
                // pending is reset before the switch check, so the click clears it even when
                // deletion is switched off.
                pending.value = null
                // Deletion launches only while RemoteConfig reports BORRAR_PARA_MI as vivo;
                // otherwise clearing pending is the whole effect.
                if (RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.BORRAR_PARA_MI)) {
                    scope.launch(block = ChatDeleteCoroutine(viewModel, message, text, context, null, 7))
                }
            }
            2 -> {
                val invitacion = payload as InvitacionPorCancelar
                val scope = owner as CoroutineScope
                val pending = state as MutableState<Any?>
                val busyId = secondState as MutableState<Any?>
                val context = host as Context
                val counter = extra as MutableIntState
                pending.value = null
                // busyId takes the invitation's id before the launch, so the row counts as busy
                // from the click on; the job gets that same state, cast to String?, plus the
                // counter.
                busyId.value = invitacion.invitacionId
                scope.launch(block = CancelarConexionJob(invitacion, context, busyId as MutableState<String?>, counter))
            }
            3 -> {
                val pedido = payload as AccionDeCobertura.RetirarPedido
                val scope = owner as CoroutineScope
                val pending = state as MutableState<Any?>
                val busyId = secondState as MutableState<Any?>
                val context = host as Context
                val counter = extra as MutableIntState
                pending.value = null
                // As in branch 2, the busy marker is set to pedidoId before RetirarPedidoSuspend
                // starts, and the suspend call runs inside a new coroutine on the captured scope.
                busyId.value = pedido.pedidoId
                scope.launch {
                    RetirarPedidoSuspend(pedido, context, busyId as MutableState<AccionDeCobertura.RetirarPedido?>, counter)
                }
            }
            4 -> {
                val context = payload as Context
                val launcher = host as ActivityResultLauncher<Array<String>>
                val scope = owner as CoroutineScope
                val indiceState = state as State<IndiceDeDistritos?>
                val estado = secondState as MutableState<Any?>
                val canton = extra as ModeloDeBarriosDelCanton
                val manager = LiveLocationManager
                // Location permission decides the path: granted starts a search, missing only
                // requests it.
                if (manager.hasPermission(context)) {
                    val indice = indiceState.value
                    // With permission but no district index loaded yet, the click is ignored:
                    // estado keeps its value and nothing launches.
                    if (indice != null) {
                        // estado becomes BUSCANDO before LocalizarDistritoAction starts, so the
                        // search status shows at once.
                        estado.value = EstadoBusqueda.BUSCANDO
                        scope.launch(block = LocalizarDistritoAction(context, canton, indice, estado, null))
                    }
                } else {
                    // Without permission the click only asks for
                    // LiveLocationManager.REQUIRED_PERMISSIONS; on this path the branch starts no
                    // search.
                    launcher.launch(manager.REQUIRED_PERMISSIONS)
                }
            }
            5 -> {
                val barrio = host as BarrioBase
                val target = state as MutableState<Any?>
                val context = extra as Context
                // launchBarrioTask receives busy (secondState) and error (payload) in that order,
                // along with an OcultarBarrioChat task built from barrio, the target list state
                // and context.
                launchBarrioTask(
                    owner as CoroutineScope,
                    secondState as MutableState<*>,
                    payload as MutableState<*>,
                    OcultarBarrioChat(barrio, target as MutableState<RedChatDelBarrio.Lista>, context, null),
                )
            }
            6 -> {
                val avisoId = extra as String?
                val barrio = payload as BarrioBase
                val context = host as Context
                val scope = owner as CoroutineScope
                val busy = state as MutableState<*>
                val error = secondState as MutableState<*>
                // A null avisoId makes the click do nothing; busy and error are left as they are.
                if (avisoId != null) {
                    launchBarrioTask(scope, busy, error, LevantarAviso(avisoId, barrio, context, null))
                }
            }
            7 -> {
                val scope = owner as CoroutineScope
                val pending = state as MutableState<Any?>
                val pedido = payload as RedBarrios.FilaDePedido
                val context = host as Context
                val busy = secondState as MutableState<Any?>
                val counter = extra as MutableIntState
                // pending is cleared, then ResolverFilaPedido runs with busy cast to
                // MutableState<String>; unlike branches 2 and 3, busy is not set here before the
                // launch.
                pending.value = null
                scope.launch { ResolverFilaPedido(pedido, context, busy as MutableState<String>, counter) }
            }
            8 -> {
                val fila = payload as RedSaberes.FilaDeHoy
                val pending = state as MutableState<Any?>
                val scope = owner as CoroutineScope
                val busy = secondState as MutableState<Any?>
                val navController = host as NavController
                val context = extra as Context
                pending.value = null
                // loHagoYo runs synchronously on the click. Only a non-null result goes on to
                // abrirMandado, which gets the result's first component with busy and scope; a
                // null result leaves just pending cleared.
                val resultado = RedSaberes.loHagoYo(fila)
                if (resultado != null) {
                    abrirMandado(context, navController, resultado.first, busy, scope)
                }
            }
            9 -> {
                val scope = owner as CoroutineScope
                val pending = state as MutableState<Any?>
                val first = extra as String?
                val second = secondState as String?
                val context = payload as Context
                val counter = host as MutableIntState
                pending.value = null
                // Both ids must be non-null; if either is missing, clearing pending is the whole
                // effect.
                if (first != null && second != null) {
                    scope.launch(block = CompartirBarrio(first, second, context, counter, null))
                }
            }
            10 -> {
                val scope = owner as CoroutineScope
                val loading = state as MutableState<Boolean>
                val suggestion = secondState as MutableState<String?>
                val generation = host as MutableIntState
                val fetch = extra as (com.renvonex.app.ui.screens.solicitudes.SolicitudAiSuggestion) -> Unit
                val result = payload as MutableState<String>
                // loading is set and the old suggestion dropped before the fetch, so the previous
                // text disappears on the click.
                loading.value = true
                suggestion.value = null
                // The counter is bumped before it is captured. From 3 it becomes 4, and 4 goes to
                // the fetch; a second click before that fetch ends moves the live counter to 5
                // while the first still holds 4, and the fetch receives both numbers.
                generation.intValue = generation.intValue + 1
                val currentGeneration = generation.intValue
                scope.launch {
                    SolicitudAiSuggestionFetch(currentGeneration, fetch, result, generation, suggestion, loading)
                }
            }
            11 -> {
                val scope = owner as CoroutineScope
                val codeState = state as State<String>
                val context = host as Context
                val first = secondState as MutableState<Any?>
                val second = payload as MutableState<Any?>
                val third = extra as MutableState<Any?>
                val code = codeState.value.trim().uppercase()
                if (code.length >= 4) {
                    // The launch block, case 7 of a merged `codes.CodeLookupCoroutine(code, context,
                    // first, second, third, continuation, 7)`, is not in the tree and nothing names
                    // what it looks up; no caller builds variant 11. It stands as a comment:
                    // scope.launch(block = CodeLookupCoroutine(code, context, first, second, third, null, 7))
                }
            }
            12 -> {
                val scope = owner as CoroutineScope
                val context = payload as Context
                val viewModel = host as AuthViewModel
                val first = state as MutableState<Boolean>
                val second = secondState as MutableState<String>
                val onDone = extra as () -> Unit
                // Sign-in runs on the captured scope; this branch itself changes no state and
                // passes both states and onDone to GoogleSignIn.
                scope.launch { GoogleSignIn(context, viewModel, first, second, onDone) }
            }
            13 -> {
                val scope = owner as CoroutineScope
                val codeState = state as State<String>
                val first = secondState as MutableState<Any?>
                val second = payload as MutableState<Any?>
                val third = host as MutableState<Any?>
                val fourth = extra as MutableState<Any?>
                // The code is trimmed and upper-cased before the length check: " ab12 " becomes
                // "AB12", whose 4 characters pass, while "ab1" stays under 4 and nothing launches.
                val code = codeState.value.trim().uppercase()
                if (code.length >= 4) {
                    // Mode 0: the referral code's preview (name, avatar, flag; the error text in fourth).
                    scope.launch { ReferrerLookup(0, code, first, second, third, fourth).run() }
                }
            }
            14 -> {
                val viewModel = owner as AuthViewModel
                val password = state as State<String>
                val confirmation = secondState as State<String>
                val error = payload as MutableState<Any?>
                val saving = host as MutableState<Boolean>
                val done = extra as MutableState<Any?>
                // A mismatch only sets the error text and saves nothing. Two empty fields count as
                // equal and go on to save.
                if (password.value != confirmation.value) {
                    error.value = "Las contraseñas no coinciden."
                } else {
                    // saving is raised before the launch, so the screen enters its saving state on
                    // the click itself.
                    saving.value = true
                    // The password is read once here, so edits made after the click do not change
                    // what UpdatePasswordAction receives.
                    val newPassword = password.value
                    val onSuccess = StateToggleAction(saving, done, 21)
                    val onError = StateUpdateCallback(saving as MutableState<Any?>, error, 29)
                    // The update runs on the ViewModel's own viewModelScope, not a screen scope,
                    // so it is cancelled only when that ViewModel is cleared.
                    viewModel.viewModelScope.launch {
                        UpdatePasswordAction(onSuccess, onError, viewModel, newPassword)()
                    }
                }
            }
            15 -> {
                val recognizer = owner as VoiceRecognizer
                val context = host as Context
                val launcher = extra as ActivityResultLauncher<String>
                val listening = state as MutableState<Boolean>
                val text = secondState as State<String>
                val baseText = payload as MutableState<Any?>
                // While listening, the click only calls stop; listening is not cleared in this
                // branch.
                if (listening.value) {
                    recognizer.stop()
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    // The current text, trimmed, is kept in baseText before listening starts.
                    baseText.value = text.value.trim()
                    listening.value = true
                    recognizer.start()
                } else {
                    // Without the permission the click only requests RECORD_AUDIO through the
                    // launcher; the recognizer stays idle.
                    launcher.launch("android.permission.RECORD_AUDIO")
                }
            }
            16 -> {
                // `selection.confirmSelection(list, scope, state, secondState, callback, onDone)` is
                // not in the tree (the profile's and zones' confirmSelection take other arguments)
                // and no caller builds variant 16. It stands as a comment:
                // confirmSelection(payload as ArrayList<*>, owner as CoroutineScope,
                //     state as MutableState<*>, secondState as MutableState<*>,
                //     host as Function1<*, *>, extra as Function0<*>)
            }
            17 -> {
                val amountText = state as State<String>
                val topes = secondState as State<Syteto.Topes>
                val cercano = owner as MandadoCercano
                val userId = extra as String?
                val viewModel = host as CreateDealViewModel
                val error = payload as MutableState<Any?>
                // The amount text is checked against the current caps. A null price leaves
                // everything unchanged, including any earlier error.
                val precio = Syteto.precioDeLaContrapropuesta(amountText.value, topes.value)
                if (precio != null) {
                    // A valid price first clears the error, so only the outcome of this attempt
                    // shows.
                    error.value = null
                    val oferta = Syteto.oferta(cercano, precio)
                    // The offer is sent only when both the user id and the built offer exist;
                    // either one null ends in the connection error text instead.
                    if (userId != null && oferta != null) {
                        SytetoRed.ofrecerse(viewModel, userId, oferta)
                    } else {
                        error.value = remoteString(
                            "No se pudo. Revisá tu conexión y probá de nuevo.",
                            "No se pudo. Revisá tu conexión y probá de nuevo.",
                        )
                    }
                }
            }
            else -> {
                // rememberSaveable's SaveableHolder.update (compose-runtime-saveable), merged in by
                // R8 and built by no caller; it stands as a comment:
                // holder = owner, saver = state, registry = secondState, key = extra, inputs = host;
                // if (holder.registry !== registry) { holder.registry = registry; outdated = true }
                // if (holder.key != key) { holder.key = key; outdated = true }
                // holder.saver = saver; holder.value = payload; holder.inputs = inputs
                // if (holder.entry != null && outdated) { holder.entry.unregister();
                //     holder.entry = null; holder.register() }
            }
        }
    }
}
