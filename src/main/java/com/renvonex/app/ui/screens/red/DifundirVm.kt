package com.renvonex.app.ui.screens.red

import androidx.lifecycle.ViewModel
import com.renvonex.app.data.ModeloDeDifundir

// Modelo de vista que guarda el modelo de difundir de la zona.
internal class DifundirVm(zona: String?) : ViewModel() {
    /**
     * One model per view model instance, built from the zone it was given.
     */
    val modelo = ModeloDeDifundir(zona)
}
