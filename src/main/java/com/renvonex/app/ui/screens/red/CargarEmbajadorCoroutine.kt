/*
 * Private suspend helper passing forzar to embajador.cargar, always with true.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaManoDelEmbajador

private suspend fun cargarEmbajador(
    embajador: ModeloDeLaManoDelEmbajador,
    forzar: Boolean
) {
    embajador.cargar(forzar, true)
}
