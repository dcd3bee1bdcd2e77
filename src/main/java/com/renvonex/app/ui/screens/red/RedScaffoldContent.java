package com.renvonex.app.ui.screens.red;

/**
 * Builds the red screen with RedTopBarContent.title and two slots bound to the same navigation.
 */
public final class RedScaffoldContent implements pb.m_2 {
    public final androidx.navigation.NavController navigation;
    public final k1.c1 state;

    public RedScaffoldContent(androidx.navigation.NavController navigation, k1.c1 state) {
        this.navigation = navigation;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        // W() runs only when the low bits equal 2 and E() is true; in every other case g1.t_2.b is
        // called.
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            g1.t_2.b(RedTopBarContent.title, null, s1.c_2.f(-325979684, composer, new NavigationComposableLambda(this.navigation, 14)), s1.c_2.f(547220371, composer, new BarraSuperiorRed(this.navigation, this.state)), 0.0F, null, null, composer, 3462, 242);
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}
