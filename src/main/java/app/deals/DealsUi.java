package app.deals;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/** The deal screen as the restored route bodies call it (DestinationContent: changed flags first, the Composer last). */
public final class DealsUi {
    private DealsUi() {}

    public static void DealScreen(int changed, NavHostController navController, String dealId, String currentUserId, Composer composer) {
        DealScreenRoute.DealScreen(navController, dealId, currentUserId, composer, changed);
    }
}
