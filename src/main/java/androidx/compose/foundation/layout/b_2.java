package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * layout BoxScopeInstance (short class androidx.compose.foundation.layout.b_2). The restored code calls its
 * member extensions in their compiled form, receiver first (b_2.a.align(modifier, alignment)); this holder
 * hands each on to BoxScopeInstance.
 */
public final class b_2 {
    /** layout BoxScopeInstance.INSTANCE */
    public static final b_2 a = new b_2();

    private b_2() {}

    /** layout BoxScope.align: Modifier.align(alignment) */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** layout BoxScope.matchParentSize: Modifier.matchParentSize() */
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
