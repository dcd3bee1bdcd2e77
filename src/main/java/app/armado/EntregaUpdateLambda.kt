/*
 * Stores in ubicacionGuardada the FranjaDePrecio data loaded for the current oficioSlug.
 */
package app.armado

import com.renvonex.app.data.FranjaDePrecio
import com.renvonex.app.data.cargar

internal suspend fun EntregaUpdateLambda(state: ArmadoViewModel) {
    val oficio = state.oficioSlug
    state.ubicacionGuardada = FranjaDePrecio.cargar(oficio)
}
