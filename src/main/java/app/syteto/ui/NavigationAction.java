/*
 * Function0 that, when invoked, navigates through MandadoComponents.navegarASalaDeTrato with the
 * stored NavController, route and flag.
 */
package app.syteto.ui;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final String route;
    public final boolean flag;
    public final androidx.navigation.NavController navController;
    public final int id;

    public NavigationAction(String route, boolean flag, androidx.navigation.NavController navController, int id) {
        this.id = id;
        this.route = route;
        this.flag = flag;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so id does not change the result; for example, id 0
        // and id 7 navigate identically.
        switch(id) {
            case 0:
                boolean valueOf = this.flag;
                MandadoComponents.navegarASalaDeTrato(navController, route, valueOf);
                return kotlin.Unit.INSTANCE;
            default:
                boolean valueOf1 = this.flag;
                MandadoComponents.navegarASalaDeTrato(navController, route, valueOf1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
