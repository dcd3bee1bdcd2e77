package com.renvonex.app.ui.components

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import android.content.Context

import com.renvonex.app.data.ItemMenuDeTarjeta
import com.renvonex.app.data.MandadoDelTrato
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.ModeloDeLaLista
import com.renvonex.app.data.RecibirSalida
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.TipoDeMandado
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.agruparMiles
import com.renvonex.app.ui.screens.chat.ChatUiEffectHandler
import com.renvonex.app.ui.screens.chat.stopLiveLocation
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
// The revision's onResult: deals DealProcessLambda kind 1 (on true, "Le pediste que lo corrija…" into the state)
import com.renvonex.app.ui.screens.deals.DealProcessLambda as DealErrorCallback
// deals DealResultCallback (state, counter, kind): kind 0 the SINPE save's onResult, kind 2 ResendSignupEmailAction's onError
import com.renvonex.app.ui.screens.deals.DealResultCallback as DealStateCallback
import com.renvonex.app.ui.screens.red.ShareWorkLink
import com.renvonex.app.ui.screens.red.RedScreenState
// red AccionesDeRed caso 27 (the resend's onSuccess: info text with the email, countdown 60)
import com.renvonex.app.ui.screens.red.AccionesDeRed as RedStateCallback
import com.renvonex.app.ui.screens.red.retirarRecomendacionAccion
import com.renvonex.app.ui.screens.red.aplicarAccionDeRed
import com.renvonex.app.ui.screens.red.barrio.rechazarInvitacion
import com.renvonex.app.ui.screens.red.barrio.ResponderConocidoSuspend
import com.renvonex.app.ui.screens.red.barrio.salirDelBarrio
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessState
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.dealRevisionCoroutine
import com.renvonex.app.viewmodel.ResendSignupEmailAction
import com.renvonex.app.viewmodel.SaveSinpeNumber
import com.renvonex.app.viewmodel.sendPasswordResetEmail

// import tareas.ListaSuspendTask (kind 5's task, in no file; kind 5 stands as a comment below)

import java.util.Locale
import k1.*

/**
 * Acción sin argumentos de la UI. [variant] elige cuál de las acciones corre [invoke];
 * los demás campos guardan lo que cada acción necesita.
 */
class UiAction : Function0<Any?> {
    /**
     * The variant picks the branch of invoke. Each branch casts the five slots to fixed types, so
     * a constructor must put each value in the slot that branch reads, or invoke throws
     * ClassCastException.
     */
    val variant: Int
    val first: Any?
    val second: Any?
    val fourth: Any?
    val fifth: Any?
    val third: Any?

    constructor(
        context: Context,
        navController: androidx.navigation.t_2,
        id: String,
        state: k1.c1<Any?>,
        scope: CoroutineScope
    ) {
        variant = 9
        this.first = scope
        this.second = id
        this.fourth = context
        this.fifth = navController
        this.third = state
    }

    /**
     * Most branches return Unit. Branches 13 and 14 return the result of their last call instead.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val scope = first as CoroutineScope
                val loading = third as k1.c1<Any?>
                val text = second as String
                val firstState = fourth as k1.c1<Any?>
                val secondState = fifth as k1.c1<Any?>
                // loading is set before the task is handed over, and the same k1.c1 is passed to
                // the task.
                loading.value = true
                le.d0_2.A(scope, null, null, SubmitWithLoadingTask(text, firstState, secondState, loading, null), 3)
                Unit
            }
            1 -> {
                val scope = first as CoroutineScope
                val model = fourth as ChatViewModel
                val id = second as String
                val otherId = fifth as String
                val state = third as k1.c1<Any?>
                le.d0_2.A(scope, null, null, task { stopLiveLocation(model, id, otherId, state as k1.c1<String?>) }, 3)
                Unit
            }
            // Kind 2 (an errand step's tap: the "lo compré" step is parked in pending, any other step goes to onSelect) calls
            // Syteto.esLoCompre, which is in no file (the tree's three rules for the buying step disagree), and no caller builds
            // kind 2: it stands as a comment and answers Unit, as kind 13. Restored:
            // 2 -> {
            //     val checkpoint = first as DealCheckpoint
            //     @Suppress("UNCHECKED_CAST")
            //     val list = fourth as List<Nothing>
            //     val trato = fifth as MandadoDelTrato
            //     @Suppress("UNCHECKED_CAST")
            //     val onSelect = second as (String) -> Unit
            //     val pending = third as k1.c1<Any?>
            //     // When esLoCompre holds, the checkpoint is only parked in pending, and onSelect is
            //     // not called. onSelect runs only in the other case.
            //     if (Syteto.esLoCompre(checkpoint, list, trato)) {
            //         pending.value = checkpoint
            //     } else {
            //         onSelect(checkpoint.id)
            //     }
            //     Unit
            // }
            2 -> Unit
            3 -> {
                val model = first as DealProcessViewModel
                val dealId = second as String
                val sinpeState = third as k1.c1<Any?>
                val savingState = fourth as k1.c1<Any?>
                val resultState = fifth as k1.b1
                // The SINPE number is read once, at click time. Edits made after this point do not
                // reach the task.
                val sinpe = sinpeState.value as String
                val callback = DealStateCallback(savingState, resultState, 0)
                le.d0_2.A(model.viewModelScope, null, null,
                    task { SaveSinpeNumber(sinpe, model, callback, dealId)() }, 3)
                Unit
            }
            4 -> {
                val model = first as DealProcessViewModel
                val userId = second as String
                val dialogVisible = third as k1.c1<Any?>
                val errorState = fourth as k1.c1<Any?>
                val motivoState = fifth as k1.c1<Any?>
                // The dialog is hidden and the error cleared before any check. This happens even
                // when there is no deal and nothing else runs.
                val done = false
                dialogVisible.value = done
                errorState.value = null
                val motivo = motivoState.value as String
                val onDone = DealErrorCallback(errorState, 1)
                val uiState = model.state
                val deal: Deal? = (uiState.value as DealProcessState).deal
                if (deal != null) {
                    // Only the effective client may ask for a revision. Anyone else gets an error
                    // in the UI state, and onDone is called with false without starting anything.
                    if (deal.effectiveClientId != userId) {
                        uiState.value = (uiState.value as DealProcessState).copy(
                            actionError = "Solo quien contrat\u00f3 puede pedir que lo corrija. Si hay un problema, report\u00e1 una disputa."
                        )
                        onDone.invoke(done)
                    } else {
                        le.d0_2.A(model.viewModelScope, null, null,
                            task { dealRevisionCoroutine(model, deal, onDone as (Boolean) -> Unit, userId, motivo) }, 3)
                    }
                }
                Unit
            }
            // Kind 5 (the kit list's "invitar") launches tareas.ListaSuspendTask, which is in no file: its block is red
            // KitScreens.invitarEmbajador(context, id, lista.zona, desde) with a `desde` it doesn't capture (a literal of that
            // version, untold), and no caller builds kind 5: it stands as a comment and answers Unit, as kind 13. Restored:
            // 5 -> {
            //     val scope = first as CoroutineScope
            //     val busy = third as k1.c1<Any?>
            //     val context = fourth as Context
            //     val listId = second as String
            //     val lista = fifth as ModeloDeLaLista
            //     // While busy is true a second click does nothing. busy is set before the task
            //     // starts, so double taps start only one task.
            //     if (!(busy.value as Boolean)) {
            //         busy.value = true
            //         le.d0_2.A(scope, null, null, ListaSuspendTask(context, listId, lista, busy, null, 13), 3)
            //     }
            //     Unit
            // }
            5 -> Unit
            6 -> {
                val scope = first as CoroutineScope
                val sending = third as k1.c1<Any?>
                val id = second as String
                val salida = fourth as RecibirSalida
                val context = fifth as Context
                // Unlike branch 5, nothing guards against a second click here. Each click sets
                // sending and starts another task.
                sending.value = true
                le.d0_2.A(scope, null, null, task { ShareWorkLink(id, salida, context, sending as k1.c1<Boolean>) }, 3)
                Unit
            }
            7 -> {
                val tarjeta = fourth as ItemMenuDeTarjeta
                val menuOpen = third as k1.c1<Any?>
                val scope = first as CoroutineScope
                val screenState = fifth as RedScreenState
                val context = second as Context
                // The menu closes for every item. Only the "retirar" action starts work, and any
                // other action just closes the menu.
                menuOpen.value = false
                if (tarjeta.accion == "retirar") {
                    val id = tarjeta.id
                    le.d0_2.A(scope, null, null, task { retirarRecomendacionAccion(id, screenState, context) }, 3)
                }
                Unit
            }
            8 -> {
                val id = second as String
                // Only the id varies here. The action "quitar" and the state "pedido_enviado" are
                // fixed for this variant.
                aplicarAccionDeRed(first as CoroutineScope, third as k1.c1<Any?>, fourth as Context, fifth as k1.b1, "quitar", id, "pedido_enviado")
                Unit
            }
            9 -> {
                val scope = first as CoroutineScope
                val id = second as String
                val context = fourth as Context
                val navController = fifth as androidx.navigation.t_2
                val state = third as k1.c1<Any?>
                le.d0_2.A(scope, null, null, task { rechazarInvitacion(id, context, navController, state as k1.c1<String?>) }, 3)
                Unit
            }
            10 -> {
                val scope = first as CoroutineScope
                val dialog = third as k1.c1<Any?>
                val ficha = fourth as RedBarrios.PantallaDeFicha
                val context = fifth as Context
                @Suppress("UNCHECKED_CAST")
                val onDone = second as () -> Unit
                // The dialog is closed before the rejection starts, so it stays closed whatever
                // the outcome.
                dialog.value = false
                le.d0_2.A(scope, null, null, task { salirDelBarrio(ficha, context, onDone) }, 3)
                Unit
            }
            11 -> {
                val scope = first as CoroutineScope
                val json = third as kotlinx.serialization.json.c_2
                val context = fourth as Context
                @Suppress("UNCHECKED_CAST")
                val onSuccess = fifth as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onFinish = second as () -> Unit
                le.d0_2.A(scope, null, null, ResponderConocidoSuspend(json, context, onSuccess, onFinish), 3)
                Unit
            }
            12 -> {
                val model = first as SolicitudProcessViewModel
                val solicitudId = second as String
                val ratingState = third as k1.c1<Any?>
                val commentState = fourth as k1.c1<Any?>
                val dialog = fifth as k1.c1<Any?>
                // The rating is read as any Number and truncated, so a stored 4.7 is sent as 4.
                val rating = (ratingState.value as Number).toInt()
                val comment = commentState.value as String
                val userId = model.userId
                // With no current user nothing is sent and no error is shown. Only the dialog
                // closes.
                if (userId != null) {
                    val otherId = model.otherPartyId(solicitudId)
                    if (otherId == null) {
                        val uiState = model.mutableUiState
                        // The error replaces any previous success message, so both never show at
                        // once.
                        uiState.value = (uiState.value as SolicitudProcessState).copy(
                            actionError = "Todav\u00eda no podemos identificar a la otra parte de este trabajo. Actualiz\u00e1 la pantalla e intent\u00e1 de nuevo.",
                            actionInfo = null
                        )
                    } else {
                        le.d0_2.A(model.viewModelScope, null, null,
                            task { model.enviarCalificacion(solicitudId, otherId, userId, rating, comment) }, 3)
                    }
                }
                // Runs on every path, including when nothing was sent.
                dialog.value = false
                Unit
            }
            // Kind 13 is a material3 DateInput lambda (the entered text formatted back through the internal CalendarModel.parse with a
            // locale, a newer material3 than 1.3.1, whose parse takes no locale), R8 merged into this group; no caller builds it:
            // it stands as a comment and answers Unit, as MutableStateSetterCallback's modes. Restored:
            // 13 -> {
            //     val formatter = first as g1.v1_2
            //     val calendarModel = fourth as h1.x_2
            //     val format = fifth as h1.c0_2
            //     val locale = second as Locale
            //     val textState = third as k1.c1<Any?>
            //     // Empty text yields an empty string without calling the parse, so there is nothing
            //     // to parse for a blank field.
            //     k1.b_2.B(
            //         if ((textState.value as l3.x_2).a.i.length > 0)
            //             formatter.a(calendarModel.c((textState.value as l3.x_2).a.i, format.c, locale), locale)
            //         else ""
            //     )
            // }
            13 -> Unit
            14 -> {
                // start and end may be null and are passed on as such.
                val start = first as Long?
                val end = third as Long?
                val range = fourth as IntRange
                val pickerConfig = fifth as g1.c8_2
                val locale = second as Locale
                androidx.compose.material3.DatePickerState(locale, start, end, range, androidx.compose.material3.DisplayMode.Picker, pickerConfig)
            }
            15 -> {
                val model = first as AuthViewModel
                val email = second as String
                val codeState = third as k1.c1<Any?>
                val errorState = fourth as k1.c1<Any?>
                val countdown = fifth as k1.b1
                codeState.value = ""
                errorState.value = ""
                val onSent = RedStateCallback(email, codeState, countdown, 27)
                val onError = DealStateCallback(errorState, countdown, 2)
                le.d0_2.A(model.viewModelScope, null, null,
                    task { ResendSignupEmailAction(email, onSent as () -> Any?, onError)() }, 3)
                Unit
            }
            16 -> {
                val model = first as AuthViewModel
                val sending = third as k1.c1<Any?>
                val errorState = fourth as k1.c1<Any?>
                val emailState = fifth as k1.c1<Any?>
                val sentState = second as k1.c1<Any?>
                // sending is raised and the old error cleared before the request starts. The
                // callbacks get the same k1.c1 objects.
                sending.value = true
                errorState.value = null
                val email = emailState.value as String
                val onSuccess = StateToggleAction(sending, sentState, 20)
                val onError = StateUpdateCallback(sending, errorState, 22)
                le.d0_2.A(model.viewModelScope, null, null,
                    task { sendPasswordResetEmail(email, model, onSuccess, onError) }, 3)
                Unit
            }
            17 -> {
                val context = first as Context
                val model = fifth as AuthViewModel
                @Suppress("UNCHECKED_CAST")
                val onClose = second as () -> Unit
                val dialog = third as k1.c1<Any?>
                val codeState = fourth as k1.c1<Any?>
                dialog.value = false
                // The code is trimmed, then uppercased with Locale.ROOT so the device language
                // cannot change the letters. For example, " ab12 " becomes "AB12", which has
                // length 4 and is submitted.
                val code = (codeState.value as String).trim().uppercase(Locale.ROOT)
                // Códigos de menos de 4 caracteres no se envían
                if (code.length >= 4) {
                    val applicationContext = context.applicationContext
                    model.applyReferral(code, null, false, ChatUiEffectHandler(applicationContext, 3))
                } else {
                    app.deeplink.ReferralStore.clearPendingReferral(context)
                }
                // onClose runs on both paths, after the dialog has already been hidden.
                onClose()
                Unit
            }
            else -> {
                // Every variant other than 0–17 lands here, including negative ones.
                val mandado = first as TipoDeMandado
                val draftState = third as k1.c1<Any?>
                val errorState = fourth as k1.c1<Any?>
                val montoEditado = fifth as k1.c1<Any?>
                val topesState = second as k1.c1<Any?>
                // The type is applied first. The amount is then replaced only if the user has not
                // edited it, so a typed amount survives a change of type.
                draftState.value = (draftState.value as Syteto.Borrador).copy(tipo = mandado)
                // Changing the type clears any earlier error.
                errorState.value = null
                // Sin monto propio, se propone el sugerido para el tipo elegido
                if (!(montoEditado.value as Boolean)) {
                    draftState.value = (draftState.value as Syteto.Borrador).copy(
                        precioTexto = agruparMiles(mandado.sugeridoDeFabrica.coerceIn((topesState.value as Syteto.Topes).min, (topesState.value as Syteto.Topes).max))
                    )
                }
                Unit
            }
        }
    }

    /**
     * Slot layout for variant 17: the context goes to first, the model to fifth, onClose to
     * second, the dialog to third and the code to fourth.
     */
    constructor(
        context: Context,
        model: AuthViewModel,
        onClose: () -> Unit,
        dialog: k1.c1<Any?>,
        code: k1.c1<Any?>
    ) {
        variant = 17
        this.first = context
        this.fifth = model
        this.second = onClose
        this.third = dialog
        this.fourth = code
    }

    /**
     * Parameters map in order to first…fifth. The variant passed must name a branch whose casts
     * match these values.
     */
    constructor(
        model: androidx.lifecycle.ViewModel,
        text: String,
        firstState: k1.c1<Any?>,
        secondState: k1.c1<Any?>,
        thirdState: k1.c1<Any?>,
        variant: Int
    ) {
        this.variant = variant
        first = model
        second = text
        third = firstState
        fourth = secondState
        fifth = thirdState
    }

    constructor(
        tarjeta: ItemMenuDeTarjeta,
        menuOpen: k1.c1<Any?>,
        scope: CoroutineScope,
        screenState: RedScreenState,
        context: Context
    ) {
        variant = 7
        this.fourth = tarjeta
        this.third = menuOpen
        this.first = scope
        this.fifth = screenState
        this.second = context
    }

    /**
     * The parameter order is first, third, fourth, fifth, second, not slot order. Callers must
     * follow it, not the slot numbering.
     */
    constructor(
        firstValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        secondValue: Any?,
        variant: Int
    ) {
        this.variant = variant
        first = firstValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
        second = secondValue
    }

    /**
     * The parameter order is first, fourth, fifth, second, then third last.
     */
    constructor(
        firstValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        secondValue: Any?,
        state: k1.c1<Any?>,
        variant: Int
    ) {
        this.variant = variant
        first = firstValue
        fourth = fourthValue
        fifth = fifthValue
        second = secondValue
        third = state
    }

    /**
     * Slot layout for variant 8, which reads the counter from fifth.
     */
    constructor(
        id: String,
        scope: CoroutineScope,
        state: k1.c1<Any?>,
        context: Context,
        counter: k1.b1
    ) {
        variant = 8
        this.second = id
        this.first = scope
        this.third = state
        this.fourth = context
        this.fifth = counter
    }

    constructor(
        scope: CoroutineScope,
        model: ChatViewModel,
        id: String,
        otherId: String,
        state: k1.c1<Any?>
    ) {
        variant = 1
        this.first = scope
        this.fourth = model
        this.second = id
        this.fifth = otherId
        this.third = state
    }

    constructor(
        scope: CoroutineScope,
        busy: k1.c1<Any?>,
        context: Context,
        listId: String,
        lista: ModeloDeLaLista
    ) {
        variant = 5
        this.first = scope
        this.third = busy
        this.fourth = context
        this.second = listId
        this.fifth = lista
    }

    /**
     * The parameter order is first, third, second, fourth, fifth. Variant 0 fits this layout:
     * scope, loading, text, then the two states.
     */
    constructor(
        scope: CoroutineScope,
        state: k1.c1<Any?>,
        text: String,
        fourthValue: Any?,
        fifthValue: Any?,
        variant: Int
    ) {
        this.variant = variant
        first = scope
        third = state
        second = text
        fourth = fourthValue
        fifth = fifthValue
    }
}

/** A restored suspend lambda written as a suspend function, in the block form le.d0_2.A launches. */
private fun task(block: suspend CoroutineScope.() -> Unit): Any = block
