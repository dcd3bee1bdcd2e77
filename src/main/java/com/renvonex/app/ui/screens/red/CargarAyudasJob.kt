/*
 * Exposes ModeloDeGenteQueAyudaste.cargar as one suspending run call.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeGenteQueAyudaste

internal class CargarAyudasJob(private val modelo: ModeloDeGenteQueAyudaste) {
    suspend fun run() {
        modelo.cargar()
    }
}
