package com.renvonex.app.ui.screens.red.barrio

import app.rive.runtime.kotlin.core.File

/**
 * Crea el [RiveBarrioController] con el view-model [viewModelName] del archivo.
 * Devuelve null si el artboard no está en el binario o si algo falla al prepararlo.
 */
object BarrioRiveLoader {

    /**
     * [silueta] y [repetir] se asignan solo si el view-model los acepta; si no,
     * se omiten sin afectar al resto.
     */
    fun create(archivo: File, artboard: String, viewModelName: String = "Cromo", oscuro: Boolean, reducirMovimiento: Boolean, silueta: Boolean = false, repetir: Boolean = false): RiveBarrioController? {
        // Any exception while preparing the view model ends in null instead of propagating.
        return runCatching {
            // runCatching is inline, so this return leaves create directly with null.
            if (artboard !in archivo.artboardNames) return null
            val view = archivo.getViewModelByName(viewModelName)
            // If no instance carries the view-model's name, the default instance is used.
            val instance = (runCatching { view.createInstanceFromName(viewModelName) }.getOrNull()) ?: view.createDefaultInstance()

            // Estos dos inputs deben poder leerse; si no, no hay controlador.
            instance.getBooleanProperty("oscuro")
            instance.getBooleanProperty("reducirMovimiento")

            // Each property is set in its own runCatching so one failed assignment does not skip
            // the rest.
            runCatching { instance.getBooleanProperty("oscuro").value = oscuro }
            runCatching { instance.getBooleanProperty("reducirMovimiento").value = reducirMovimiento }
            runCatching { instance.getBooleanProperty("silueta").value = silueta }
            runCatching { instance.getBooleanProperty("repetir").value = repetir }

            RiveBarrioController(artboard, viewModelName, archivo, instance)
        }.getOrNull()
    }
}
