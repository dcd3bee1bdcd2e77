/*
 * Renders one RemoteConfig.HomeBanner through HomeCards.renderBanner when Compose calls this
 * lambda with a Composer. Both switch branches are identical, so the variant field does not change
 * behaviour. The constructor's changed argument is dropped, and invoke passes a fixed flags value
 * instead.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import com.renvonex.app.data.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeBannerComposable implements Function2 {
    public final int variant;
    public final RemoteConfig.HomeBanner banner;

    public HomeBannerComposable(RemoteConfig.HomeBanner banner, int changed, int variant) {
        this.variant = variant;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                {
                    int flags = k1.b_2.L(1);
                    HomeCards.renderBanner(this.banner, currentComposer, flags);
                    break;
                }
            default:
                {
                    int flags = k1.b_2.L(1);
                    HomeCards.renderBanner(this.banner, currentComposer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
