package app.armado

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.LoQueSeEntiende

/**
 * Submit handler that builds an ArmadoListo from the form states and passes it to onSave.
 */
internal class ArmadoListoSubmitAction(
    private val onSave: (com.renvonex.app.data.ArmadoListo) -> Unit,
    private val useOverrideQuantity: Boolean,
    private val rawQuantityState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val armadoId: String,
    private val sectorState: MutableState<String>,
    private val countryState: MutableState<String>,
    private val quantityState: MutableState<Int?>,
    private val zonasState: MutableState<Set<String>>,
    private val aDistanciaState: MutableState<Boolean>,
    private val lugarState: MutableState<LoQueSeEntiende.Lugar?>,
    private val aDomicilioState: MutableState<Boolean>,
    private val enTallerState: MutableState<Boolean>,
    private val fotoState: MutableState<Uri?>,
    private val notesState: MutableState<String>,
    private val statusState: MutableState<String>,
    private val plazoState: MutableState<LoQueSeEntiende.Plazo?>,
    private val ownerState: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        // Keeps only digits, so "12 u" becomes 12. Text with no digits, or digits beyond the Int
        // range, gives null.
        val cantidadListo = rawQuantityState.value.filter(Char::isDigit).toIntOrNull()
        // buildArmadoListo is Armado's armar() (its 15 cells in that order). The copy puts back the
        // raw values of the cells that feed titulo, descripcion and cuando there; precio comes from
        // quantityState (the CUANTO amount) when useOverrideQuantity is set, otherwise from the
        // parsed price text, as the written publish button does for requests and offers.
        onSave(buildArmadoListo(nameState, armadoId, sectorState, countryState, quantityState, zonasState, aDistanciaState, lugarState, aDomicilioState, enTallerState, fotoState, notesState, statusState, plazoState, ownerState).copy(
            titulo = nameState.value, descripcion = sectorState.value, precio = if (useOverrideQuantity) quantityState.value else cantidadListo, cuando = notesState.value
        ))
    }
}
