/*
 * Draws the remote config's banner as a tinted row with its text and an optional close button.
 * Whether it shows depends on the banner's enabled flag and on a local visibility state that only
 * the close button sets.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RemoteConfig

/**
 * The remote config's home banner (HomeBannerItem, HomeCards.renderBanner; in no file of the tree, written from
 * those calls and [RemoteConfig.HomeBanner]): its text; a tap opens its link; "✕" hides it when dismissible.
 */
@Composable
fun HomeBannerCard(banner: RemoteConfig.HomeBanner) {
    // Keyed on banner: a banner that is not equal to the last one shows again. A dismissal is not
    // stored anywhere and is lost when the card leaves composition.
    var visible by remember(banner) { mutableStateOf(true) }
    if (!banner.enabled || !visible) return
    val uriHandler = LocalUriHandler.current
    // The row is clickable only when there is a link; the let guards the null case again inside
    // the click.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(12.dp))
            .clickable(enabled = banner.link != null) { banner.link?.let { uriHandler.openUri(it) } }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(banner.text, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onPrimaryContainer)
        // Setting visible to false makes the next composition return at the check above, so the
        // row disappears.
        if (banner.dismissible) TextButton(onClick = { visible = false }) { Text("\u2715") }
    }
}
