package app.armado

import com.renvonex.app.data.FiltroDeContenido

/**
 * Revisa el texto con [FiltroDeContenido]. Si cae en lo que no se publica,
 * vuelve a CONTAR con el mensaje. Si no hay descripcion, sigue con
 * [ArmadoViewModel.generarDescripcion]; si la hay, llena los campos y pasa a REVISAR.
 */
internal suspend fun contentFilterCheck(
    narrativa: String,
    viewModel: ArmadoViewModel,
    descripcion: String,
    titulo: String,
) {
    val adelantadoConPrecio = viewModel.historial
    // A non-null result is the message shown in CONTAR; null means the text can be published.
    val lineaExcluida = FiltroDeContenido.loQueNoSePublica(narrativa)
    when {
        lineaExcluida != null -> {
            // No se publica: vuelve a CONTAR y el mensaje explica por que.
            viewModel.sugerenciaAplicada = false
            // The history is cleared in every branch.
            adelantadoConPrecio.clear()
            viewModel.paso = Stage.CONTAR
            viewModel.preguntaSeleccionada = lineaExcluida
        }
        // Only an exactly empty description triggers generation; a whitespace-only one takes the
        // last branch.
        descripcion.isEmpty() -> {
            adelantadoConPrecio.clear()
            viewModel.generarDescripcion()
        }
        else -> {
            viewModel.titulo = titulo
            viewModel.descripcion = descripcion
            viewModel.notas = viewModel.resumenPlazo()
            viewModel.precioTexto = viewModel.monto?.toString() ?: ""
            // El historial deja CONTAR como paso anterior a REVISAR.
            adelantadoConPrecio.clear()
            adelantadoConPrecio.add(Stage.CONTAR)
            viewModel.paso = Stage.REVISAR
        }
    }
}
