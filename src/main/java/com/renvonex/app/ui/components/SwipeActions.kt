/*
 * Wraps a row so a horizontal drag slides it left to uncover a red delete slot and an optional
 * amber secondary slot. One Animatable holds the horizontal offset. Both the drag handler and the
 * isOpen effect write to it, and each settles it at either 0 or the fully open position. Drag
 * releases report through onAbrir or onCerrar, while the caller's isOpen drives the settle
 * animation and gates clicks on the slots. When disabled, the content is shown with no gesture,
 * slots or accessibility actions.
 */
package com.renvonex.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// Width of every action slot revealed behind the row.
val actionWidth = 96.dp

@Composable
fun SwipeActions(
    isOpen: Boolean,
    onAbrir: () -> Unit,
    onCerrar: () -> Unit,
    onEliminar: () -> Unit,
    modifier: Modifier = Modifier,
    deleteText: String = "Eliminar",
    enabled: Boolean = true,
    secondaryActionText: String? = null,
    onSecondaryAction: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Returning here means no offset state, drag handler or semantics are created for a disabled
    // row.
    if (!enabled) {
        Box(modifier = modifier) { content() }
        return
    }
    val density = LocalDensity.current
    // One slot for the delete action, plus one when a secondary action is shown.
    val actionCount = if (secondaryActionText != null) 2 else 1
    // Example: with a secondary action at density 2, this is 2 × 96dp × 2 = 384 px, so snapTarget
    // becomes -384.
    val totalActionWidth = actionCount * with(density) { actionWidth.toPx() }
    // The offset is remembered without keys and starts at 0 even if isOpen is already true. The
    // effect below then animates it open on first composition.
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // The value is negative because the row slides left, so the offset always lies in the range
    // snapTarget to 0.
    val snapTarget = -totalActionWidth
    // A drag reports through onAbrir/onCerrar and settles the row itself; when the caller flips
    // isOpen, this effect animates to the matching position.
    LaunchedEffect(isOpen) {
        // This reruns only when isOpen changes. If a drag reopens a row that is already open, no
        // rerun happens, and the drag's own animateTo settles the row.
        offset.animateTo(if (isOpen) snapTarget else 0f, tween(250, easing = LinearEasing))
    }
    // The custom actions sit on the outer box and are not gated by isOpen, so accessibility
    // services can trigger them while the row is closed.
    Box(modifier = modifier.semantics {
        customActions = listOfNotNull(
            secondaryActionText?.let { label ->
                CustomAccessibilityAction(label) { onSecondaryAction(); true }
            },
            CustomAccessibilityAction(deleteText) { onEliminar(); true }
        )
    }) {
        // matchParentSize takes the size set by the content without joining measurement. The
        // delete slot has no background of its own, so this red layer is its colour.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color(0xFFFF3B30)),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The Row is aligned to the end, so the secondary slot sits left of delete, and delete
            // stays at the far edge.
            Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                if (secondaryActionText != null) {
                    Box(
                        modifier = Modifier
                            .width(actionWidth)
                            .fillMaxHeight()
                            .background(Color(0xFFE0A100))
                            .clickable(enabled = isOpen) { onSecondaryAction() }
                            .testTag("deslizar.secundaria"),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(secondaryActionText, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
                Box(modifier = Modifier
                        .width(actionWidth)
                        .fillMaxHeight()
                        .clickable(enabled = isOpen) { onEliminar() }
                        .testTag("deslizar.eliminar"),
                    contentAlignment = Alignment.Center) {
                    Text(deleteText, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // Drawn after the action layer, this opaque box covers it until moved. Example: with
        // snapTarget -384, a release at -200 passes -192 and opens, while a release at -150
        // closes.
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .background(MaterialTheme.colorScheme.background)
                .draggable(
                    state = rememberDraggableState { delta ->
                        scope.launch {
                            // Each delta is clamped. From -50 a delta of -400 lands at -384, and a
                            // rightward drag at 0 stays at 0.
                            offset.snapTo((offset.value + delta).coerceIn(snapTarget, 0f))
                        }
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        // Opens once dragged past half of the revealed actions.
                        val open = offset.value < snapTarget / 2
                        if (open) onAbrir() else onCerrar()
                        offset.animateTo(if (open) snapTarget else 0f, tween(250, easing = LinearEasing))
                    }
                )
        ) {
            // The content sets the outer box's size, which the action layer then matches.
            content()
        }
    }
}
