/*
 * Function0 callback that chooses the first auth screen from a stored flag. Case 0 reads
 * intro_seen from the renvonex_prefs SharedPreferences and navigates based on it. Any other index
 * marks the intro as seen and then goes to login.
 */
package app.nav.routes;

import android.content.Context;

import androidx.navigation.NavHostController;
import java.util.Set;

import kotlin.jvm.functions.Function0;



/** Routes to the intro or login screen and records when the intro was seen. */
public final class IntroRouteAction implements Function0<kotlin.Unit> {
    public final int caseIndex;
    public final Context context;
    public final NavHostController navController;

    public IntroRouteAction(NavHostController navController, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final kotlin.Unit invoke() {
        int tag = caseIndex;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Context ctx = context;
        androidx.navigation.NavController nav = navController;
        switch (tag) {
        case 0: {
            Set authRoutes = AppRoot.authRoutes;
            // If the flag is absent or false, as on a first launch, this routes to intro; once it
            // is true, the same call routes to login.
            nav.navigate(!ctx.getSharedPreferences("renvonex_prefs", 0).getBoolean("intro_seen", false) ? "intro" : "login", (kotlin.jvm.functions.Function1) new NavGraphLambda(9));
            return result;
        }
        default: {
            Set authRoutes = AppRoot.authRoutes;
            // apply() updates the in-memory preferences before navigate runs, so a later case 0
            // call reads true and skips the intro.
            ctx.getSharedPreferences("renvonex_prefs", 0).edit().putBoolean("intro_seen", true).apply();
            nav.navigate("login", (kotlin.jvm.functions.Function1) new NavGraphLambda(13));
            return result;
        }
        }
    }
}
