/*
 * Defers a call to HomeScreenComponents.renderHomeScreen with a text, a NavController and a
 * MatchingViewModel until Compose supplies a Composer. All five switch branches are identical, so
 * variant does not change the output. Unlike HomeBannerComposable, this class keeps the
 * constructor's changed value and forwards it with its lowest bit set through k1.b_2.L; the
 * changed argument given to invoke is only unboxed.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import com.renvonex.app.viewmodel.MatchingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchingScreenComposable implements Function2 {
    public final int variant;
    public final String text;
    public final androidx.navigation.NavController navigation;
    public final MatchingViewModel viewModel;
    /**
     * Change flags from the caller's composition. invoke sets the lowest bit before passing them
     * on: for example, 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public MatchingScreenComposable(String text, androidx.navigation.NavController navigation, MatchingViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.navigation = navigation;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                {
                    int flags = k1.b_2.L(this.changed | 1);
                    HomeScreenComponents.renderHomeScreen(this.text, navigation, viewModel, currentComposer, flags);
                    break;
                }
            case 1:
                {
                    int flags = k1.b_2.L(this.changed | 1);
                    HomeScreenComponents.renderHomeScreen(this.text, navigation, viewModel, currentComposer, flags);
                    break;
                }
            case 2:
                {
                    int flags = k1.b_2.L(this.changed | 1);
                    HomeScreenComponents.renderHomeScreen(this.text, navigation, viewModel, currentComposer, flags);
                    break;
                }
            case 3:
                {
                    int flags = k1.b_2.L(this.changed | 1);
                    HomeScreenComponents.renderHomeScreen(this.text, navigation, viewModel, currentComposer, flags);
                    break;
                }
            default:
                {
                    int flags = k1.b_2.L(this.changed | 1);
                    HomeScreenComponents.renderHomeScreen(this.text, navigation, viewModel, currentComposer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
