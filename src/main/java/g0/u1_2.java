package g0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** layout RowScopeInstance (short class g0.u1_2). */
public final class u1_2 {
    private u1_2() {}

    /** layout RowScopeInstance.INSTANCE */
    public static final RowScope a = RowScopeInstance.INSTANCE;
}
