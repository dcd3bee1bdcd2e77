package com.renvonex.app.ui.screens.home

import i0.slot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Hand-composer forms that SavedItemsContent (whose invoke is not @Composable) calls.

/** material3 CircularProgressIndicator in its compiled form; hands on to g1.n7_2.a (color as its packed value). */
fun CircularProgressIndicator(
    modifier: Modifier?,
    color: Color,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = g1.n7_2.a(modifier, color.value.toLong(), strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

/**
 * The empty-state card (emoji, title, subtitle) in its compiled form: the emoji large, the title
 * bold, the subtitle muted, centred, as the tree's fuller empty state (app.ui.matching
 * MatchingEmptyState) draws them.
 */
fun EmptyStateCard(emoji: String, title: String, subtitle: String, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    slot<(String, String, String, Composer, Int) -> Unit>(emptyStateCard)(emoji, title, subtitle, composer, changed)
}

// The same notice as EmptyState (the chat list's and home's empty lists), in the form the restored call passes.
private val emptyStateCard: @Composable (String, String, String) -> Unit = { emoji, title, subtitle ->
    EmptyState(emoji, title, subtitle)
}
