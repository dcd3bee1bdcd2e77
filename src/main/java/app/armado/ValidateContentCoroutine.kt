/*
 * Checks a CONTAR text against the content filter and, when it passes, applies the understood
 * result to the armado step states through aplicarEntendido. The class wraps the same call as a
 * suspend lambda taking a CoroutineScope. It holds every value from construction so the launch can
 * run later.
 */
package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FiltroDeContenido
import com.renvonex.app.data.LoQueSeEntiende
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ValidateContentCoroutine(
    texto: String,
    loading: MutableState<Any?>,
    error: MutableState<Any?>,
    isNew: Boolean,
    entendido: LoQueSeEntiende.Entendido,
    misZonas: Set<String>?,
    pasos: List<ArmadoPaso>,
    pasoState: MutableState<ArmadoPaso>,
    plazoState: MutableState<LoQueSeEntiende.Plazo?>,
    lugarState: MutableState<LoQueSeEntiende.Lugar?>,
    zonaPedidoState: MutableState<String>,
    zonasMarcadasState: MutableState<Set<String>>,
    aDistanciaState: MutableState<Boolean>,
    aDomicilioState: MutableState<Boolean>,
    enTallerState: MutableState<Boolean>,
    montoState: MutableState<Int?>,
    cuandoTextoState: MutableState<String>,
    zonasSugeridasState: MutableState<List<String>>,
    historial: MutableList<ArmadoPaso>,
) {
    // A non-null result is stored as the error and stops the advance.
    val blocker = FiltroDeContenido.loQueNoSePublica(texto)
    // Loading is cleared before the branch, so the loading flag ends false whether the text is
    // blocked or accepted.
    loading.value = false
    if (blocker != null) {
        error.value = blocker
        // Returning here leaves the step, the history and all choice states as they were.
        return
    }
    // Only text that passes the filter gets here: Armado's avanzar() (aplicarEntendido) moves on
    // from CONTAR, as the written CONTAR button does once the block check passes.
    aplicarEntendido(
        entendido,
        pasos,
        historial,
        misZonas,
        pasoState,
        plazoState,
        lugarState,
        zonaPedidoState,
        zonasMarcadasState,
        aDistanciaState,
        aDomicilioState,
        enTallerState,
        montoState,
        cuandoTextoState,
        zonasSugeridasState,
        isNew,
    )
}

/**
 * The compiled form of the CONTAR button's launch block, as LaunchTask builds it (its values in this order, then
 * the lambda's continuation slot, null): it runs [ValidateContentCoroutine] with them.
 */
class ValidateContentCoroutine(
    private val texto: String,
    private val loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val isNew: Boolean,
    private val entendido: LoQueSeEntiende.Entendido,
    private val misZonas: Set<String>?,
    private val pasos: List<ArmadoPaso>,
    private val pasoState: MutableState<ArmadoPaso>,
    private val plazoState: MutableState<LoQueSeEntiende.Plazo?>,
    private val lugarState: MutableState<LoQueSeEntiende.Lugar?>,
    private val zonaPedidoState: MutableState<String>,
    private val zonasMarcadasState: MutableState<Set<String>>,
    private val aDistanciaState: MutableState<Boolean>,
    private val aDomicilioState: MutableState<Boolean>,
    private val enTallerState: MutableState<Boolean>,
    private val montoState: MutableState<Int?>,
    private val cuandoTextoState: MutableState<String>,
    private val zonasSugeridasState: MutableState<List<String>>,
    private val historial: MutableList<ArmadoPaso>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not passed on. The stored values go to the top-level function in the
     * same order, with the completion left out.
     */
    override suspend fun invoke(scope: CoroutineScope) = ValidateContentCoroutine(
        texto, loading, error, isNew, entendido, misZonas, pasos, pasoState, plazoState, lugarState, zonaPedidoState,
        zonasMarcadasState, aDistanciaState, aDomicilioState, enTallerState, montoState, cuandoTextoState,
        zonasSugeridasState, historial,
    )
}
