package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.viewmodel.FeedAd
import i0.slot

// The feed's ads (FeedAdComposable, FeedAdItemContent): their layouts are in no file of the tree; a plain stand-in
// stands for each, a "Publicidad" box that opens the ad on tap.

/** The stand-in box of an ad. */
@Composable
private fun FeedAdPlaceholder(ad: FeedAd, onClick: (() -> Unit)?, height: Int) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).height(height.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        Text("Publicidad", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** An ad as a promo (FeedAdComposable mode 0). */
@Composable
fun PromoFeedAd(ad: FeedAd, onClick: () -> Unit) = FeedAdPlaceholder(ad, onClick, 120)

/** An ad as a banner (FeedAdComposable's other mode). */
@Composable
fun BannerFeedAd(ad: FeedAd, onClick: () -> Unit) = FeedAdPlaceholder(ad, onClick, 64)

/** An ad across the list's width, in the hand-composer form FeedAdItemContent calls. */
fun FeedAdFullBleed(feedAd: FeedAd, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    slot<(FeedAd, Composer, Int) -> Unit>(feedAdFullBleed)(feedAd, composer, changed)
}

private val feedAdFullBleed: @Composable (FeedAd) -> Unit = { ad -> FeedAdPlaceholder(ad, null, 160) }
