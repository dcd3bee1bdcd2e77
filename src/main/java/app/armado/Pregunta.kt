package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ChatDelArmado

/** The request's question by sector, as the restored dispatcher names it (UiLambdaDispatch case 12). */
typealias Pregunta = ChatDelArmado.PreguntaDelPedido

/**
 * Sends the written answer to the request's [pregunta] (the DETALLE step), as the step's chat
 * answer does (ChatStepAction): a non-empty answer becomes one more detail of the request, and the
 * step advances either way (the step is optional). The answer field and the shown reply are
 * cleared and the sending flag drops.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun submitAnswer(vm: ArmadoViewModel, pregunta: Pregunta, answer: MutableState<*>, reply: MutableState<*>, sending: MutableState<*>) {
    val txt = (answer.value as? String)?.trim().orEmpty()
    vm.textoPaso = ""
    if (txt.isNotEmpty()) vm.detalles += txt
    (answer as MutableState<Any?>).value = ""
    (reply as MutableState<Any?>).value = ""
    (sending as MutableState<Any?>).value = false
    vm.avanzarPaso()
}
