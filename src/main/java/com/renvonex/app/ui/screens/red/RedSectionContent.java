package com.renvonex.app.ui.screens.red;

/**
 * Composable body with two layouts. Every variant other than 0 takes the second one. Both layouts
 * capture the same state and navController, and return za.d0_2.a whether they draw or skip.
 */
public final class RedSectionContent implements pb.m_2 {
    // Selects which of the two section layouts is rendered.
    public final int variant;
    public final k1.c1 state;
    public final androidx.navigation.NavController navController;

    public RedSectionContent(k1.c1 state, androidx.navigation.NavController navController, int i) {
        this.variant = i;
        this.state = state;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                k1.n_2 composer = (k1.n_2) p0;
                k1.s_2 composerImpl;
                // Skip the content when nothing changed and the composer may skip.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    // State goes into the RedBarrioLambda slot and navController into the
                    // NavigationComposableLambda slot. The other branch differs only in the
                    // integer keys and lambda variant numbers.
                    g1.t_2.b(s1.c_2.f(1240857197, composer, new com.renvonex.app.ui.screens.chat.RedBarrioLambda(state, 20)), null, s1.c_2.f(1260398319, composer, new NavigationComposableLambda(navController, 10)), null, 0.0f, null, null, composer, 390, 250);
                }
                return za.d0_2.a;
            }
            default: {
                k1.n_2 composer2 = (k1.n_2) p0;
                k1.s_2 composerImpl2;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl2 = (k1.s_2) composer2).E()) {
                    composerImpl2.W();
                } else {
                    g1.t_2.b(s1.c_2.f(1876101445, composer2, new com.renvonex.app.ui.screens.chat.RedBarrioLambda(state, 22)), null, s1.c_2.f(740156999, composer2, new NavigationComposableLambda(navController, 13)), null, 0.0f, null, null, composer2, 390, 250);
                }
                return za.d0_2.a;
            }
        }
    }
}
