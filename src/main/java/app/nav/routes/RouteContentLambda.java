/*
 * Renders the composable screen for a navigation destination; screenIndex is fixed at
 * construction, so one class serves many routes. Each invoke reads route arguments from the back
 * stack entry's Bundle and the current user id from the AuthState held in viewModelState, then
 * calls the matching screen with navController. The second Function4 parameter is cast to
 * NavBackStackEntry and the third to Composer; the first and fourth are not read. Missing ids are
 * mostly replaced with empty strings before being passed on, though a few branches pass null
 * instead.
 */
package app.nav.routes;

import android.os.Bundle;
import android.support.v4.media.session.a_2;

import androidx.glance.appwidget.protobuf.h1_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.syteto.ui.MandadoScreens;
import app.screens.UserScreenKt;
import app.ui.util.ComposeUtils;

import com.renvonex.app.ui.screens.chat.ChatComposableLambda;
import com.renvonex.app.ui.screens.deals.DealScreenKt;
import com.renvonex.app.ui.screens.home.HomeScreenKt;
import com.renvonex.app.ui.screens.profile.BlockedUsersKt;
import com.renvonex.app.ui.screens.profile.PhoneVerificationScreens;
import com.renvonex.app.ui.screens.profile.VerificationComposables;
import com.renvonex.app.ui.screens.red.MiZonaScreens;
import com.renvonex.app.ui.screens.red.RedInvitationScreens;
import com.renvonex.app.viewmodel.AuthState;

import kotlin.text.StringsKt;



import s1.c_2;


// Content of the navigation destinations; screenIndex selects which screen is shown.
public final class RouteContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch of invoke: values 0 to 11 have their own cases, and every other value
     * falls to the solicitud detail screen.
     */
    public final int screenIndex;
    public final NavHostController navController;
    /**
     * Holds an AuthState whose userId each branch reads at invoke time, so the value is the
     * current one for that call.
     */
    public final androidx.compose.runtime.MutableState viewModelState;

    public RouteContentLambda(NavHostController navController, androidx.compose.runtime.MutableState state, int index) {
        this.screenIndex = index;
        this.navController = navController;
        this.viewModelState = state;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Every branch ends by returning kotlin.Unit.INSTANCE, the Kotlin no-result value expected
        // from this Function4.
        switch (screenIndex) {
            case 0:
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                Bundle it = backStackEntry2.getArguments();
                // getArguments can return null when the entry carries no arguments, so each lookup
                // in this class is null-guarded.
                String zonaArg = it == null ? null : it.getString("zona");
                // Missing or blank zona, e.g. "  ", is normalized to null, so both cases reach the
                // screen the same way.
                String zona = (zonaArg == null || StringsKt.isBlank(zonaArg)) ? null : zonaArg;
                // Unlike most branches, a null userId is passed through here unchanged instead of
                // becoming "".
                String userId = ((AuthState) this.viewModelState.getValue()).userId;
                MiZonaScreens.miZonaScreen(0, this.navController, zona, userId, composer2);
                return kotlin.Unit.INSTANCE;
            case 1:
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                Bundle it2 = backStackEntry3.getArguments();
                String zonaId = it2 == null ? null : it2.getString("zona");
                // A missing zona becomes "" but a blank one is kept as it is, whereas canton below
                // becomes null when blank and stays null when missing.
                if (zonaId == null) {
                    zonaId = "";
                }
                Bundle cantonArgs = backStackEntry3.getArguments();
                String canton2 = cantonArgs == null ? null : cantonArgs.getString("canton");
                if (canton2 != null && StringsKt.isBlank(canton2)) {
                    canton2 = null;
                }
                String currentUserId = ((AuthState) this.viewModelState.getValue()).userId;
                // The restored redScreen(flags, nav, zona, canton, userId) is the written ElegirScreen(zona, canton, nav),
                // which takes no user id (as RedRowLambda kind 0).
                com.renvonex.app.ui.screens.red.ElegirScreenKt.ElegirScreen(zonaId, canton2, this.navController, composer3, 0);
                return kotlin.Unit.INSTANCE;
            case 2:
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                Bundle it3 = backStackEntry4.getArguments();
                String idArg = it3 == null ? null : it3.getString("id");
                // Both "" and "  " for id become null, while a null userId is replaced with "".
                String rid = (idArg == null || StringsKt.isBlank(idArg)) ? null : idArg;
                String userId2 = ((AuthState) this.viewModelState.getValue()).userId;
                if (userId2 == null) {
                    userId2 = "";
                }
                RedInvitationScreens.InvitationScreen(rid, userId2, this.navController, composer4, 0);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                String userId3 = ((AuthState) this.viewModelState.getValue()).userId;
                // Only the user id and the controller are passed here; the back stack entry is not
                // read in this branch.
                a_2.o(userId3 == null ? "" : userId3, this.navController, composer5, 0);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composer;
                String userId4 = ((AuthState) this.viewModelState.getValue()).userId;
                PhoneVerificationScreens.phoneVerificationScreen(userId4 == null ? "" : userId4, this.navController, composer6, 0);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composer;
                String userId5 = ((AuthState) this.viewModelState.getValue()).userId;
                VerificationComposables.VerificationScreen(userId5 == null ? "" : userId5, this.navController, composer7, 0);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composer;
                String userId6 = ((AuthState) this.viewModelState.getValue()).userId;
                BlockedUsersKt.BlockedUsersScreen(userId6 == null ? "" : userId6, this.navController, composer8, 0);
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composer;
                String userId7 = ((AuthState) this.viewModelState.getValue()).userId;
                // Indices 7 and 8 call HomeScreen functions from two different classes with the
                // same arguments.
                ComposeUtils.HomeScreen(userId7 == null ? "" : userId7, this.navController, composer9, 0);
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composer;
                String userId8 = ((AuthState) this.viewModelState.getValue()).userId;
                HomeScreenKt.HomeScreen(userId8 == null ? "" : userId8, this.navController, composer10, 0);
                return kotlin.Unit.INSTANCE;
            case 9:
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composer;
                Bundle it10 = backStackEntry5.getArguments();
                // The dealId argument falls back to "" when absent.
                String dealId = it10 == null ? null : it10.getString("dealId");
                if (dealId == null) {
                    dealId = "";
                }
                androidx.compose.runtime.MutableState currentUserId2 = this.viewModelState;
                NavHostController navController2 = this.navController;
                // The MutableState object itself, not its current userId, is handed to
                // ChatComposableLambda, so this branch never reads viewModelState.getValue()
                // itself.
                MandadoScreens.showLoadingContent(dealId, navController2, c_2.f(569757909, composer11, new ChatComposableLambda(dealId, navController2, currentUserId2, 18)), composer11, 384);
                return kotlin.Unit.INSTANCE;
            case 10:
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composer;
                Bundle it11 = backStackEntry6.getArguments();
                // Uses the same dealId key as index 9, but calls the deal screen directly rather
                // than going through MandadoScreens.showLoadingContent.
                String rid2 = it11 == null ? null : it11.getString("dealId");
                if (rid2 == null) {
                    rid2 = "";
                }
                String userId9 = ((AuthState) this.viewModelState.getValue()).userId;
                String userId10 = userId9 != null ? userId9 : "";
                // Unlike the other screen calls, navController is the first argument here rather
                // than following the ids.
                app.deals.DealScreenRoute.DealScreen(this.navController, rid2, userId10, composer12, 0);
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composer;
                String userId12 = ((AuthState) this.viewModelState.getValue()).userId;
                UserScreenKt.userScreen(userId12 == null ? "" : userId12, this.navController, composer13, 0);
                return kotlin.Unit.INSTANCE;
            // Catches every screenIndex outside 0 to 11, not just one value; it reads solicitudId,
            // which falls back to "" when absent.
            default:
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) backStackEntry;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composer;
                String str2 = "";
                Bundle it12 = backStackEntry7.getArguments();
                String solicitudId = it12 == null ? null : it12.getString("solicitudId");
                if (solicitudId == null) {
                    solicitudId = str2;
                }
                String userId11 = ((AuthState) this.viewModelState.getValue()).userId;
                // Both the solicitud id and the user id fall back to the same empty string str2.
                com.renvonex.app.ui.screens.solicitudes.SolicitudDetailScreenKt.SolicitudDetailScreen(solicitudId, userId11 != null ? userId11 : str2, this.navController, composer14, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
