/*
 * Binds a text argument, a NavController and flags to one of two screen composables, chosen by
 * variante when invoked with a Composer and an Integer. Variants 0 to 2 draw
 * RedScreens.EntradaDeManos, and every variant from 3 up draws
 * BarrioScreensKt2.RecomendadosScreen, each with the same text and controller.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt2;

public final class NavigationComposableDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final String texto;
    public final androidx.navigation.NavController navController;
    public final int flags;

    /**
     * The argument order differs from the field order: the third value holds the flags and the
     * last one selects the variant.
     */
    public NavigationComposableDispatcher(String str, androidx.navigation.NavController t_2Var, int i, int i2) {
        this.variante = i2;
        this.texto = str;
        this.navController = t_2Var;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the Integer argument makes a null there throw before any screen is drawn.
        switch (this.variante) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored flags are passed with bit 0 set, so 8 becomes 9, before going through
                // k1.b_2.L.
                RedScreens.EntradaDeManos(this.texto, this.navController, (androidx.compose.runtime.Composer) obj, k1.b_2.L(this.flags | 1));
                break;
            case 1:
                ((Integer) obj2).intValue();
                RedScreens.EntradaDeManos(this.texto, this.navController, (androidx.compose.runtime.Composer) obj, k1.b_2.L(this.flags | 1));
                break;
            case 2:
                ((Integer) obj2).intValue();
                RedScreens.EntradaDeManos(this.texto, this.navController, (androidx.compose.runtime.Composer) obj, k1.b_2.L(this.flags | 1));
                break;
            case 3:
                ((Integer) obj2).intValue();
                BarrioScreensKt2.RecomendadosScreen(this.texto, this.navController, (androidx.compose.runtime.Composer) obj, k1.b_2.L(this.flags | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                BarrioScreensKt2.RecomendadosScreen(this.texto, this.navController, (androidx.compose.runtime.Composer) obj, k1.b_2.L(this.flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
