/*
 * Bundles the click handlers of several screens into one () -> Unit class: each public constructor
 * fixes a caseIndex and spreads its captured arguments over the scope slot, busyState and five
 * Any? slots, and invoke switches on caseIndex and casts those slots back. Many branches clear an
 * error state, raise a busy flag and launch a suspend job on the captured scope, handing it the
 * same state objects so the job can settle them when it ends. The location, voice and offer
 * branches first check a runtime permission and either run their work or only fire the permission
 * launcher. Three private helpers below carry out case 1's location search, case 11's dictation
 * start and case 12's block toggle.
 */
package com.renvonex.app.ui.screens.profile

import app.auth.sign.SideEffectAction
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.t_2
import app.armado.ArmadoViewModel
import app.armado.VoiceRecognizer
import app.armado.reportReasons
import callbacks.ErrorCallback
import callbacks.ResultCallback
import com.renvonex.app.data.AlEnviarInvitar
import com.renvonex.app.data.ChatSeedHolder
import com.renvonex.app.data.ComunidadAlEnviar
import com.renvonex.app.data.ComunidadHojaSalida
import com.renvonex.app.data.Difundir
import com.renvonex.app.data.FilaDeCandidato
import com.renvonex.app.data.HojaDelEmbajador
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.InvitarSalida
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.Punto
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.VueltaDeInvitar
import com.renvonex.app.data.ZonaDeEmbajador
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.ChatStateCallback
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.home.CounterLambda
import com.renvonex.app.ui.screens.red.InvitadosUi
import com.renvonex.app.ui.screens.red.InvitarRed
import com.renvonex.app.ui.screens.red.proponerEmbajadorComunidad
import com.renvonex.app.ui.screens.red.ShareToFacebookJob
import com.renvonex.app.ui.screens.red.openLinkOrShareText
import com.renvonex.app.ui.screens.red.barrio.BarrioBase
import com.renvonex.app.ui.screens.red.barrio.CrearBarrio
import com.renvonex.app.ui.screens.red.barrio.SacarDelChatJob
import com.renvonex.app.ui.screens.red.barrio.launchBarrioTask
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.CancelSolicitudCoroutine
import com.renvonex.app.viewmodel.SolicitudesViewModel
import com.renvonex.app.viewmodel.signInWithEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.a_2
import app.syteto.ui.cobrarTarjetaLambda
import app.syteto.ui.DisputarCompraJob
import app.syteto.ui.marcarPasoLambda
import app.syteto.ui.runAsyncAction
import app.syteto.ui.TakeErrandCoroutine
import f.a
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Click handlers of several screens in one class: [caseIndex] selects the action and the
 * other fields hold the values that action captured.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val scope: Any?,
    @JvmField val busyState: MutableState<*>,
    @JvmField val stateK: Any?,
    @JvmField val stateL: Any?,
    @JvmField val argM: Any?,
    @JvmField val argN: Any?,
    @JvmField val argO: Any?
) : () -> Unit {

    /**
     * Case 8: the chat id goes to argM, the barrio to argN and the context to argO, while busy,
     * messages and deleting fill busyState, stateK and stateL; busyState is later cast to a
     * RedChatDelBarrio.Lista state for the removal job.
     */
    constructor(
        context: Context,
        barrio: BarrioBase,
        chatId: String?,
        busy: MutableState<*>,
        messages: MutableState<*>,
        deleting: MutableState<*>,
        scope: CoroutineScope
    ) : this(8, scope, busy, messages, deleting, chatId, barrio, context)

    /**
     * Case 1: the message and error states become stateK and stateL, which case 1 hands to
     * startLocationSearch as the district index holder and the not-found flag, so the caller's
     * message state must hold the index.
     */
    constructor(
        context: Context,
        permissionLauncher: ManagedActivityResultLauncher<*, *>,
        scope: CoroutineScope,
        busy: MutableState<*>,
        message: MutableState<*>,
        error: MutableState<*>,
        onError: ErrorCallback
    ) : this(1, scope, busy, message, error, context, permissionLauncher, onError)

    /**
     * Case 17 has no branch of its own in invoke and reaches the else branch, which reads the
     * context from stateL, the offer id from argM and the launcher from argN.
     */
    constructor(
        context: Context,
        permissionLauncher: ManagedActivityResultLauncher<*, *>,
        scope: CoroutineScope,
        error: MutableState<*>,
        busy: MutableState<*>,
        onError: ErrorCallback,
        offerId: String
    ) : this(17, scope, error, busy, context, offerId, permissionLauncher, onError)

    /**
     * Case 5: the bitmap state sits in busyState, so invoke reads the bitmap from busyState.value
     * at click time rather than when the handler is built.
     */
    constructor(
        context: Context,
        text: String,
        onClose: () -> Unit,
        scope: CoroutineScope,
        afiche: Difundir.Afiche,
        bitmapState: MutableState<*>,
        fileName: String
    ) : this(5, scope, bitmapState, context, onClose, text, fileName, afiche)

    /**
     * Case 7 keeps the sheet output in stateL and reads its alEnviar only when clicked, so a sheet
     * whose sender is still null turns the click into a no-op.
     */
    constructor(
        salida: ComunidadHojaSalida,
        scope: CoroutineScope,
        sending: MutableState<*>,
        onClose: () -> Unit,
        onError: () -> Unit,
        context: Context,
        error: MutableState<*>
    ) : this(7, scope, sending, error, salida, onClose, onError, context)

    /**
     * Case 4: message goes to argM and candidato to argN, the reverse of their parameter order;
     * onResult lands in argO and is passed to InvitarRed as its callback.
     */
    constructor(
        salida: InvitarSalida,
        scope: CoroutineScope,
        sending: MutableState<*>,
        error: MutableState<*>,
        candidato: FilaDeCandidato,
        message: String,
        onResult: ResultCallback
    ) : this(4, scope, sending, error, salida, message, candidato, onResult)

    /**
     * Case 14: error fills busyState and busy fills stateK, the slots case 14 relies on when it
     * clears the error and raises busy.
     */
    constructor(
        paso: SytetoPantalla.AccionDePaso,
        scope: CoroutineScope,
        error: MutableState<*>,
        busy: MutableState<*>,
        respuesta: MandadoEnCursoRespuesta,
        onClose: () -> Unit,
        onError: ErrorCallback
    ) : this(14, scope, error, busy, paso, respuesta, onClose, onError)

    /**
     * Case 3: the snackbar value and the counter go to argN and argO, where case 3 reads them as
     * the reload value and the setter handed to ProfileViewCountAction and CounterLambda.
     */
    constructor(
        solicitud: Solicitud,
        viewModel: SolicitudesViewModel,
        snackbar: g1.o9_2,
        status: String,
        counter: k1.b1,
        message: MutableState<*>,
        scope: CoroutineScope
    ) : this(3, scope, message, viewModel, solicitud, status, snackbar, counter)

    /**
     * Case 10 needs no coroutine scope: the view model takes the scope slot, the email state takes
     * busyState, and the remaining five arguments fill stateK through argO in order.
     */
    constructor(
        viewModel: AuthViewModel,
        email: MutableState<*>,
        password: MutableState<*>,
        errorText: MutableState<*>,
        sending: MutableState<*>,
        extraMessage: MutableState<*>,
        onSuccess: () -> Unit
    ) : this(10, viewModel, email, password, errorText, sending, extraMessage, onSuccess)

    /**
     * Case 6 likewise stores a lambda, goToList, in the scope slot, with the visibility state in
     * busyState, myId in argM and profileId in argN.
     */
    constructor(
        myId: String,
        goToList: () -> Unit,
        myZone: ZonaDeEmbajador?,
        strings: a_2,
        profileId: String,
        onDismiss: () -> Unit,
        visible: MutableState<*>
    ) : this(6, goToList, visible, myZone, strings, myId, profileId, onDismiss)

    /**
     * Case 2: postError sits in stateL and refresh in argO; the thread id goes to argN and the
     * current message to argM.
     */
    constructor(
        currentMessage: String?,
        scope: CoroutineScope,
        busy: MutableState<*>,
        input: MutableState<*>,
        postError: ErrorCallback,
        refresh: () -> Unit,
        threadId: String
    ) : this(2, scope, busy, input, postError, currentMessage, threadId, refresh)

    /**
     * Case 13: the counter goes to argO and onDone to argN, and case 13 forwards them to
     * cobrarTarjetaLambda together with both states.
     */
    constructor(
        currentMessage: String,
        scope: CoroutineScope,
        sending: MutableState<*>,
        reason: MutableState<*>,
        onError: ErrorCallback,
        onDone: () -> Unit,
        counter: k1.b1
    ) : this(13, scope, sending, reason, onError, currentMessage, onDone, counter)

    /**
     * Case 11 stores the recognizer in the scope slot and the listening state in busyState, so
     * invoke can stop an active session by reading busyState alone.
     */
    constructor(
        recognizer: VoiceRecognizer,
        context: Context,
        permissionLauncher: ManagedActivityResultLauncher<*, *>,
        listening: MutableState<*>,
        viewModel: ArmadoViewModel,
        currentAnswer: MutableState<*>,
        submitting: MutableState<*>
    ) : this(11, recognizer, listening, currentAnswer, submitting, context, permissionLauncher, viewModel)

    /**
     * Generic builder where the caller supplies caseIndex; extraState is stored in stateL while
     * first, second and third fill argM, argN and argO in order.
     */
    constructor(
        scope: CoroutineScope,
        busy: MutableState<*>,
        state: MutableState<*>,
        first: Any?,
        second: Any?,
        third: Any?,
        extraState: MutableState<*>,
        caseIndex: Int
    ) : this(caseIndex, scope, busy, state, extraState, first, second, third)

    /**
     * Variant of the generic builder that moves third into stateL and keeps the observed State in
     * argO, the slot case 12 reads as the block state it passes to toggleBlock.
     */
    constructor(
        scope: CoroutineScope,
        busy: MutableState<*>,
        state: MutableState<*>,
        first: Any?,
        second: Any?,
        third: Any?,
        observed: State<*>,
        caseIndex: Int
    ) : this(caseIndex, scope, busy, state, third, first, second, observed)

    /**
     * Runs the action for caseIndex. Each branch casts the slots back to the types its constructor
     * stored; a slot holding another type fails with ClassCastException when clicked, not when the
     * handler is built.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val scope = scope as CoroutineScope
                val busy = busyState as MutableState<Boolean>
                val dialogOpen = stateK as MutableState<Boolean>
                val reason = argM as String
                val detail = argN as String
                val onDeleted = argO as t_2
                val error = stateL as MutableState<String?>
                // Case 0 lowers busy and raises dialogOpen before the delete coroutine starts; the
                // same dialogOpen state goes to DeleteFromProfileCoroutine together with the error
                // state.
                busy.value = false
                dialogOpen.value = true
                scope.launch { DeleteFromProfileCoroutine(reason, detail, onDeleted, error, dialogOpen) }
                return
            }

            1 -> {
                val context = argM as Context
                val permissionLauncher = argN as ManagedActivityResultLauncher<*, *>
                val scope = scope as CoroutineScope
                val busy = busyState
                val message = stateK as MutableState<*>
                val error = stateL as MutableState<*>
                val onError = argO as (String) -> Unit
                // With location permission already granted the search starts at once; otherwise
                // the click only asks for REQUIRED_PERMISSIONS and starts nothing itself.
                if (LiveLocationManager.hasPermission(context)) {
                    startLocationSearch(scope, busy, message, error, context, onError)
                    return
                }
                permissionLauncher.a(LiveLocationManager.REQUIRED_PERMISSIONS)
                return
            }

            2 -> {
                val currentMessage = argM as String?
                val scope = scope as CoroutineScope
                val input = stateK as MutableState<String?>
                val postError = stateL as (String) -> Unit
                val refresh = argO as () -> Unit
                val threadId = argN as String
                val busy = busyState as MutableState<Boolean?>
                // A null busy value counts as idle, so the first click works before busy is ever
                // set; a null message skips the click without touching any state.
                if (busy.value != true && currentMessage != null) {
                    busy.value = true
                    // Clearing input before the launch empties the field at once, while the
                    // captured currentMessage still carries the text to saveProfileHandle.
                    input.value = null
                    scope.launch { saveProfileHandle(currentMessage, threadId, input, busy, postError, refresh) }
                }
                return
            }

            3 -> {
                val viewModel = stateK as SolicitudesViewModel
                val solicitud = stateL as Solicitud
                val status = argM as String
                val scope = scope as CoroutineScope
                val reloadChat = argN as g1.o9_2
                val setChat = argO as k1.b1
                val message = busyState as MutableState<String?>
                message.value = null
                val threadId = solicitud.id
                // ProfileViewCountAction kinds 0 and 1 share the screen scope, the reload value
                // and the setter, and CounterLambda kind 4 gets the setter, so the cancel job
                // reports back through them.
                val cancel = CancelSolicitudCoroutine(
                    ProfileViewCountAction(scope, reloadChat, setChat, 0),
                    ProfileViewCountAction(scope, reloadChat, setChat, 1),
                    viewModel,
                    status,
                    CounterLambda(setChat, 4),
                    threadId
                )
                // Launched on the view model's scope, whose lifetime follows the view model rather
                // than the screen scope held in scope.
                viewModel.viewModelScope.launch { cancel.run() }
                return
            }

            4 -> {
                val inicio = stateL as InvitarSalida
                val scope = scope as CoroutineScope
                val sending = stateK as MutableState<String?>
                val contact = argN as FilaDeCandidato
                val currentMessage = argM as String
                val onError = argO as (VueltaDeInvitar, String?) -> Unit
                // With no alEnviar the branch returns without touching any state.
                val send: AlEnviarInvitar? = inicio.alEnviar
                if (send != null) {
                    val sending2 = busyState as MutableState<Boolean>
                    // Busy is raised and the previous error cleared before the launch so the sheet
                    // shows progress at once; InvitarRed receives both states to settle them.
                    sending2.value = true
                    sending.value = null
                    scope.launch { InvitarRed(send, contact, currentMessage, onError, sending2, sending) }
                }
                return
            }

            5 -> {
                val context = stateK as Context
                val text = argM as String
                val onClose = stateL as () -> Unit
                val scope = scope as CoroutineScope
                val afiche = argO as Difundir.Afiche
                val fileName = argN as String
                // The share event is recorded on every click, whether or not a bitmap is ready.
                InvitadosUi.registrarEvento(
                    "difundir_canal",
                    Pair("canal", "facebook"),
                    Pair("seccion", "afiche")
                )
                val bitmap = busyState.value as Bitmap?
                if (bitmap != null) {
                    (context.getSystemService("clipboard") as? ClipboardManager)?.setPrimaryClip(
                        ClipData.newPlainText(
                            "Camarón",
                            text
                        )
                    )
                    // By now the text is on the clipboard, copied only when the clipboard service
                    // is present because of the safe cast; the sheet closes before the share job
                    // is launched.
                    onClose()
                    val share = ShareToFacebookJob(context, bitmap, fileName)
                    // share.run receives the launched coroutine's own scope as its argument.
                    scope.launch { share.run(this) }
                } else {
                    // With no bitmap the link is encoded by Difundir.codificar and appended to the
                    // sharer URL, and the raw link goes along as the fallback for
                    // openLinkOrShareText.
                    openLinkOrShareText(
                        context,
                        "https://www.facebook.com/sharer/sharer.php?u=" + Difundir.codificar(afiche.link),
                        afiche.link
                    )
                }
                return
            }
            6 -> {
                val myId = argM as String
                val goToList = scope as () -> Unit
                val myZone = stateK as ZonaDeEmbajador?
                val strings = stateL as a_2
                val profileId = argN as String
                val onDismiss = argO as () -> Unit
                (busyState as MutableState<Boolean>).value = false
                // Visibility is lowered before either branch. When myId is the literal "yo", the
                // click only goes to the list: no event is logged and no chat seed is stored.
                if (myId == "yo") {
                    goToList()
                    return
                }
                // The event carries zona_id and nivel from myZone; a null zone logs both as null.
                InvitadosUi.registrarEvento(
                    "embajador_escribirle",
                    Pair("zona_id", myZone?.zonaId),
                    Pair("nivel", myZone?.nivel)
                )
                // A seed is stored only when the sheet exists and carries one, and it is set
                // before onDismiss runs.
                val hoja: HojaDelEmbajador? = TextosDeLaRed.hojaDelEmbajador(strings, profileId, myId)
                if (hoja != null) {
                    val semilla = hoja.semilla
                    if (semilla != null) {
                        ChatSeedHolder.set(semilla)
                    }
                }
                onDismiss()
                return
            }

            7 -> {
                val send = stateL as ComunidadHojaSalida
                val scope = scope as CoroutineScope
                val onClose = argM as () -> Unit
                val onError = argN as () -> Unit
                val context = argO as Context
                val error = stateK as MutableState<String?>
                // Only a non-null alEnviar starts the proposal; otherwise sending stays unchanged
                // and the click does nothing.
                val send2: ComunidadAlEnviar? = send.alEnviar
                if (send2 != null) {
                    val sending = busyState as MutableState<Boolean>
                    sending.value = true
                    // proponerEmbajadorComunidad gets the sending and error states along with both
                    // callbacks, so it settles them when it finishes.
                    scope.launch { proponerEmbajadorComunidad(send2, onClose, onError, sending, context, error) }
                }
                return
            }

            8 -> {
                val currentMessage = argM as String?
                val resolveImage = argN as BarrioBase
                val context = argO as Context
                val scope = scope as CoroutineScope
                val messages = stateK as MutableState<*>
                val deleting = stateL as MutableState<*>
                // A null chat id makes the click a no-op; otherwise launchBarrioTask runs the
                // removal job with the messages and deleting states.
                if (currentMessage != null) {
                    launchBarrioTask(
                        scope,
                        messages,
                        deleting,
                        SacarDelChatJob(
                            currentMessage,
                            resolveImage,
                            context,
                            busyState as MutableState<RedChatDelBarrio.Lista>
                        )
                    )
                }
                return
            }

            9 -> {
                val scope = scope as CoroutineScope
                val sending = stateK as MutableState<String?>
                val currentMessage = argM as String
                val context = argN as Context
                val onClose = argO as () -> Unit
                val name = stateL as MutableState<String>
                val sending2 = busyState as MutableState<Boolean>
                // Case 9 raises busy and clears the old error before launching CrearBarrio, which
                // receives the name state and both flags.
                sending2.value = true
                sending.value = null
                scope.launch { CrearBarrio(currentMessage, context, onClose, name, sending2, sending) }
                return
            }

            10 -> {
                val viewModel = scope as AuthViewModel
                val password = stateK as State<String>
                val count = stateL as MutableState<String>
                val sending = argM as MutableState<Boolean>
                val count2 = argN as MutableState<String?>
                val onSuccess = argO as () -> Unit
                // isBlank treats whitespace-only input as empty; for example an email of "  "
                // shows the fill-all-fields message and starts no sign-in.
                if ((busyState.value as String).isBlank() || password.value.isBlank()) {
                    count.value = "Completá todos los campos"
                } else {
                    // Sending goes up and both message states are cleared before the coroutine
                    // starts, so a retry does not keep showing the previous failure.
                    sending.value = true
                    count.value = ""
                    count2.value = null
                    val email = busyState.value as String
                    // The three callbacks each receive the sending state, and the two failure
                    // callbacks also the error text, so each outcome path has access to sending.
                    val onSignedIn = SideEffectAction(onSuccess, sending, 0) as () -> Unit
                    val onUnconfirmed = ChatStateCallback(sending, count, count2, 3) as (String) -> Unit
                    val onError = StateUpdateCallback(sending as MutableState<Any?>, count as MutableState<Any?>, 19) as (String) -> Unit
                    // The password value is read inside the coroutine when it starts, while the
                    // email was read at click time.
                    viewModel.viewModelScope.launch {
                        viewModel.signInWithEmail(email, password.value, onSignedIn, onUnconfirmed, onError)
                    }
                }
                return
            }

            11 -> {
                val recognizer = scope as VoiceRecognizer
                val context = argM as Context
                val permissionLauncher = argN as ManagedActivityResultLauncher<*, *>
                val viewModel = argO as ArmadoViewModel
                val currentAnswer = stateK as MutableState<*>
                val submitting = stateL as MutableState<*>
                // A click while listening only stops the recognizer; it does not touch the answer
                // or the permission.
                if (busyState.value as Boolean) {
                    recognizer.stop()
                    return
                }
                // 0 is PackageManager.PERMISSION_GRANTED, so this branch runs only with the
                // microphone permission held.
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) == 0
                ) {
                    startVoiceAnswer(
                        viewModel,
                        recognizer,
                        currentAnswer,
                        submitting,
                        busyState
                    )
                    return
                }
                // Without the permission the click asks for RECORD_AUDIO and starts no dictation
                // itself.
                permissionLauncher.a("android.permission.RECORD_AUDIO")
                return
            }

            12 -> {
                val scope = scope as CoroutineScope
                val busy = stateK as MutableState<String?>
                val currentMessage = argM as String
                val needsDelete = argN as String
                val refresh = stateL as () -> Unit
                val dialogOpen = argO as State<*>
                reportReasons
                val sending = busyState as MutableState<Boolean>
                // Only one block request at a time: a click while sending is true is ignored.
                if (!sending.value) {
                    sending.value = true
                    // busy here holds the sheet's error text, cleared so a stale failure does not
                    // show while the new request runs.
                    busy.value = null
                    scope.launch { toggleBlock(currentMessage, needsDelete, refresh, dialogOpen, sending, busy) }
                }
                return
            }

            13 -> {
                val currentMessage = argM as String
                val scope = scope as CoroutineScope
                val reason = stateK as MutableState<String?>
                val needsDelete = stateL as (String) -> String
                val dialogOpen = argN as () -> Unit
                val sending = argO as k1.b1
                val sending2 = busyState as MutableState<Boolean>
                // Same one-at-a-time guard as case 12; reason is cleared before sending is raised.
                if (!sending2.value) {
                    reason.value = null
                    sending2.value = true
                    // cobrarTarjetaLambda receives the counter, both states and the two callbacks,
                    // so it can settle sending and reason itself.
                    scope.launch { cobrarTarjetaLambda(currentMessage, sending, sending2, reason, needsDelete, dialogOpen) }
                }
                return
            }

            14 -> {
                val paso = stateL as SytetoPantalla.AccionDePaso
                val scope = scope as CoroutineScope
                val busy = stateK as MutableState<Boolean>
                val currentMessage = argM as MandadoEnCursoRespuesta
                val onClose = argN as () -> Unit
                val onError = argO as (String) -> String
                // Without an own id from SytetoRed.miId() nothing happens and both states are left
                // as they were.
                val myId = SytetoRed.miId()
                if (myId != null) {
                    val error = busyState as MutableState<String?>
                    error.value = null
                    busy.value = true
                    scope.launch { marcarPasoLambda(paso, currentMessage, myId, onClose, onError, busy, error) }
                }
                return
            }

            15 -> {
                val scope = scope as CoroutineScope
                val busy = stateK as MutableState<Boolean>
                val takeError = argM as MandadoCercano
                val onAction = argN as (String) -> Unit
                val onPhotoUploaded = stateL as MutableState<Boolean>
                val onPostError = argO as MutableState<Boolean>
                val error = busyState as MutableState<String?>
                // The error is cleared and busy raised without first checking busy, so each
                // invocation launches another TakeErrandCoroutine.
                error.value = null
                busy.value = true
                scope.launch { TakeErrandCoroutine(takeError, onAction, onPhotoUploaded, error, onPostError, busy) }
                return
            }

            16 -> {
                val scope = scope as CoroutineScope
                val busy = stateK as MutableState<Boolean>
                val claimError = argM as SytetoTarjeta.CompraDisputable
                val onError = argN as () -> Unit
                val onAction = argO as (String) -> String
                val onDisputeSuccess = stateL as MutableState<String>
                val onSubmitted = busyState as MutableState<String?>
                // As in case 15 the error is cleared and busy raised before the launch; ejecutar
                // runs inside the launched coroutine.
                onSubmitted.value = null
                busy.value = true
                val dispute = DisputarCompraJob(claimError, onError, onAction, onDisputeSuccess, busy, onSubmitted)
                scope.launch { dispute.ejecutar() }
                return
            }

            else -> {
                // Reached by every caseIndex outside 0 to 16: the 17 set by the offer constructor
                // and any other value passed to the generic constructors.
                val context = stateL as Context
                val permissionLauncher = argN as ManagedActivityResultLauncher<*, *>
                val scope = scope as CoroutineScope
                val busy = stateK as MutableState<String?>
                val onError = argO as (Punto) -> Unit
                val offerId = argM as String
                // Same permission gate as case 1: when granted runAsyncAction runs with the offer
                // id, otherwise only the permission request goes out.
                if (LiveLocationManager.hasPermission(context)) {
                    runAsyncAction(
                        scope,
                        busyState as MutableState<Boolean>,
                        busy,
                        context,
                        onError,
                        offerId
                    )
                    return
                }
                permissionLauncher.a(LiveLocationManager.REQUIRED_PERMISSIONS)
                return
            }
        }
    }
}

/**
 * Case 1's search (`ProfileComposables.startLocationSearch` in the compiled code): once the district
 * index is loaded, marks the search running, lowers the not-found flag and resolves the canton of the
 * current location ([resolveDistrictCanton] clears busy and raises not-found itself). With no index
 * loaded yet the click does nothing, as in the barrio search.
 */
@Suppress("UNCHECKED_CAST")
private fun startLocationSearch(
    scope: CoroutineScope,
    busy: MutableState<*>,
    districtIndex: MutableState<*>,
    notFound: MutableState<*>,
    context: Context,
    onCantonResolved: (String) -> Unit
) {
    // The ?: return runs before any state is written; a districtIndex holding a value of another
    // type fails the cast instead of returning.
    val index = districtIndex.value as IndiceDeDistritos? ?: return
    val locating = busy as MutableState<Boolean>
    val districtNotFound = notFound as MutableState<Boolean>
    locating.value = true
    districtNotFound.value = false
    // The coroutine receives the same state objects just written, so its later writes land on the
    // flags the screen observes.
    scope.launch { resolveDistrictCanton(context, index, locating, districtNotFound, onCantonResolved) }
}

/**
 * Case 11's start (`armado.startVoiceAnswer` in the compiled code), as its twin without the view
 * model (ChatSuspendAction kind 15, same argument order) does: keeps the answer as it stands before
 * dictation (trimmed) in [baseText], marks the microphone listening and starts the recognizer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun startVoiceAnswer(
    viewModel: ArmadoViewModel,
    recognizer: VoiceRecognizer,
    currentAnswer: MutableState<*>,
    baseText: MutableState<*>,
    listening: MutableState<*>
) {
    (baseText as MutableState<Any?>).value = (currentAnswer.value as String).trim()
    (listening as MutableState<Boolean>).value = true
    // Both states are written before recognizer.start(), so they already hold their new values
    // when it runs.
    recognizer.start()
}

/**
 * Case 12's coroutine (`UiEffect` kind 9 in the compiled code): the report sheet's block row. The
 * viewer blocks the content's owner, or unblocks them when [isBlocked] holds true; sending is cleared
 * either way, then success closes the sheet and failure leaves its text in [error], which the sheet
 * shows under the actions.
 */
private suspend fun toggleBlock(
    ownerId: String,
    viewerId: String,
    onDismiss: () -> Unit,
    isBlocked: State<*>,
    sending: MutableState<Boolean>,
    error: MutableState<String?>
) {
    // Only a Boolean true counts as blocked; null or any other value takes the block path, so
    // isBlocked.value == null calls ModerationStore.block(viewerId, ownerId).
    val blocked = isBlocked.value == true
    // Both store calls take the viewer first and the owner second, and the returned flag decides
    // the outcome.
    val ok = if (blocked) ModerationStore.unblock(viewerId, ownerId) else ModerationStore.block(viewerId, ownerId)
    // Sending drops before the outcome is handled, so case 12's guard accepts a new click whatever
    // the result.
    sending.value = false
    if (ok) {
        onDismiss()
    } else {
        // The failure text depends on which call was made and goes through remoteString before
        // landing in error.
        error.value = com.renvonex.app.data.remoteString(
            if (blocked) "No se pudo desbloquear al usuario." else "No se pudo bloquear al usuario."
        )
    }
}
