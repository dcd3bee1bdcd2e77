/*
 * Packs several deferred screen actions into one no-argument function object: an integer kind
 * picks the branch of invoke, and three untyped slots plus a boolean carry that branch's data. The
 * secondary constructors build kinds 5, 3 and 0; kinds 1, 2 and 4 use the primary constructor, so
 * callers must fill the slots in the order the casts read them. Slots are cast back on every call,
 * so a wrong slot only fails when the action runs, and invoke always returns Unit.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.DetectiveDeLaBusqueda
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador
import com.renvonex.app.data.PersonaDelMandado
import com.renvonex.app.ui.screens.home.EstadoDelDetective
import com.renvonex.app.ui.screens.home.FaseDelDetective
import com.renvonex.app.ui.screens.red.ManoDelEmbajadorCoroutine
import com.renvonex.app.ui.screens.reviews.PendingRating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acción sin argumentos compartida por varias pantallas: [kind] elige cuál se
 * ejecuta y [first], [second], [third] y [flag] son sus datos.
 */
class ChatDeferredAction(
    /** Un número por cada acción. */
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : Function0<Any?> {

    /**
     * Kind 5 lands in the else branch, with chat id, persona and navigation controller in that
     * slot order.
     */
    constructor(chatId: String?, persona: PersonaDelMandado?, flag: Boolean, navController: NavController) :
        this(5, chatId, persona, navController, flag)

    /**
     * The state goes to the second slot and the model to the third, the reverse of the parameter
     * order, matching the casts in branch 3.
     */
    constructor(scope: CoroutineScope, modelo: ModeloDeLaManoDelEmbajador, flag: Boolean, estado: MutableState<*>) :
        this(3, scope, estado, modelo, flag)

    constructor(scope: CoroutineScope, mostrandoDialogo: MutableState<Boolean>, control: ControlDelChat, flag: Boolean) :
        this(0, scope, mostrandoDialogo, control, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val mostrandoDialogo = second as MutableState<Boolean>
                val control = third as ControlDelChat
                // The dialog flag is cleared before the launch, so the dialog closes without
                // waiting for the launched work.
                mostrandoDialogo.value = false
                scope.launch(block = AccionDelChatCoroutine(control, flag, null, 1))
            }
            1 -> {
                val papel = first as PapelDelTratoUi
                val acciones = second as PapelDelTratoAcciones
                val context = third as Context
                // Card payment needs both the flag and the card choice held in the paper state;
                // with flag false this is always false.
                val conTarjeta = flag && papel.pagoConTarjeta.value
                // El modo de pago solo se manda si el turno entiende el pago.
                val modoDePago = if (flag && acciones.datos.turno?.entiendeElPago == true) {
                    // Example: flag true, a turn that understands payment and no card choice give
                    // por_fuera; flag false gives null whatever the card choice.
                    if (conTarjeta) "tarjeta" else "por_fuera"
                } else {
                    null
                }
                val viewModel = acciones.viewModel
                val alTerminar = TrasConfirmarTrato(conTarjeta, context, acciones, 0)
                val deal = viewModel.uiState.value.deal
                // With no deal in the current state nothing is launched and the completion
                // callback never runs.
                if (deal != null) {
                    viewModel.lanzar(ConfirmarTratoCoroutine(deal, modoDePago, alTerminar, viewModel, null))
                }
                return Unit
            }
            2 -> {
                val detective = first as EstadoDelDetective
                val consulta = second as String
                val remate = third as DetectiveDeLaBusqueda.Remate
                if (flag) {
                    // Búsqueda nueva: se reinicia el estado y se cuenta una ronda más.
                    detective.consulta = consulta
                    detective.fase = FaseDelDetective.ESPERANDO
                    detective.remate = DetectiveDeLaBusqueda.Remate.NINGUNO
                    detective.mostrandoAviso = false
                    detective.mostrandoDetalle = false
                    detective.ronda++
                }
                // This runs after any reset, so a real remate overrides the ESPERANDO phase with
                // RETENIDA even on a fresh search; flag false with NINGUNO leaves the state
                // untouched.
                if (remate != DetectiveDeLaBusqueda.Remate.NINGUNO) {
                    detective.remate = remate
                    detective.fase = FaseDelDetective.RETENIDA
                    detective.mostrandoAviso = false
                    detective.mostrandoDetalle = false
                }
                return Unit
            }
            3 -> {
                val scope = first as CoroutineScope
                val estado = second as MutableState<*>
                val modelo = third as ModeloDeLaManoDelEmbajador
                scope.launch(block = ManoDelEmbajadorCoroutine(modelo, flag, estado, null, 2))
            }
            4 -> {
                val context = first as Context
                val pendiente = second as PendingRating
                val alCerrar = third as Function0<*>
                if (flag) {
                    // Descartada: no se vuelve a pedir esta calificación.
                    val workId = pendiente.workId
                    // Mode 0 means private preferences; apply writes asynchronously, so the close
                    // callback may run before the write reaches disk.
                    context.getSharedPreferences("rating_prompt", 0).edit()
                        .putBoolean("dismissed_$workId", true)
                        .apply()
                } else {
                    // Pospuesta: se suma una postergación.
                    val workId = pendiente.workId
                    // The count is read with a default of 0, so the first postponement stores 1
                    // and the third stores 3.
                    context.getSharedPreferences("rating_prompt", 0).edit()
                        .putInt(
                            "postpones_$workId",
                            context.getSharedPreferences("rating_prompt", 0).getInt("postpones_$workId", 0) + 1,
                        )
                        .apply()
                }
                alCerrar.invoke()
            }
            else -> {
                val chatId = first as String?
                val persona = second as PersonaDelMandado?
                val navController = third as NavController
                // Without both a chat id and a persona id this action does nothing.
                if (chatId != null && persona?.id != null) {
                    // True only pops the back stack; false opens the route
                    // chat/chatId/otherUserId, for example chat/abc/42.
                    if (flag) {
                        navController.popBackStack()
                    } else {
                        val otherUserId = persona.id
                        navController.navigate("chat/$chatId/$otherUserId")
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
