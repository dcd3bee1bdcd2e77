package com.renvonex.app.ui.screens.chat

import android.graphics.Rect
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.ui.screens.profile.advanceStep
import app.syteto.ui.cambiarParada
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Rect as BoundsRect

/**
 * The secondary constructor swaps the first two arguments. Both orders build the same action.
 */
class DeferredChatAction(private val index: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    constructor(first: Any?, index: Int, second: Any?, third: Any?, kind: Int) : this(index, first, second, third, kind)

    override fun invoke() {
        when (kind) {
            0 -> { val onPhoto = first as ((String, String, String?) -> Unit)?; val checkpoint = second as DealCheckpoint; val url = third as String
                // The label counts from one, so index 0 shows "hito 1".
                onPhoto?.invoke("Foto del hito ${index + 1} · ${checkpoint.title}", url, checkpoint.completedAt) }
            1 -> { val steps = first as List<*>; val advance = second as () -> Unit; val openAction = third as MutableState<Int?>
                advanceStep(index, steps, advance, openAction) }
            // Kind 2 is a library lambda R8 merged into this class: material3 ExposedDropdownMenuBox's menu
            // max-height update (1.3.1's ExposedDropdownMenuBox$3$1 has the same captures: view, vertical margin,
            // anchor coordinates, menu max height; `g1.zb_2` is the view holder of a later material3). No caller
            // builds it: it stands as a comment and answers Unit, as MutableStateSetterCallback's library modes.
            // // For this kind, index is the margin in pixels kept clear at the top and bottom of the
            // // visible frame.
            // 2 -> { val viewHolder = first as g1.zb_2; val anchorCoordinates = second as MutableState<LayoutCoordinates?>; val maxHeight = third as MutableIntState
            //     val rect = Rect(); viewHolder.a.getWindowVisibleDisplayFrame(rect)
            //     val top = rect.top
            //     val bottom = rect.bottom
            //     val coordinates = anchorCoordinates.value
            //     val anchorBounds = if (coordinates != null && coordinates.isAttached) {
            //         BoundsRect(coordinates.localToWindow(Offset.Zero), coordinates.size.toSize())
            //     } else {
            //         BoundsRect.Zero
            //     }
            //     // Alto disponible: el mayor espacio libre por encima o por debajo del ancla, descontando el margen.
            //     val marginTop = top + index
            //     val marginBottom = bottom - index
            //     // The anchor overlaps the visible frame vertically. With frame 0..1000, margin 16
            //     // and anchor 400..450, the height is max(384, 534) = 534.
            //     val height = if (!(anchorBounds.top > bottom) && !(anchorBounds.bottom < top)) {
            //         max(anchorBounds.top - marginTop, marginBottom - anchorBounds.bottom).roundToInt()
            //     } else {
            //         // An anchor outside the frame, or a detached one, gets the whole frame minus
            //         // both margins. In the example that is 968.
            //         marginBottom - marginTop
            //     }
            //     // A negative height, from an anchor inside the margins, is clamped to 0.
            //     maxHeight.intValue = max(height, 0) }
            2 -> Unit
            3 -> { val photoPicker = first as ActivityResultLauncher<PickVisualMediaRequest>; val currentMessageId = second as MutableState<Int?>; val reactionOverlayId = third as MutableState<Int?>
                // Solo abre el selector de imágenes si todavía no hay un índice activo.
                if (currentMessageId.value == null) {
                    // The index is stored before the launch, so it is already set when the picker
                    // returns.
                    reactionOverlayId.value = index
                    photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } }
            else -> { val draft = first as SytetoSuper.BorradorDeParada; val onChange = second as (SytetoSuper.Vuelta) -> Unit; val stops = third as SytetoSuper.Vuelta
                val updated = draft.copy(); cambiarParada(index, updated, stops, onChange) }
        }
    }
}
