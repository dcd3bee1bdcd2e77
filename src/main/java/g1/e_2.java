package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Short name e_2: no library class. It is an R8 outline class (the app's own code, like app.auth.sign.ComposeUtilsKt
 * for k7.h_2), whose members stand for runtime Composer call sequences and string building at the restored call
 * sites. Only members whose sequence the call sites show are named here.
 */
public final class e_2 {
    private e_2() {}

    /** outline: Composer end(isNode) (endNode / endReplaceGroup), startReplaceGroup(key), then rememberedValue() */
    public static Object g(int key, Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** outline: runtime mutableIntStateOf(value), stored with Composer.updateRememberedValue and returned */
    public static MutableIntState q(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** outline: string building prefix + value + suffix */
    public static String h(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    /** outline: string building first + second + third */
    public static String k(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /** outline: navigation NavController.navigate(prefix + value, navOptions, navigatorExtras), $default form (mask bit 2 = navOptions left at its default) */
    public static void z(String prefix, String value, androidx.navigation.NavController navController, androidx.navigation.NavOptions navOptions, int defaults) {
        navController.navigate(prefix + value, (defaults & 2) != 0 ? null : navOptions, null);
    }
}
