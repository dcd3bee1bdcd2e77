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

    /** Outlined string concatenation: appends a, b, c and d to the builder and returns its text. */
    public static String finish(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
