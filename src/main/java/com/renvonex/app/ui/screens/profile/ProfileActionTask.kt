/*
 * Turns a Compose click into one of five profile actions. Each constructor fills a fixed `variant`
 * tag and twelve untyped slots (`state` plus `first`…`eleventh`), and `invoke` branches on the tag
 * and casts the slots back to the types that constructor stored. Variant 0 starts a taxpayer
 * lookup, 1 sends a recommendation, 2 handles a zone action, 3 sends a chat message, and 4
 * validates and submits a signup. A slot's meaning depends on the variant, so a constructor and
 * its branch in `invoke` must agree on every position. The caller owns all `MutableState` objects.
 * The task writes loading and error flags synchronously, then hands the same states to a launched
 * coroutine that keeps updating them.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.HaciendaService
import com.renvonex.app.data.HojaRecomendarSalida
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.ModeloDeLasAcciones
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.ZonaConAcciones
import com.renvonex.app.ui.components.ActionLambda
import com.renvonex.app.ui.screens.chat.ChatStateCallback
import com.renvonex.app.ui.screens.chat.PhoneInputHandler
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.red.RecomendacionJob
import com.renvonex.app.ui.screens.red.barrio.escribirChatCoroutine
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.SignUpCoroutine
import app.deeplink.ReferralStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import app.dispatch.SwitchSupplier0

/**
 * Click handler shared by several profile screens; [variant] selects which action runs.
 */
@Suppress("UNCHECKED_CAST")
class ProfileActionTask : () -> Unit {
    /**
     * Set only by the constructors, to a value from 0 to 4. No `when` case matches 4, so the
     * signup constructor's work runs in the `else` branch of `invoke`.
     */
    val variant: Int
    /**
     * Holds the coroutine scope in variants 0, 1 and 3, the `Context` in variant 4 and the
     * `Accion` in variant 2. The field's type gives no hint, so the branch in `invoke` decides.
     */
    val first: Any?
    val state: MutableState<*>
    /**
     * Like every other slot, this is `Any?` and is reused with a different meaning per variant. A
     * wrong cast in `invoke` fails with `ClassCastException` only when the user taps, not when the
     * task is built.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val ninth: Any?
    val tenth: Any?
    val eleventh: Any?

    constructor(
        context: Context,
        model: AuthViewModel,
        email: MutableState<String>,
        password: MutableState<String>,
        error: MutableState<String>,
        confirmPassword: MutableState<String>,
        acceptedTerms: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        notice: MutableState<*>,
        referralCode: MutableState<String>,
        onSignupSuccess: () -> Unit,
        onNavigateToLogin: (String) -> Unit
    ) {
        // Variant 4 has no explicit case in `invoke`, so it reaches the `else` branch. Any unknown
        // tag would land there too.
        this.variant = 4
        this.first = context
        // The slot order differs from the parameter order: the model goes to `ninth` and the
        // context to `first`. The `else` branch reads these same positions.
        this.ninth = model
        this.state = email
        this.second = password
        this.third = error
        this.fourth = confirmPassword
        this.fifth = acceptedTerms
        this.sixth = loading
        this.seventh = notice
        this.eighth = referralCode
        this.tenth = onSignupSuccess
        this.eleventh = onNavigateToLogin
    }

    /**
     * Builds the recommendation action (variant 1). The user's chosen category goes into `state`
     * and the scope into `first`.
     */
    constructor(
        context: Context,
        salida: HojaRecomendarSalida,
        destinatario: String,
        lista: List<JsonObject>,
        categoriaElegida: MutableState<String?>,
        comoElegido: MutableState<String?>,
        sugerencia: MutableState<JsonObject?>,
        enviando: MutableState<Boolean>,
        resultado: MutableState<*>,
        onEnviado: () -> Unit,
        onError: () -> Unit,
        scope: CoroutineScope
    ) {
        this.variant = 1
        this.eleventh = context
        this.sixth = salida
        this.eighth = destinatario
        this.seventh = lista
        // Kept as a `MutableState` so `invoke` reads the category at tap time. When it is null,
        // the category is taken from `lista` instead.
        this.state = categoriaElegida
        this.second = comoElegido
        this.third = sugerencia
        this.fourth = enviando
        this.fifth = resultado
        this.ninth = onEnviado
        this.tenth = onError
        this.first = scope
    }

    /**
     * Builds the chat-send action (variant 3). `enviando` goes into `state` because `invoke` reads
     * it first, as a guard against sending twice.
     */
    constructor(
        chat: RedChatDelBarrio.PantallaDelChat,
        scope: CoroutineScope,
        enviando: MutableState<Boolean>,
        texto: MutableState<String>,
        clave: MutableState<RedChatDelBarrio.Clave?>,
        respondiendo: MutableState<RedChatDelBarrio.Fila?>,
        onEvento: (String) -> Unit,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        lifecycleOwner: LifecycleOwner,
        seventh: MutableState<*>,
        eighth: MutableState<*>
    ) {
        this.variant = 3
        this.ninth = chat
        this.first = scope
        this.state = enviando
        this.second = texto
        this.third = clave
        this.fourth = respondiendo
        this.tenth = onEvento
        this.fifth = fifth
        this.sixth = sixth
        this.eleventh = lifecycleOwner
        this.seventh = seventh
        this.eighth = eighth
    }

    /**
     * Builds the zone-action handler (variant 2). All values except `vistaElegida` are fixed at
     * construction, so a tap acts on the `accion` and `armado` captured when the task was created.
     */
    constructor(
        accion: ZonaConAcciones.Accion,
        vista: ModeloDeLasAcciones.Vista,
        onOfrecer: () -> Unit,
        onPedir: () -> Unit,
        armado: ZonaConAcciones.Armado,
        onEscribir: (String) -> Unit,
        onIrAlPanel: (String) -> Unit,
        onVerSuRed: (String) -> Unit,
        context: Context,
        zonaId: String,
        codigo: String,
        vistaElegida: MutableState<ModeloDeLasAcciones.Vista?>
    ) {
        this.variant = 2
        this.first = accion
        this.second = vista
        this.third = onOfrecer
        this.fourth = onPedir
        this.fifth = armado
        this.sixth = onEscribir
        this.seventh = onIrAlPanel
        this.eighth = onVerSuRed
        this.ninth = context
        this.tenth = zonaId
        this.eleventh = codigo
        // Written only by the `Sumate` action. The other actions leave it untouched.
        this.state = vistaElegida
    }

    /**
     * Builds the taxpayer-lookup action (variant 0). Only `loading` is typed here; `invoke` casts
     * the other slots to their concrete state types.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        error: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        seventh: MutableState<*>,
        eighth: MutableState<*>,
        ninth: MutableState<*>,
        tenth: MutableState<*>,
        eleventh: MutableState<*>
    ) {
        this.variant = 0
        this.first = scope
        this.state = loading
        this.second = error
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.eleventh = eleventh
    }

    override fun invoke() {
        when (this.variant) {
            0 -> {
                val scope = this.first as CoroutineScope
                val error = this.second as MutableState<Any?>
                val loading = this.state as MutableState<Boolean>
                // Loading is raised and the old error cleared before the launch, so the UI updates
                // in the same frame even if the coroutine starts later. The error slot is cast to
                // `String?` for the lookup call.
                loading.value = true
                error.value = null
                // The restored ProfileFetchJob is the cédula lookup HaciendaLookupAction (its third
                // state is the loading flag, its sixth the error), run as a launch block.
                val cedula = this.third as MutableState<String>
                val nombre = this.fourth as MutableState<String>
                val padron = this.fifth as MutableState<SelloHacienda.Consulta?>
                val padronConsultado = this.sixth as MutableState<Pair<String, String>?>
                val regime = this.seventh as MutableState<String?>
                val activity = this.eighth as MutableState<String?>
                val activityCode = this.ninth as MutableState<String?>
                val hacienda = this.tenth as MutableState<HaciendaService.Taxpayer?>
                val sellerPrefill = this.eleventh as MutableState<String?>
                // Runs in the caller's scope, so the lookup is cancelled along with that scope.
                // The loading and error states are passed in for the lookup to update.
                scope.launch {
                    HaciendaLookupAction(
                        cedula,
                        nombre,
                        loading,
                        padron,
                        padronConsultado,
                        error as MutableState<String?>,
                        regime,
                        activity,
                        activityCode,
                        hacienda,
                        sellerPrefill
                    )
                }
            }
            1 -> {
                val salida = this.sixth as HojaRecomendarSalida
                val lista = this.seventh as List<JsonObject>
                val scope = this.first as CoroutineScope
                val comoElegido = this.second as State<String?>
                val sugerencia = this.third as MutableState<JsonObject?>
                val enviando = this.fourth as MutableState<Boolean>
                val destinatario = this.eighth as String
                val onEnviado = this.ninth as () -> Unit
                val onError = this.tenth as () -> Unit
                val resultado = this.fifth as MutableState<*>
                val context = this.eleventh as Context
                // Finds the index of the first oficio whose `estado` is "elegido", or -1 if there
                // is none or `oficios` is null. The same index is then used into `lista`. For
                // example, states ["libre", "elegido"] give 1, and `lista[1]`'s "categoria" is
                // used. With -1, `getOrNull` returns null.
                val elegido = (salida.oficios ?: emptyList()).indexOfFirst { it.estado == "elegido" }
                val categoria = (this.state as MutableState<String?>).value
                    ?: lista.getOrNull(elegido)?.let { LeerRed.texto(it, "categoria") }
                // An explicit choice wins; otherwise the "como_sugerido" text from the current
                // suggestion is used.
                val como = comoElegido.value ?: LeerRed.texto(sugerencia.value, "como_sugerido")
                // If either value is still null, the tap does nothing at all: no error is set and
                // no send starts.
                if (categoria != null && como != null) {
                    // Set before launching so a second tap sees the send in progress. `enviando`
                    // is also handed to `RecomendacionJob`.
                    enviando.value = true
                    scope.launch {
                        RecomendacionJob(
                            destinatario, categoria, como, onEnviado, onError,
                            resultado as MutableState<String>, enviando, context, sugerencia
                        )
                    }
                }
            }
            2 -> {
                val accion = this.first as ZonaConAcciones.Accion
                val vista = this.second as ModeloDeLasAcciones.Vista
                val onOfrecer = this.third as () -> Unit
                val onPedir = this.fourth as () -> Unit
                val armado = this.fifth as ZonaConAcciones.Armado
                val onEscribir = this.sixth as (String) -> Unit
                val onIrAlPanel = this.seventh as (String) -> Unit
                val onVerSuRed = this.eighth as (String) -> Unit
                val context = this.ninth as Context
                val zonaId = this.tenth as String
                val codigo = this.eleventh as String
                // `Sumate` is matched with `is` because it is a class whose instances vary. The
                // other actions are matched by identity.
                when (accion) {
                    is ZonaConAcciones.Accion.Sumate ->
                        (this.state as MutableState<ModeloDeLasAcciones.Vista?>).value = vista
                    ZonaConAcciones.Accion.Ofrecer -> onOfrecer()
                    ZonaConAcciones.Accion.Pedir -> onPedir()
                    // `Escribir` and `VerSuRed` do nothing when `armado.quien` or its `userId` is
                    // null. `IrAlPanel` does nothing when `zonaDelPanel` is null.
                    ZonaConAcciones.Accion.Escribir -> armado.quien?.userId?.let { onEscribir(it) }
                    ZonaConAcciones.Accion.IrAlPanel -> armado.zonaDelPanel?.let { onIrAlPanel(it) }
                    ZonaConAcciones.Accion.VerSuRed -> armado.quien?.userId?.let { onVerSuRed(it) }
                    ZonaConAcciones.Accion.Compartir -> {
                        val link = ZonaConAcciones.link(zonaId, codigo)
                        // Builds a plain-text `ACTION_SEND` carrying the zone link, shown in a
                        // system chooser with no title.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, link)
                        // `runCatching` drops any failure to start the chooser, so the tap then
                        // has no effect. `FLAG_ACTIVITY_NEW_TASK` allows starting it from a
                        // context that is not an Activity.
                        runCatching {
                            context.startActivity(
                                Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    }
                }
            }
            3 -> {
                val chat = this.ninth as RedChatDelBarrio.PantallaDelChat
                val scope = this.first as CoroutineScope
                val texto = this.second as MutableState<String>
                val clave = this.third as MutableState<RedChatDelBarrio.Clave?>
                val respondiendo = this.fourth as MutableState<RedChatDelBarrio.Fila?>
                val onEvento = this.tenth as (String) -> Unit
                val lifecycleOwner = this.eleventh as LifecycleOwner
                val enviando = this.state as MutableState<Boolean>
                // While a message is sending, further taps are ignored until `enviando` goes false
                // again.
                if (!enviando.value) {
                    val barrio = RedChatDelBarrio
                    // When `puedeEnviar` rejects the text for the current composer, nothing
                    // changes and no state is written.
                    if (barrio.puedeEnviar(texto.value, chat.compositorActivo)) {
                        // The new key is derived from the previous key, the current text, the id
                        // of the message being replied to (if any) and an id supplier.
                        val nueva = barrio.claveParaEnviar(
                            clave.value,
                            texto.value,
                            respondiendo.value?.id,
                            // SharedLambda(24) is the merged supplier SwitchSupplier0, whose kind 24
                            // gives a new random UUID.
                            SwitchSupplier0(24) as () -> String
                        )
                        // The key is stored before the launch, and the same value is passed to the
                        // coroutine, so the state and the send agree on it.
                        clave.value = nueva
                        enviando.value = true
                        val lista = this.fifth as MutableState<RedChatDelBarrio.Lista>
                        val aviso = this.sixth as MutableState<String?>
                        val ultimoLeido = this.seventh as MutableState<String?>
                        val silenciado = this.eighth as MutableState<Boolean>
                        // Receives every chat state, including `enviando`, along with the
                        // lifecycle owner and the event callback.
                        scope.launch {
                            escribirChatCoroutine(
                                nueva, onEvento, lista, texto, clave, respondiendo,
                                aviso, lifecycleOwner, ultimoLeido,
                                silenciado, enviando
                            )
                        }
                    }
                }
            }
            else -> {
                val context = this.first as Context
                val model = this.ninth as AuthViewModel
                val email = this.state as MutableState<String>
                val password = this.second as State<String>
                val error = this.third as MutableState<String>
                val confirmPassword = this.fourth as State<String>
                val acceptedTerms = this.fifth as State<Boolean>
                val loading = this.sixth as MutableState<Boolean>
                val notice = this.seventh as MutableState<Any?>
                val referralCode = this.eighth as MutableState<String>
                val onSignupSuccess = this.tenth as () -> Unit
                val onNavigateToLogin = this.eleventh as (String) -> Unit
                // Checks run in order and only the first failure is reported: blank fields, then
                // mismatch, then length under 8, then terms. For example, "abc"/"abc" passes the
                // match check and fails on length. A whitespace-only value counts as blank.
                if (!email.value.isBlank() && !password.value.isBlank()) {
                    if (password.value != confirmPassword.value) {
                        error.value = "Las contraseñas no coinciden"
                    } else if (password.value.length < 8) {
                        error.value = "La contraseña debe tener al menos 8 caracteres"
                    } else if (!acceptedTerms.value) {
                        error.value = "Tenés que aceptar los Términos de Uso para continuar."
                    } else {
                        // Loading is set and both the old error and the notice are cleared before
                        // anything asynchronous starts.
                        loading.value = true
                        error.value = ""
                        notice.value = null

                        // The code is trimmed and upper-cased, and kept only if it has at least 4
                        // characters. " ab12c " becomes "AB12C" and is saved; "ab1" becomes null
                        // and clears any pending referral.
                        val code = referralCode.value
                            .trim()
                            .uppercase()
                            .takeIf { it.length >= 4 }

                        if (code != null) {
                            // Uses the application context, so the store does not keep hold of the
                            // screen's context.
                            ReferralStore.savePendingReferral(context.applicationContext, 0, code)
                        } else {
                            ReferralStore.clearPendingReferral(context.applicationContext)
                        }

                        // The values are captured now, so edits made while the signup runs do not
                        // change what is submitted.
                        val emailValue = email.value
                        val passwordValue = password.value
                        // Success callback built from the context, model, `onSignupSuccess`,
                        // loading state and referral-code state.
                        val onSignedUp = ActionLambda(context, model, onSignupSuccess, loading, referralCode)
                        // onFailure (loading off, the message as error) is StateUpdateCallback case
                        // 25 and onNotice (loading off, "Ya hay una cuenta con ese email.", the email
                        // as notice) ChatStateCallback's last case: the types SignUpCoroutine takes.
                        val onFailure = StateUpdateCallback(loading as MutableState<Any?>, error as MutableState<Any?>, 25)
                        // Wraps `onNavigateToLogin` together with the loading state; it is passed
                        // as the needs-login outcome.
                        val onNeedsLogin = PhoneInputHandler(onNavigateToLogin as (Any?) -> Unit, loading as MutableState<Any?>, 3)
                        val onNotice = ChatStateCallback(loading, error, notice, 4)
                        // Launched in the ViewModel's scope rather than a composition scope, so
                        // the signup continues after the screen leaves composition, until the
                        // ViewModel is cleared.
                        model.viewModelScope.launch {
                            SignUpCoroutine(
                                passwordValue, onFailure, emailValue, onNotice, onNeedsLogin, model, onSignedUp
                            )
                        }
                    }
                } else {
                    // Shown when the email or password is blank. A blank confirmation with a
                    // filled password is caught later, by the mismatch check.
                    error.value = "Completá todos los campos"
                }
            }
        }
    }
}
