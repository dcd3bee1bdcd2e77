package app.envio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of UiLambdaDispatch case 13 (the restored dispatcher's only caller; nothing in
 * the tree builds that case). The caller clears [palabrasParaDescartar] and raises [palabras]
 * before launching. The tree holds no body for the send itself, so the block does no network work:
 * it only ends what the caller started, lowering the [palabras] flag.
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
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (palabras as MutableState<Any?>).value = false
    }
}
