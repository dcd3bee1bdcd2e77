/*
 * Wraps a feed ad and its click callback as a Function2 over a Composer; invoke draws the ad as a
 * promo when mode is 0 and as a banner for any other mode, passing the same callback either way.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import com.renvonex.app.viewmodel.FeedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders a feed ad as a promo (mode 0) or as a banner.
 */
public final class FeedAdComposable implements Function2 {
    public final int mode;

    public final FeedAd ad;

    public final Function0 onClick;

    public FeedAdComposable(FeedAd ad, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only dereferences the second argument, so a null there throws NullPointerException
        // before anything is drawn.
        obj2.getClass();
        switch (this.mode) {
            case 0:
                FeedAdSectionKt.PromoFeedAd(this.ad, this.onClick, composer, k1.b_2.L(1));
                break;
            default:
                FeedAdSectionKt.BannerFeedAd(this.ad, this.onClick, composer, k1.b_2.L(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
