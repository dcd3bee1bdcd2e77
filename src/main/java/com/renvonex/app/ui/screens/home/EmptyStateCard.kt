package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** Sets a shown/hidden flag state (ResetLambda's calls). */
fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * A small label (the service card's category, LabelLambda's chips): [text] in [color] on [background], in a
 * rounded pill; [bold] draws the text bold. JvmName: the restored Java calls `labelChip(String, long, long,
 * boolean, Composer, int, int)`.
 */
@androidx.compose.runtime.Composable
@JvmName("labelChip")
fun labelChip(
    text: String,
    color: androidx.compose.ui.graphics.Color,
    background: androidx.compose.ui.graphics.Color,
    bold: Boolean = false,
) {
    androidx.compose.material3.Text(
        text = text,
        color = color,
        fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
        fontWeight = if (bold) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Medium,
        modifier = androidx.compose.ui.Modifier
            .background(background, androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
    )
}

/**
 * The role sheet's card click (SaveAction): with [animate], shows [style] on the chosen card (choice state) for
 * SlideStyle.DURACION_MS first; then hides the sheet and runs [action].
 */
fun slideAndRun(
    animate: Boolean,
    sheetState: androidx.compose.material3.SheetState,
    scope: kotlinx.coroutines.CoroutineScope,
    choice: MutableState<SlideStyle?>,
    style: SlideStyle,
    action: () -> Unit,
) {
    scope.launch {
        if (animate) {
            choice.value = style
            kotlinx.coroutines.delay(SlideStyle.DURACION_MS.toLong())
        }
        sheetState.hide()
        action()
    }
}
