package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

/**
 * The deals history as the restored route bodies call it (DestinationContent case 18, the "historial" route's
 * D[18]; ChatRouteDispatcher case 7): both hand on to the one screen, ProfileDealHelpersKt.DealsScreen.
 */
public final class ProfileDealHelpers {
    private ProfileDealHelpers() {}

    public static void ProfileDealsScreen(String userId, NavController navController, Composer composer, int changed) {
        ProfileDealHelpersKt.DealsScreen(userId, navController, composer, changed);
    }

    public static void DealsScreen(String userId, NavController navController, Composer composer, int changed) {
        ProfileDealHelpersKt.DealsScreen(userId, navController, composer, changed);
    }
}
