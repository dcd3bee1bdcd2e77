/*
 * Supplies the item composables for the profile's lists: a tinted highlight card, a fixed-size
 * gallery thumbnail, and two thin wrappers that pass a monthly summary or a wallet transaction
 * straight to their row composables. Each takes one element and keeps no state.
 */
package com.renvonex.app.ui.screens.profile

import coil.compose.AsyncImage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.viewmodel.WalletTransaction

// Card item; active highlights are tinted with their own color.
@Composable
private fun HighlightCardItem(highlight: ProfileHighlight) {
    // At 0.08 alpha the active fill stays faint. Inactive cards use on-surface at only 0.03, so
    // they look almost neutral against the screen.
    val containerColor = if (highlight.isActive) {
        highlight.tint.copy(alpha = 0.08f)
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.03f)
    }
    Card(
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        HighlightCardContent(highlight)
    }
}

// Image item of the gallery row.
@Composable
private fun GalleryImageItem(url: String) {
    // Each thumbnail is a 120 dp square with 12 dp corners. Crop fills it whatever the image's
    // aspect ratio, and the faint background shows wherever no image is drawn.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f)),
        contentScale = ContentScale.Crop
    )
}

// Item of the monthly summaries list.
@Composable
private fun ProfileListItemContent(summary: TaxCalculator.MonthSummary) {
    MonthRow(summary)
}

// Item of the wallet transactions list.
@Composable
private fun WalletTransactionItem(transaction: WalletTransaction) {
    WalletTransactionRow(transaction)
}
