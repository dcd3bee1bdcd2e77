/*
 * Per-item state for one cara at a given index: its artboard, play range and progress, controller,
 * and visibility, lock and selection flags.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.OficiosDelAlbum
import com.renvonex.app.data.RedSaberes

class CaraState(
    val cara: RedSaberes.Cara,
    val indice: Int
) {
    val artboard = OficiosDelAlbum.artboard(cara.oficio)
    var inicio = 0.0
    var fin = 0.0
    var reproduciendo = false
    var progreso = 0.0f
    var animacion: RiveBarrioController? = null
    var visible = false
    var bloqueada = false
    var seleccionada = false
}
