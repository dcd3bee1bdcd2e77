/*
 * Function0 that, when invoked, reads the current AuthState from uiState and navigates to
 * onboarding when needsOnboarding is true, otherwise to main. Both case branches follow this rule
 * and differ only in the NavGraphLambda indices they pass.
 */
package app.nav.routes;

import androidx.navigation.NavHostController;
import com.renvonex.app.viewmodel.AuthState;

import java.util.Set;




import kotlin.jvm.functions.Function0;



/** Routes to onboarding or main, depending on the current auth state. */
public final class StartRouteAction implements Function0<kotlin.Unit> {
    public final int caseIndex;
    public final NavHostController navController;
    /**
     * Read on each invoke, not at construction, so the chosen route follows the state at the time
     * of the call.
     */
    public final androidx.compose.runtime.MutableState uiState;

    public StartRouteAction(NavHostController navController, androidx.compose.runtime.MutableState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
        this.uiState = uiState;
    }

    @Override
    public final kotlin.Unit invoke() {
        int tag = caseIndex;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.State state = uiState;
        androidx.navigation.NavController nav = navController;
        switch (tag) {
        case 0: {
            Set authRoutes = AppRoot.authRoutes;
            // A value that is not an AuthState throws ClassCastException, and a null value throws
            // NullPointerException when needsOnboarding is read.
            if (((AuthState) state.getValue()).needsOnboarding) {
                nav.navigate("onboarding", (kotlin.jvm.functions.Function1) new NavGraphLambda(7));
            } else {
                nav.navigate("main", (kotlin.jvm.functions.Function1) new NavGraphLambda(8));
            }
            return result;
        }
        default: {
            Set authRoutes = AppRoot.authRoutes;
            if (((AuthState) state.getValue()).needsOnboarding) {
                nav.navigate("onboarding", (kotlin.jvm.functions.Function1) new NavGraphLambda(17));
            } else {
                nav.navigate("main", (kotlin.jvm.functions.Function1) new NavGraphLambda(18));
            }
            return result;
        }
        }
    }
}
