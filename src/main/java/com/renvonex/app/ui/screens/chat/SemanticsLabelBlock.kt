/*
 * Builds semantics blocks that set a segment's contentDescription to "label: description"; the
 * second block also sets stateDescription to the description alone.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

private fun semanticsLabelBlock(item: ProgressSegment, description: String): SemanticsPropertyReceiver.() -> Unit =
    { contentDescription = "${item.label}: $description" }

private fun semanticsLabelStateBlock(item: ProgressSegment, description: String): SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "${item.label}: $description"
        stateDescription = description
    }
