/*
 * Re-invokes one of thirty screen composable calls, selected by branch, and always passes the same
 * two arguments: the stored string route argument and the NavController. Branches 0 through 28
 * each name one call, and any other value falls to barrioScaffold. The changed bits given to
 * invoke are not passed on; each case builds its flags from a fixed value through k1.b_2.L before
 * calling its screen. Four cases cast the controller to NavHostController first.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.deals.ReceiptKt;
import com.renvonex.app.ui.screens.home.HomeScreenKt;
import com.renvonex.app.ui.screens.profile.BlockedUsersEmptyState;
import com.renvonex.app.ui.screens.profile.BlockedUsersKt;
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;
import com.renvonex.app.ui.screens.profile.OnvoPaymentScreens;
import com.renvonex.app.ui.screens.profile.PhoneVerificationScreens;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.profile.ProfileDealHelpers;
import com.renvonex.app.ui.screens.profile.ProfileTaxScreens;
import com.renvonex.app.ui.screens.profile.VerificationComposables;
import com.renvonex.app.ui.screens.profile.WalletComposables;
import com.renvonex.app.ui.screens.red.DifundirComposables;
import com.renvonex.app.ui.screens.red.KitScreens;
import com.renvonex.app.ui.screens.red.ManosScreens;
import com.renvonex.app.ui.screens.red.PersonaScreensKt;
import com.renvonex.app.ui.screens.red.RedQuestionKt;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt;
import com.renvonex.app.ui.screens.red.barrio.BarriosDelCantonScreens;

// Recomposition lambda shared by many screens that take a route argument and the nav controller
public final class ChatRouteDispatcher implements kotlin.jvm.functions.Function2 {
   /**
    * Values 0 to 28 select a named case; negative values and values above 28 all reach the default
    * barrioScaffold call.
    */
   public final int branch;

    /**
     * Passed as the first argument to every screen, whatever name that screen gives its parameter.
     */
    public final String dealId;
    /**
     * Handed to each screen as is, except in the four cases that cast it to NavHostController.
     */
    public final androidx.navigation.NavController navController;

    public ChatRouteDispatcher(final String dealId, final androidx.navigation.NavController navController, final int mask, final int branch) {
        this.branch = branch;
        this.dealId = dealId;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        int branch = this.branch;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
        ((Integer)changedObj).getClass();
        // flags is rebuilt in each case and is never taken from changedObj.
        int flags;
        switch (branch) {
            // Every case has the same shape: build flags, call one screen with dealId and
            // navController, and return Unit.
            case 0:
                // Every case except 15 passes the fixed value 1 to k1.b_2.L, so no changed bits
                // from the caller reach the screen.
                flags = k1.b_2.L(1);
                z6.f_2.g(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                flags = k1.b_2.L(1);
                ab.h0_2.e(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 2:
                flags = k1.b_2.L(1);
                ReceiptKt.ReceiptScaffold(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 3:
                flags = k1.b_2.L(1);
                HomeScreenKt.HomeScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 4:
                flags = k1.b_2.L(1);
                q6.c0_2.a(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 5:
                flags = k1.b_2.L(1);
                BlockedUsersKt.BlockedUsersScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 6:
                flags = k1.b_2.L(1);
                ProfileTaxScreens.TaxDashboardScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 7:
                flags = k1.b_2.L(1);
                ProfileDealHelpers.DealsScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 8:
                flags = k1.b_2.L(1);
                // VerificationScreen takes a NavHostController; the cast throws ClassCastException
                // if the stored controller is only a NavController.
                VerificationComposables.VerificationScreen(this.dealId, (androidx.navigation.NavHostController) this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 9:
                flags = k1.b_2.L(1);
                yf.l_2.c(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 10:
                flags = k1.b_2.L(1);
                // Same cast as case 8, required by onvoRoute's parameter type.
                OnvoPaymentScreens.onvoRoute(this.dealId, (androidx.navigation.NavHostController) this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 11:
                flags = k1.b_2.L(1);
                z6.f_2.e(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 12:
                flags = k1.b_2.L(1);
                ProfileCardComposables.PerfilFiscalScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 13:
                flags = k1.b_2.L(1);
                // Makes the same call as case 12, so branches 12 and 13 show the same screen.
                ProfileCardComposables.PerfilFiscalScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 14:
                flags = k1.b_2.L(1);
                PhoneVerificationScreens.PhoneVerificationScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 15:
                // The only case with extra bits: 1 | 48 gives 49 instead of 1.
                flags = k1.b_2.L(1 | 48);
                ab.h0_2.f(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 16:
                flags = k1.b_2.L(1);
                android.support.v4.media.session.a_2.o(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 17:
                flags = k1.b_2.L(1);
                // This is BlockedUsersEmptyState.TaxDashboardScreen, a different method from the
                // ProfileTaxScreens.TaxDashboardScreen called in case 6.
                BlockedUsersEmptyState.TaxDashboardScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 18:
                flags = k1.b_2.L(1);
                FiscalProfileScreen.FiscalProfileScreen(this.dealId, this.navController, composer, flags); // the file class's one (String, NavController) screen
                return kotlin.Unit.INSTANCE;
            case 19:
                flags = k1.b_2.L(1);
                WalletComposables.WalletScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 20:
                flags = k1.b_2.L(1);
                io.sentry.config.a_2.b(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 21:
                flags = k1.b_2.L(1);
                DifundirComposables.DifundirScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 22:
                flags = k1.b_2.L(1);
                KitScreens.KitManoRuta(this.dealId, (androidx.navigation.NavHostController) this.navController, composer, flags); // KitManoRuta: AppGraph [6], NavGraphRoutes
                return kotlin.Unit.INSTANCE;
            case 23:
                flags = k1.b_2.L(1);
                ManosScreens.ManoDelEmbajadorScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 24:
                flags = k1.b_2.L(1);
                ManosScreens.FichaDeManoScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 25:
                flags = k1.b_2.L(1);
                PersonaScreensKt.RedScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 26:
                flags = k1.b_2.L(1);
                RedQuestionKt.RedQuestionScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 27:
                flags = k1.b_2.L(1);
                // The fourth case that casts to NavHostController, after cases 8, 10 and 22.
                BarriosDelCantonScreens.barriosScreen(this.dealId, (androidx.navigation.NavHostController) this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 28:
                flags = k1.b_2.L(1);
                BarrioScreensKt.invitacionScreen(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
            // Reached by branch 29 and by any other value outside 0 to 28.
            default:
                flags = k1.b_2.L(1);
                BarrioScreensKt.barrioScaffold(this.dealId, this.navController, composer, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
