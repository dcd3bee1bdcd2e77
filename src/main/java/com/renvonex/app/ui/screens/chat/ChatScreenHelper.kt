package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag

/** The chat's icon helpers that PreviousDealsSheet and PasosLlegueUi reach by name (written from their calls). */
object ChatScreenHelper {
    /** A completed deal's mark: material-icons Filled.CheckCircle (the restored UiHelpers builds it beside the chevron). */
    fun completedDealIcon(): ImageVector = Icons.Filled.CheckCircle

    /** The "llegar" step's icon (PasosLlegueUi): material-icons Filled.LocationOn (the restored UiHelpers builds it too). */
    fun iconoLlegar(): ImageVector = Icons.Filled.LocationOn
}

/** Icons PasosLlegueUi reads by name: a done step's white mark is material-icons Filled.Check. */
object RenvonexHelpers {
    val checkIcon: ImageVector = Icons.Filled.Check
}

/**
 * The step line's tones (PasosLlegueUi's MostrarPasos builds them from the theme, in this order: onSurface at 0.12,
 * 0.22, 0.07 and 0.55, the surface, then the done green and the current pink). Which alpha goes to the segment, the
 * small dot and the icon's circle is a guess from their sizes (the call names no field); text and fill follow the
 * colours themselves.
 */
class ChatInputBar(
    val neutralBorder: Color,
    val currentDot: Color,
    val pendingBox: Color,
    val pendingText: Color,
    val currentFill: Color,
    val textDone: Color,
    val currentText: Color,
)

/** A deal that ended without completing (cancelled, rejected, expired): material-icons Outlined.Cancel (a guess: no file names it). */
fun closedDealIcon(): ImageVector = Icons.Outlined.Cancel

/** A row's tag for tests and lookups (PreviousDealsSheet's "historial.trato.<id>"): the semantics test tag. */
fun Modifier.semanticTag(tag: String): Modifier = testTag(tag)
