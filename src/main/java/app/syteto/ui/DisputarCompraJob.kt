/*
 * Sends the dispute for one purchase using its hito and the current codigo value. It then ends
 * loading and either calls onExito or puts the mapped failure text into errorTexto.
 */
package app.syteto.ui

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.ResultadoDeSyteto

/** Envía la disputa de una compra y deja el resultado en el estado de la pantalla. */
class DisputarCompraJob(
    val compra: SytetoTarjeta.CompraDisputable,
    val onExito: () -> Unit,
    val mapearError: (String) -> String,
    val codigo: MutableState<String>,
    val cargando: MutableState<Boolean>,
    val errorTexto: MutableState<String?>
) {
    suspend fun ejecutar() {
        when (val r = SytetoTarjetaRed.disputarCompra(compra.hito, codigo.value)) {
            is ResultadoDeSyteto.Hecho -> {
                // Loading is cleared before onExito runs, so the callback already sees cargando as
                // false.
                cargando.value = false
                onExito()
            }
            is ResultadoDeSyteto.Fallo -> {
                cargando.value = false
                errorTexto.value = mapearError(r.texto)
            }
        }
    }
}
