package androidx.compose.foundation.layout;

/** layout BoxScopeInstance (short class androidx.compose.foundation.layout.b_2). */
public final class b_2 {
    private b_2() {}

    /** layout BoxScopeInstance.INSTANCE (its public type BoxScope) */
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
