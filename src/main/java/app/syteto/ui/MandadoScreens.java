package app.syteto.ui;

import androidx.compose.runtime.Composer;
import com.renvonex.app.ui.screens.home.HomeCards;

/**
 * The restored holder several files name for composables of different screens (README: R8's merge). Written from
 * its callers with only the members a file in the build calls; the others (showProposal, renderTextField,
 * showLoadingContent, sectionHeader, editVuelta, MandadoCercanoCard) are still in no file.
 */
public final class MandadoScreens {
    private MandadoScreens() {
    }

    /**
     * (a guess) showPhoto(size, changed, name, url) in R8's order, as deals DealStoreLambda's default variant (its
     * restart) calls it with changed 385 = 384 | 1: a person's photo (name, url, size as Int), the same composable as
     * HomeCards.ProviderAvatar, the tree's one body-less (String, String, Int) composable a restored caller reaches, with
     * exactly those flags (app ContentLambdas kind 7: name, avatar, 44, changed 384).
     */
    public static void showPhoto(int size, int changed, String name, String url, Composer composer) {
        HomeCards.ProviderAvatar(name, url, size, composer, changed);
    }
}
