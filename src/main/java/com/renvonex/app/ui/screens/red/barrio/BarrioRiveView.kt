@file:JvmName("BarrioRiveView")

package com.renvonex.app.ui.screens.red.barrio

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The Rive view of one controller (the street's layers and a face's figure): an AndroidView whose
 * factory and release are RiveViewFactory's modes 0 (makes the view) and 1 (lets it go).
 */
@Composable
fun riveView(controller: RiveBarrioController, modifier: Modifier) {
    val crear = remember(controller) { RiveViewFactory(controller, 0) }
    val soltar = remember(controller) { RiveViewFactory(controller, 1) }
    AndroidView(factory = { context -> crear(context) as View }, modifier = modifier, onRelease = { vista -> soltar(vista) })
}
