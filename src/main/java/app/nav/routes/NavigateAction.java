package app.nav.routes;

import androidx.navigation.NavHostController;
import com.renvonex.app.data.VerificarParaSeguir;

import kotlin.jvm.functions.Function0;



/** Navigation actions; the case index selects which one runs. */
public final class NavigateAction implements Function0<kotlin.Unit> {
    /**
     * Cases 0 to 8 are listed; any other index takes the default route to login.
     */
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
            // cerrar runs first, before the identity_verification route is opened.
            VerificarParaSeguir.INSTANCE.cerrar();
            androidx.navigation.t_2.o(navController, "identity_verification", null, 6);
            break;
        }
        case 1: {
            NavHostController navController2 = navController;
            NavGraphLambda routes = new NavGraphLambda(15);
            navController2.n("main", routes);
            break;
        }
        case 2:
            NavHostController navController3 = navController;
            androidx.navigation.t_2.o(navController3, "register", null, 6);
            break;
        // Cases 3 and 5 both go to onboarding and differ only in the NavGraphLambda index.
        case 3: {
            NavHostController navController4 = navController;
            NavGraphLambda routes2 = new NavGraphLambda(23);
            navController4.n("onboarding", routes2);
            break;
        }
        // Cases 4 and 6 are identical; both call p() with no route.
        case 4:
            navController.popBackStack();
            break;
        case 5: {
            NavHostController navController5 = navController;
            NavGraphLambda routes3 = new NavGraphLambda(25);
            navController5.n("onboarding", routes3);
            break;
        }
        case 6:
            navController.popBackStack();
            break;
        case 7: {
            NavHostController navController6 = navController;
            NavGraphLambda routes4 = new NavGraphLambda(27);
            navController6.n("main", routes4);
            break;
        }
        case 8: {
            NavHostController navController7 = navController;
            // The default branch also targets login, but this case passes a NavActionDispatcher
            // instead.
            NavActionDispatcher dispatcher = new NavActionDispatcher(0);
            navController7.n("login", dispatcher);
            break;
        }
        default: {
            NavHostController navController8 = navController;
            NavGraphLambda routes5 = new NavGraphLambda(29);
            navController8.n("login", routes5);
            break;
        }
        }
        return kotlin.Unit.INSTANCE;
    }
}
