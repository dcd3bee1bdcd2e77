package i1;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Short class i1.i_2: an R8-merged holder; here only material3's PullToRefreshBox (its member b), the one the
 * restored calls pass a Composer to.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    private i_2() {}

    /** material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content); a null state, alignment or indicator takes the library's default */
    public static void b(boolean isRefreshing, Object onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Object indicator, Object content, Composer composer, int changed) {
        int defaults = (state == null ? 1 << 3 : 0) | (contentAlignment == null ? 1 << 4 : 0) | (indicator == null ? 1 << 5 : 0);
        PullToRefreshKt.PullToRefreshBox(isRefreshing, (Function0) onRefresh, modifier, state, contentAlignment,
                (Function3) indicator, (Function3) content, composer, changed, defaults);
    }
}
