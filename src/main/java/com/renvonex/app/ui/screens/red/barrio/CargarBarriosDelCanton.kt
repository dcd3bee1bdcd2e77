package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.ModeloDeBarriosDelCanton

/** Elige qué carga hace el modelo del Cantón según el caso. */
private suspend fun cargarBarriosDelCanton(canton: ModeloDeBarriosDelCanton, caso: Int) =
    when (caso) {
        // Only 0 and 2 are special; any other caso, even negative, runs cargar().
        0 -> canton.cargarSiHaceFalta()
        2 -> canton.irAlCantonHallado()
        else -> canton.cargar()
    }

/** The launch block its callers build (CargarCantonAction, AccionesDeRed); the compiled lambda's continuation argument is null. */
class CargarBarriosDelCanton(
    private val canton: ModeloDeBarriosDelCanton,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val caso: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cargarBarriosDelCanton(canton, caso)
}
