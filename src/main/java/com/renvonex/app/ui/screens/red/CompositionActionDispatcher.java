/*
 * Adapts one stored click callback into a composable function of (Composer, Integer). Variant 0
 * passes the callback to BusquedaDePersonas.searchBar, and every other variant passes it to
 * a.a_2.f; both receive the composer and k1.b_2.L(1).
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class CompositionActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final Function0 $onClick;

    /**
     * Only the second int selects the variant; the first is accepted but not stored.
     */
    public CompositionActionDispatcher(int i, int i2, Function0 function0) {
        this.variante = i2;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the second argument to Integer and dereferences it before drawing, so
        // a null or a non-Integer value throws instead of rendering.
        switch (this.variante) {
            case 0:
                ((Integer) obj2).getClass();
                BusquedaDePersonas.searchBar(this.$onClick, (androidx.compose.runtime.Composer) obj, k1.b_2.L(1));
                break;
            case 1:
                ((Integer) obj2).getClass();
                a.a_2.f(this.$onClick, (androidx.compose.runtime.Composer) obj, k1.b_2.L(1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                a.a_2.f(this.$onClick, (androidx.compose.runtime.Composer) obj, k1.b_2.L(1));
                break;
            default:
                ((Integer) obj2).getClass();
                a.a_2.f(this.$onClick, (androidx.compose.runtime.Composer) obj, k1.b_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
