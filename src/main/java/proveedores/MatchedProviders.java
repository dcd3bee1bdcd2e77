package proveedores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel;

/** The restored calls' holder for the home's matched-providers section, with the Composer passed by hand. */
public final class MatchedProviders {
    private MatchedProviders() {}

    /** app.ui.matching MatchedProvidersHomeSection(userId, navController, refreshKey, modifier, viewModel). */
    public static void Section(String userId, NavController navController, int refreshKey, Modifier modifier,
            MatchedProvidersHomeViewModel viewModel, Composer composer, int changed, int defaults) {
        app.ui.matching.ProviderListSectionsKt.MatchedProvidersHomeSection(userId, navController, refreshKey, modifier,
                viewModel, composer, changed, defaults);
    }
}
