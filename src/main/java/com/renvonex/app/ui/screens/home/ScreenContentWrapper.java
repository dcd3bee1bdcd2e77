package com.renvonex.app.ui.screens.home;

/**
 * Ids 0 and 1 come from the caller. The constructor taking $body second always uses id 2 and does
 * not keep $flags.
 */
public final class ScreenContentWrapper implements pb.m_2 {
    public final int $switchingId;
    public final String $theme;
    public final String $rail;
    public final String $hint;
    public final pb.j_2 $body;
    public final int $$changed;

    public ScreenContentWrapper(String $theme, String $rail, String $hint, pb.j_2 $body, int $$changed,
            int $switchingId) {
        this.$switchingId = $switchingId;
        this.$theme = $theme;
        this.$rail = $rail;
        this.$hint = $hint;
        this.$body = $body;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switchingId) {
            case 0:
                // Ids 0 and 1 pass $$changed with its lowest bit set, while id 2 passes it
                // unchanged as a separate last argument.
                android.support.v4.media.session.a_2.f(this.$theme, this.$rail, this.$hint, this.$body,
                        (k1.n_2) obj, k1.b_2.L(this.$$changed | 1));
                return za.d0_2.a;
            case 1:
                HomeCards.Section(this.$theme, this.$rail, this.$hint, this.$body, (k1.n_2) obj,
                        k1.b_2.L(this.$$changed | 1));
                return za.d0_2.a;
            default:
                m7.z1_2.c(this.$theme, this.$body, this.$rail, this.$hint, (k1.n_2) obj, k1.b_2.L(3121),
                        this.$$changed);
                return za.d0_2.a;
        }
    }

    public ScreenContentWrapper(String $theme, pb.j_2 $body, String $rail, String $hint, int $flags,
            int $$changed) {
        this.$switchingId = 2;
        this.$theme = $theme;
        this.$body = $body;
        this.$rail = $rail;
        this.$hint = $hint;
        this.$$changed = $$changed;
    }
}
