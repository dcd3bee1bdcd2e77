package com.renvonex.app.data

import app.deeplink.DealDestination
import app.deeplink.DeepLinkRouter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// Estado compartido de los pagos con 3D Secure: qué tratos esperan la vuelta del banco,
// qué hoja o papel está a la vista, y el último resultado releído.
object PagoListo {

    // El estado releído de un trato después del 3D Secure.
    data class Resultado(val dealId: String, val estado: String?)

    // El trato cuya hoja está abierta; su resultado se publica en `resultado`.
    val hojaAbierta = MutableStateFlow<String?>(null)

    // El mandado que volvió del banco y espera que lo relean.
    val mandadoDeVuelta = MutableStateFlow<String?>(null)

    // El trato cuyo papel está a la vista.
    val papelVisible = MutableStateFlow<String?>(null)

    // El resultado releído para la hoja abierta.
    val resultado = MutableStateFlow<Resultado?>(null)

    // Avisa el id de cada trato recién releído.
    private val _releido = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val releido: SharedFlow<String> = _releido

    // Los tratos con un 3D Secure pendiente (ids en minúsculas).
    private val pendientes = ConcurrentHashMap.newKeySet<String>()

    // Los syteto con un 3D Secure pendiente (ids en minúsculas).
    private val sytetoPendientes = ConcurrentHashMap.newKeySet<String>()

    // Cuándo fue la última vuelta del banco (ms).
    @Volatile
    var ultimaVuelta: Long = 0
        private set

    fun hay3ds(dealId: String) = dealId.lowercase() in pendientes

    fun hayMandado3ds(tratoId: String) = tratoId.lowercase() in sytetoPendientes

    // Un mandado con 3D Secure pide releer si pasaron al menos 5s desde la última vuelta.
    fun mandadoPideReleer(tratoId: String) =
        hayMandado3ds(tratoId) && System.currentTimeMillis() - ultimaVuelta >= 5_000L

    /**
     * Lowercasing makes ids case-insensitive, and re-marking a pending id does nothing.
     */
    fun marcar3ds(dealId: String) { pendientes.add(dealId.lowercase()) }

    fun marcarMandado3ds(tratoId: String) { sytetoPendientes.add(tratoId.lowercase()) }

    fun olvidarMandado3ds(tratoId: String) { sytetoPendientes.remove(tratoId.lowercase()) }

    // Vuelta del banco: un mandado se entrega por `mandadoDeVuelta`; cualquier otro trato
    // se relee y, si no hay hoja abierta, se abre.
    fun volvioDelBanco(dealId: String, scope: CoroutineScope) {
        // Stamped before the branch, so a bank return for a mandado also starts the 5s window in
        // which returns to the paper skip rereading.
        ultimaVuelta = System.currentTimeMillis()
        val id = dealId.lowercase()
        if (hayMandado3ds(dealId)) {
            mandadoDeVuelta.value = id
            return
        }
        releerYAvisar(id, scope, abrirSiNoHayHoja = true)
    }

    // Vuelta al papel sin aviso del banco: relee solo si el trato tiene un 3D Secure
    // pendiente y pasaron al menos 5s desde la última vuelta. Devuelve si releyó.
    fun alVolverAlPapel(dealId: String, scope: CoroutineScope): Boolean {
        val id = dealId.lowercase()
        if (!hay3ds(id)) return false
        // For example, a bank return at 10_000 ms and a check at 13_000 ms give 3_000, so nothing
        // is reread.
        if (System.currentTimeMillis() - ultimaVuelta < 5_000L) return false
        releerYAvisar(id, scope, abrirSiNoHayHoja = false)
        return true
    }

    // Relee el estado del trato; lo saca de `pendientes` cuando ya no está esperando.
    private fun releerYAvisar(id: String, scope: CoroutineScope, abrirSiNoHayHoja: Boolean) {
        scope.launch {
            val estado = TarjetaOnvo.releer(id)
            // A deal still waiting at the bank stays pending, so a later return to the paper can
            // reread it again.
            if (TarjetaOnvo.vuelta(estado) != TarjetaOnvo.Vuelta.TODAVIA_NO) pendientes.remove(id)
            when {
                // An open sheet takes priority, so no navigation happens even when opening is
                // asked for.
                hojaAbierta.value == id -> resultado.value = Resultado(id, estado)
                // Sin hoja abierta: se abre el trato, salvo que su papel ya esté a la vista.
                abrirSiNoHayHoja && hojaAbierta.value == null && papelVisible.value != id ->
                    DeepLinkRouter.navigate(DealDestination(id))
            }
            // tryEmit never suspends; the notice is dropped when a subscriber is too slow and the
            // 4 extra slots are full.
            _releido.tryEmit(id)
        }
    }
}
