/*
 * Function0 navigation actions on a NavHostController, one per caseIndex. Cases 4 and 6 pop the
 * back stack, and case 0 closes VerificarParaSeguir and then targets identity_verification. The
 * remaining cases hand the main, register, onboarding or login route to a navigation helper,
 * paired with a per-case NavGraphLambda or NavActionDispatcher. Index 9 and any value not listed
 * run the default login branch.
 */
package app.nav.routes;

import androidx.navigation.NavHostController;
import com.renvonex.app.data.VerificarParaSeguir;

import kotlin.jvm.functions.Function0;



/** Navigation actions; the case index selects which one runs. */
public final class NavigateAction implements Function0<kotlin.Unit> {
    public final int caseIndex;
    public final NavHostController navController;

    public NavigateAction(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (caseIndex) {
        case 0: {
            // cerrar() runs before navigation, so VerificarParaSeguir is already closed when
            // identity_verification is requested.
            VerificarParaSeguir.INSTANCE.cerrar();
            androidx.navigation.t_2.o(navController, "identity_verification", null, 6);
            break;
        }
        case 1: {
            NavHostController navController2 = navController;
            NavGraphLambda routes = new NavGraphLambda(15);
            androidx.navigation.NavigationShortNames.n(navController2, "main", routes);
            break;
        }
        case 2:
            NavHostController navController3 = navController;
            androidx.navigation.t_2.o(navController3, "register", null, 6);
            break;
        case 3: {
            NavHostController navController4 = navController;
            NavGraphLambda routes2 = new NavGraphLambda(23);
            androidx.navigation.NavigationShortNames.n(navController4, "onboarding", routes2);
            break;
        }
        case 4:
            // popBackStack returns false and leaves the stack unchanged when nothing can be
            // popped; its result is ignored here.
            navController.popBackStack();
            break;
        case 5: {
            NavHostController navController5 = navController;
            NavGraphLambda routes3 = new NavGraphLambda(25);
            androidx.navigation.NavigationShortNames.n(navController5, "onboarding", routes3);
            break;
        }
        case 6:
            navController.popBackStack();
            break;
        case 7: {
            NavHostController navController6 = navController;
            NavGraphLambda routes4 = new NavGraphLambda(27);
            androidx.navigation.NavigationShortNames.n(navController6, "main", routes4);
            break;
        }
        case 8: {
            NavHostController navController7 = navController;
            // This login branch differs from the default one only in passing
            // NavActionDispatcher(0) instead of NavGraphLambda(29).
            NavActionDispatcher dispatcher = new NavActionDispatcher(0);
            androidx.navigation.NavigationShortNames.n(navController7, "login", dispatcher);
            break;
        }
        default: {
            NavHostController navController8 = navController;
            NavGraphLambda routes5 = new NavGraphLambda(29);
            androidx.navigation.NavigationShortNames.n(navController8, "login", routes5);
            break;
        }
        }
        // Every branch breaks to this point, so the action always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
