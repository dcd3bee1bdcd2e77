package app.ui.matching;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel;
import com.renvonex.app.viewmodel.MatchingViewModel;

/**
 * The name the restored Java restart lambdas use for ProviderListSections.kt's file class:
 * each member hands on to the Kotlin composable.
 */
public final class ProviderListSections {
    private ProviderListSections() {
    }

    /** MatchingScreenContent's call: every parameter given, so no default mask. */
    public static void SolicitudProvidersSection(String solicitudId, NavController navController, String category,
            Modifier modifier, MatchingViewModel viewModel, Composer composer, int changed) {
        ProviderListSectionsKt.SolicitudProvidersSection(solicitudId, navController, category, modifier, viewModel,
                composer, changed, 0);
    }

    /** MatchedProvidersContent's name for MatchedProvidersHomeSection (the same parameters). */
    public static void ProvidersForYouSection(String userId, NavController navController, int refreshKey,
            Modifier modifier, MatchedProvidersHomeViewModel viewModel, Composer composer, int changed, int defaults) {
        ProviderListSectionsKt.MatchedProvidersHomeSection(userId, navController, refreshKey, modifier, viewModel,
                composer, changed, defaults);
    }
}
