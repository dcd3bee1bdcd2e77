package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RemoteConfig

/**
 * Builds the lazy-list item body that shows this banner as a card.
 */
internal fun homeBannerItem(banner: RemoteConfig.HomeBanner): @Composable LazyItemScope.() -> Unit = {
    HomeBannerCard(banner = banner)
}
