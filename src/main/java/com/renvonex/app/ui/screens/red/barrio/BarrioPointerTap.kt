/*
 * Handles drag gestures on the barrio canvas. Each drag movement is consumed, its position is kept
 * in a local variable, and the shared tapped segment is cleared.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class BarrioPointerTap(
    val tappedSegment: MutableState<Int?>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Position of the drag in progress, shared by the drag callbacks.
        var dragPosition: Offset? = null
        detectDragGestures(
            onDragStart = { offset -> dragPosition = offset },
            onDragEnd = { dragPosition = null },
            onDrag = { change, _ ->
                change.consume()
                dragPosition = change.position
                tappedSegment.value = null
            },
        )
    }

}
