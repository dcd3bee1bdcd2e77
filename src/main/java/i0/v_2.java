package i0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * foundation LazyListStateKt (file class, short name i0.v_2): a = rememberLazyListState() with both defaults, as
 * LazyColumn/LazyRow take their default state (io.sentry.config.a_2: `if ((defaults and 2) != 0) currentState = v_2.a(0,
 * composer, 3)`); R8 dropped the two defaulted Ints, leaving (changed, composer, default mask).
 */
public final class v_2 {
    private v_2() {}

    /** foundation rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) with the default mask given */
    public static LazyListState a(int changed, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, changed, defaults);
    }
}
