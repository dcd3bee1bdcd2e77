/*
 * A no-argument callback that performs one navigation step on the held NavController, picked by
 * the kind fixed at construction, and then returns Unit. Kind 0 navigates to the "login" route
 * with an io.ktor.http.a_2 built from 27. Kinds 1 to 4 pop the back stack, and so does any kind
 * outside 0 to 7. Kinds 5, 6 and 7 go to "home", "add_service" and "solicitudes" through t_2.o,
 * each with null and 6.
 */
package app.auth.sign;

import androidx.navigation.t_2;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigateAction implements Function0 {
    public final NavController navController;
    /**
     * Selects the branch taken on every invoke; it is final, so one instance always performs the
     * same step.
     */
    public final int kind;

    public NavigateAction(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                io.ktor.http.a_2 builder = new io.ktor.http.a_2(27);
                this.navController.navigate("login", builder);
                break;
            case 1:
                this.navController.popBackStack();
                break;
            case 2:
                this.navController.popBackStack();
                break;
            case 3:
                this.navController.popBackStack();
                break;
            case 4:
                this.navController.popBackStack();
                break;
            case 5:
                t_2.o(this.navController, "home", null, 6);
                break;
            case 6:
                t_2.o(this.navController, "add_service", null, 6);
                break;
            case 7:
                t_2.o(this.navController, "solicitudes", null, 6);
                break;
            default:
                this.navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
