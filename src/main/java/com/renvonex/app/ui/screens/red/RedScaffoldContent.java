/*
 * Composable content that redraws the red screen's top bar or skips it, depending on the incoming
 * flags and the composer's skipping state.
 */
package com.renvonex.app.ui.screens.red;

/**
 * Builds the red screen's top bar: the title RedItemComposables.estiloUno, and two slots bound to the same navigation.
 */
public final class RedScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavController navigation;
    public final androidx.compose.runtime.MutableState state;

    public RedScaffoldContent(androidx.navigation.NavController navigation, androidx.compose.runtime.MutableState state) {
        this.navigation = navigation;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Drawing happens unless both the low two bits of the flags equal 2 and the composer is
        // skipping. In that case the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // The first slot wraps NavigationComposableLambda with variant 14. The second calls
            // BarraSuperiorRed with this same navigation and state and passes 0 as its flags.
            g1.t_2.b(RedItemComposables.estiloUno, null, s1.c_2.f(-325979684, composer, new NavigationComposableLambda(this.navigation, 14)), s1.c_2.f(547220371, composer, (kotlin.jvm.functions.Function3) (scope, c, changed) -> { BarraSuperiorRedKt.BarraSuperiorRed(this.navigation, this.state, (androidx.compose.runtime.Composer) c, 0); return kotlin.Unit.INSTANCE; }), 0.0F, null, null, composer, 3462, 242);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
