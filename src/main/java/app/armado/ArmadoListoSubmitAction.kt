package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmadoListo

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
    private val priceState: MutableState<String>,
    private val weightState: MutableState<String>,
    private val colorState: MutableState<String>,
    private val sizeState: MutableState<String>,
    private val brandState: MutableState<String>,
    private val modelState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val statusState: MutableState<String>,
    private val dateState: MutableState<String>,
    private val ownerState: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        // Keeps only digits, so "12 u" becomes 12. Text with no digits, or digits beyond the Int
        // range, gives null.
        val cantidadListo = rawQuantityState.value.filter(Char::isDigit).toIntOrNull()
        // The copy replaces nombre, sector and notas with the current state values. cantidad comes
        // from quantityState when useOverrideQuantity is set, otherwise from the parsed text.
        onSave(RedEstiloKeyB.buildArmadoListo(nameState, armadoId, sectorState, countryState, quantityState, priceState, weightState, colorState, sizeState, brandState, modelState, notesState, statusState, dateState, ownerState).copy(
            nombre = nameState.value, sector = sectorState.value, cantidad = if (useOverrideQuantity) quantityState.value else cantidadListo, notas = notesState.value
        ))
    }
}
