package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import com.renvonex.app.viewmodel.TaxReportState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The name the restored Java callers use for the blocked-users screen and the tax dashboard's pieces
 * (DestinationContent, ChatRouteDispatcher, NavigationLambda, DispatchContent, ProfileActionLambda,
 * ProfileStateCollector): each member hands on to the composable in BlockedUsers.kt / ProfileTaxScreens.kt,
 * in the argument order its callers pass.
 */
public final class BlockedUsersEmptyState {
    private BlockedUsersEmptyState() {}

    public static void BlockedUsersScreen(String userId, NavController navController, Composer composer, int changed) {
        BlockedUsersKt.BlockedUsersScreen(userId, navController, composer, changed);
    }

    public static void TaxDashboardScreen(String taxId, NavController navController, Composer composer, int changed) {
        ProfileTaxScreens.TaxDashboardScreen(taxId, navController, composer, changed);
    }

    public static void TotalsSection(List summaries, int totalDeals, Composer composer, int changed) {
        ProfileTaxScreens.TotalsSection(summaries, totalDeals, composer, changed);
    }

    // The tax cards' frame (TaxCard): a guess from the name and the class it sits in.
    public static void SurfaceCard(Function3 content, Composer composer, int changed) {
        ProfileTaxScreens.TaxCard(content, composer, changed);
    }

    public static void TaxDashboard(Modifier modifier, TaxReportState state, Function0 onRetry, Composer composer, int changed) {
        ProfileTaxScreens.TaxDashboard(modifier, state, onRetry, composer, changed);
    }

    public static void ErrorState(int changed, Composer composer, Function0 onRetry, Modifier modifier) {
        ProfileTaxScreens.ErrorState(modifier, onRetry, composer, changed);
    }

    public static void SetupPrompt(int changed, Composer composer, Function0 onSetup, Modifier modifier) {
        ProfileTaxScreens.SetupPrompt(modifier, onSetup, composer, changed);
    }
}
