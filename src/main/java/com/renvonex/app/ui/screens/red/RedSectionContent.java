package com.renvonex.app.ui.screens.red;

/**
 * Composable body with two layouts. Every variant other than 0 takes the second one. Both layouts
 * capture the same state and navController, and return kotlin.Unit.INSTANCE whether they draw or skip.
 */
public final class RedSectionContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the two section layouts is rendered.
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.navigation.NavController navController;

    public RedSectionContent(androidx.compose.runtime.MutableState state, androidx.navigation.NavController navController, int i) {
        this.variant = i;
        this.state = state;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skip the content when nothing changed and the composer may skip.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // State goes into the RedBarrioLambda slot and navController into the
                    // NavigationComposableLambda slot. The other branch differs only in the
                    // integer keys and lambda variant numbers.
                    g1.t_2.b(s1.c_2.f(1240857197, composer, new com.renvonex.app.ui.screens.chat.RedBarrioLambda(state, 20)), null, s1.c_2.f(1260398319, composer, new NavigationComposableLambda(navController, 10)), null, 0.0f, null, null, composer, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.ComposerImpl composerImpl2;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    g1.t_2.b(s1.c_2.f(1876101445, composer2, new com.renvonex.app.ui.screens.chat.RedBarrioLambda(state, 22)), null, s1.c_2.f(740156999, composer2, new NavigationComposableLambda(navController, 13)), null, 0.0f, null, null, composer2, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
