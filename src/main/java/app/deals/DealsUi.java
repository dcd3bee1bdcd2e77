package app.deals;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/** The deal screen as the restored route bodies call it (DestinationContent: changed flags first, the Composer last). */
public final class DealsUi {
    private DealsUi() {}

    public static void DealScreen(int changed, NavHostController navController, String dealId, String currentUserId, Composer composer) {
        DealScreenRoute.DealScreen(navController, dealId, currentUserId, composer, changed);
    }

    /** deals/DealDialogLambda's section header: handed on to the deal screen's titled section. */
    public static void showSectionHeader(String title, Object content, Composer composer, int changed) {
        com.renvonex.app.ui.screens.deals.DealSectionKt.DealSectionHeader(title, (kotlin.jvm.functions.Function2) content, composer, changed & 0x7e);
    }
}
