package app.envio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of UiLambdaDispatch case 13, in the restored caller's form (its only caller;
 * nothing in the tree builds that case). The caller clears [palabrasParaDescartar] and raises
 * [palabras] before launching. The tree holds no body for the send and names no backend call for
 * it, so this block does no work: it keeps the caller's slots and leaves every state as the
 * caller set it.
 */
@Suppress("UNUSED_PARAMETER")
class EnvioAccion(
    val confirmado: Boolean,
    val palabrasParaDescartar: MutableState<*>,
    val enviando: MutableState<*>,
    val respuesta: MutableState<*>,
    val palabras: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
