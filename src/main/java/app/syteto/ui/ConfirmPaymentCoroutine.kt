package app.syteto.ui

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.ResultadoDeSyteto
import kotlinx.coroutines.CoroutineScope

/**
 * Confirms a payment. On failure the mapped error text is stored; in both cases
 * [onDone] runs and the busy flag is cleared afterwards.
 */
class ConfirmPaymentCoroutine(
    val paymentId: String,
    val errorState: MutableState<String>,
    val busyState: MutableState<Boolean>,
    val onDone: () -> Unit,
    val errorMapper: (String) -> String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If confirmarPago throws, neither onDone nor the busy reset runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = SytetoRed.confirmarPago(paymentId)) {
            is ResultadoDeSyteto.Hecho -> {
                onDone()
            }
            is ResultadoDeSyteto.Fallo -> {
                errorState.value = errorMapper(result.texto)
                onDone()
            }
        }
        // The busy flag is cleared only after onDone has returned, in both branches.
        busyState.value = false
    }
}
