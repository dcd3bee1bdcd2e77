package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.renvonex.app.data.RemoteConfig

/**
 * Builds the lazy-list item body that shows this banner as a card.
 */
internal fun homeBannerItem(banner: RemoteConfig.HomeBanner): @Composable LazyItemScope.() -> Unit = {
    HomeBannerCard(banner = banner)
}

/**
 * The feed's banner item as HomeLazyColumnContent builds it, `HomeBannerItem(banner)`, and calls it with the item's
 * scope, the Composer and the changed bits: the item body [homeBannerItem] of the banner.
 */
class HomeBannerItem(private val banner: RemoteConfig.HomeBanner) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (bannerForm as ComposableLambda).invoke(scope, banner, composer, changed)
    }
}

// The composable the item hands on to (a ComposableLambda, called with the Composer and the changed bits).
private val bannerForm: @Composable (LazyItemScope, RemoteConfig.HomeBanner) -> Unit =
    { scope, banner -> homeBannerItem(banner)(scope) }
