package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag

/** The chat's icon helpers that PreviousDealsSheet reaches by name (written from its calls). */
object ChatScreenHelper {
    /** A completed deal's mark: material-icons Filled.CheckCircle (the restored UiHelpers builds it beside the chevron). */
    fun completedDealIcon(): ImageVector = Icons.Filled.CheckCircle
}

/** A deal that ended without completing (cancelled, rejected, expired): material-icons Outlined.Cancel (a guess: no file names it). */
fun closedDealIcon(): ImageVector = Icons.Outlined.Cancel

/** A row's tag for tests and lookups (PreviousDealsSheet's "historial.trato.<id>"): the semantics test tag. */
fun Modifier.semanticTag(tag: String): Modifier = testTag(tag)
