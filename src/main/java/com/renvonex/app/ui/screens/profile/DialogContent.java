package com.renvonex.app.ui.screens.profile;

/**
 * Draws the captured data through g1.w_2.q, always passing 6 as the flag.
 */
public final class DialogContent implements pb.m_2 {

    public final int variant;
    public final g1.o9_2 data;

    public DialogContent(g1.o9_2 data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        k1.n_2 composer = (k1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        // The two branches are identical: when the low two bits equal 2 and E() is true, W() runs
        // instead of drawing.
        switch (variant) {
            case 0:
                if ((changed & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                g1.w_2.q(this.data, null, null, composer, 6);
                break;
            default:
                if ((changed & 3) == 2) {
                    k1.s_2 composerImpl2 = (k1.s_2) composer;
                    if (composerImpl2.E()) {
                        composerImpl2.W();
                        return za.d0_2.a;
                    }
                }
                g1.w_2.q(this.data, null, null, composer, 6);
                break;
        }
        return za.d0_2.a;
    }
}
