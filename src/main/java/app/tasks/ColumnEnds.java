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

    /**
     * The nav entries' parameter check (the Kotlin null checks of a {@code composable} route lambda's receiver and
     * back-stack entry, named as the lambda names them); the Number is the lambda's changed flags, not read.
     */
    public static void checkComposableParams(Number changed, androidx.compose.animation.AnimatedContentScope scope, String scopeName, androidx.navigation.NavBackStackEntry entry, String entryName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scopeName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName);
    }

    /** checkComposableParams, then the entry's argument bundle (null when the route has none). */
    public static android.os.Bundle checkComposableParamsAndGetArguments(Number changed, androidx.compose.animation.AnimatedContentScope scope, String scopeName, androidx.navigation.NavBackStackEntry entry, String entryName) {
        checkComposableParams(changed, scope, scopeName, entry, entryName);
        return entry.getArguments();
    }
}
