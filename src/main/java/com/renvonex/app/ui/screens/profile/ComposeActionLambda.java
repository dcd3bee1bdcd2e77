/*
 * Adapts one Function1 to a two-argument call in one of two ways, chosen by kind. Kind 0 takes a
 * composer and an int and renders ProfileComposables.LocateCantonSection with the stored function.
 * Kind 1 takes a lazy-grid span scope and an int and returns the span that the function gives for
 * that scope.
 */
package com.renvonex.app.ui.screens.profile;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 transform;

    public ComposeActionLambda(int kind, kotlin.jvm.functions.Function1 transform) {
        this.kind = 0;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // The int argument is unboxed and then dropped, and the value passed on comes from
                // a fixed 1.
                int n = k1.b_2.L(1);
                ProfileComposables.LocateCantonSection(this.transform, p, n);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope p0 = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) p1;
                ((Number) p2).intValue();
                // The cast throws ClassCastException if transform returns anything other than a
                // GridItemSpan.
                return (androidx.compose.foundation.lazy.grid.GridItemSpan) this.transform.invoke(p0);
        }
    }

    /**
     * Only this one-argument constructor produces kind 1.
     */
    public ComposeActionLambda(kotlin.jvm.functions.Function1 function1) {
        this.kind = 1;
        this.transform = function1;
    }
}
