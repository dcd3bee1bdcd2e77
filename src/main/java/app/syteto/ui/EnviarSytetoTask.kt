package app.syteto.ui

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.ResultadoDeSyteto
import com.renvonex.app.data.TipoDeMandado
import com.renvonex.app.data.remoteString

/**
 * Envía el pedido y deja el resultado en la pantalla: el texto del pedido
 * si salió bien, el mensaje de error si no. Al final apaga el cargando.
 */
suspend fun enviarSytetoTask(
    detalles: SytetoV2.Detalles,
    alHecho: () -> Unit,
    borradorState: MutableState<Syteto.Borrador>,
    vueltaState: MutableState<SytetoSuper.Vuelta>,
    textoState: MutableState<String>,
    errorState: MutableState<String>,
    cargandoState: MutableState<Boolean>,
) {
    // The draft is read once, so edits made while the request runs do not change what is sent.
    val b = borradorState.value
    // Las vueltas van por su propio pedido; el resto por la V2.
    val resultado = if (b.tipo == TipoDeMandado.VUELTA) {
        SytetoRed.pedirVuelta(b, vueltaState.value)
    } else {
        SytetoRed.pedirV2(b, detalles)
    }
    when (resultado) {
        is ResultadoDeSyteto.Hecho -> {
            val r = resultado.valor
            // A missing review flag counts as not under review, and a missing count of notified
            // people counts as zero.
            val enRevision = r.enRevision == true
            val txt = SytetoV2.textoDePedido(
                enRevision,
                r.avisados ?: 0,
                r.hacenSytetoCerca,
                r.zonaNombre,
            )
            val reserva = r.reserva
            // Con pago con tarjeta y una reserva mayor que cero, se agrega
            // el texto de la reserva al del pedido.
            val aviso = if (r.mandadoPago == "tarjeta"
                && reserva != null && reserva > 0
            ) {
                "$txt\n\n${SytetoTarjeta.textoDeLaReservaAntesDePedir(reserva)}"
            } else {
                txt
            }
            textoState.value = aviso
            // Called only on success, after the text has been set.
            alHecho()
        }
        is ResultadoDeSyteto.Fallo -> {
            val msgCrudo = remoteString(resultado.texto, resultado.texto)
            errorState.value = msgCrudo
        }
    }
    // Reached after either branch, so loading stops on success and on failure alike.
    cargandoState.value = false
}
