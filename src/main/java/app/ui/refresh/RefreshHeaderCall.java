package app.ui.refresh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The restored explicit-Composer call of the list refresh header ({@code a.a_2.c(changed, default, key, composer, onRefresh,
 * modifier, refreshing)}), handed on to RefreshHeader. The restored default bit 8 marks the modifier left out (its
 * callers pass null there); only the key's and onRefresh's changed bits keep their places.
 */
public final class RefreshHeaderCall {
    private RefreshHeaderCall() {
    }

    public static void header(int changed, int defaults, String key, Composer composer, Function0 onRefresh, Modifier modifier,
            boolean refreshing) {
        RefreshHeaderKt.RefreshHeader(key, onRefresh, modifier == null ? Modifier.Companion : modifier, refreshing, composer,
                changed & 0x7e, 0);
    }
}
