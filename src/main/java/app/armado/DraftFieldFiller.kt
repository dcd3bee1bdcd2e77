package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.FiltroDeContenido
import com.renvonex.app.data.LoQueSeEntiende

/**
 * Precarga un [ArmadoDelBorrador] en los campos y estados del formulario.
 * Si el texto tiene algo que no se publica, vuelve a CONTAR con el motivo; si no, pasa a REVISAR.
 */
internal suspend fun DraftFieldFiller(
    armado: ArmadoDelBorrador?,
    precioStateFrom: MutableState<Int?>,
    cantonState: MutableState<String>,
    plazoState: MutableState<LoQueSeEntiende.Plazo?>,
    lugarState: MutableState<LoQueSeEntiende.Lugar?>,
    oficioState: MutableState<String>,
    tituloCanonicoState: MutableState<String>,
    descripcionCanonicaState: MutableState<String>,
    payloadEditadoState: MutableState<String>,
    motivoBloqueoSublState: MutableState<String>,
    pasoState: MutableState<PasoDelFormulario>
) {
    // A null draft leaves every state untouched.
    if (armado == null) return
    precioStateFrom.value = armado.precio
    // An empty canton keeps the current value instead of clearing it.
    if (armado.canton.isNotEmpty()) cantonState.value = armado.canton
    plazoState.value = armado.plazo
    lugarState.value = armado.lugar
    oficioState.value = armado.categoria
    tituloCanonicoState.value = armado.titulo
    descripcionCanonicaState.value = armado.descripcion
    // The title and description are checked together, joined by a space.
    val motivoBl = FiltroDeContenido.loQueNoSePublica("${armado.titulo} ${armado.descripcion}")
    if (motivoBl != null) {
        // The description goes to the editable text so the blocked content can be rewritten.
        payloadEditadoState.value = armado.descripcion
        motivoBloqueoSublState.value = motivoBl
        pasoState.value = PasoDelFormulario.CONTAR
    } else {
        pasoState.value = PasoDelFormulario.REVISAR
    }
}
