package app.tasks;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** Navigation helpers the restored Java calls under this name (home's NavigationAction default case). */
public final class ColumnEnds {
    private ColumnEnds() {
    }

    /**
     * Opens the route {@code prefix + argument}, static $default form of NavController.navigate(route, navOptions,
     * navigatorExtras): mask bit 2 leaves navOptions at its default (null).
     */
    public static void navigateWithArgument(String prefix, String argument, NavController navController, NavOptions navOptions, int defaults) {
        navController.navigate(prefix + argument, (defaults & 2) != 0 ? null : navOptions, null);
    }
}
