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

    // Members appended (outline sequences read from their call sites):
    /** outline: three Composer end(isNode) calls (endNode / endReplaceGroup), e.g. "closes the button box and then the row" */
    public static void C(Composer composer, boolean first, boolean second, boolean third) {
        if (first) composer.endNode(); else composer.endReplaceGroup();
        if (second) composer.endNode(); else composer.endReplaceGroup();
        if (third) composer.endNode(); else composer.endReplaceGroup();
    }

    /** outline: Composer end(isNode), startReplaceGroup(key), then changed(key value) for a remember's keys */
    public static boolean D(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    /** outline: navigation NavController.navigate(prefix + value) in its $default form (mask 6: no options, no extras) */
    public static void z(String prefix, String value, androidx.navigation.NavController navController, androidx.navigation.NavOptions navOptions, int defaults) {
        navController.navigate(prefix + value, (defaults & 2) != 0 ? null : navOptions, null);
    }

    /** outline: a navigation composable destination's checks (its scope and back-stack entry, by parameter name); the entry's arguments */
    public static android.os.Bundle b(Number changed, Object scope, String scopeName, androidx.navigation.NavBackStackEntry entry, String entryName) {
        x(changed, scope, scopeName, entry, entryName);
        return entry.getArguments();
    }

    /** outline: a navigation composable destination's checks (its scope and back-stack entry, by parameter name) */
    public static void x(Number changed, Object scope, String scopeName, androidx.navigation.NavBackStackEntry entry, String entryName) {
        changed.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scopeName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName);
    }

    /** outline: a layout's content call content(composer, changed), then Composer end(isNode) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(int changed, kotlin.jvm.functions.Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
    }
    /** outline: string building prefix + value (HomeComposables' pin label: "\ud83d\udccd " + the translated "Abrir en Mapas") */
    public static String j(String value, String prefix) {
        return new StringBuilder().append(prefix).append(value).toString();
    }

    /** outline: an effect key read from the counter (getIntValue, boxed), then Composer startReplaceGroup(key) (UiHelpers' reload keys) */
    public static Object f(androidx.compose.runtime.MutableIntState counter, Composer composer, int key) {
        Integer value = Integer.valueOf(counter.getIntValue());
        composer.startReplaceGroup(key);
        return value;
    }
}
