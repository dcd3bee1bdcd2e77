/*
 * Composable wrapper that repeats a call with captured values and the Composer argument, with the
 * target chosen by $switchingId. Ids 0 and 1 pass the three strings and $body, with $$changed ORed
 * with 1, to android.support.v4.media.session.a_2.f and HomeCards.Section respectively. Id 2 calls
 * ErrandScreensKt.priceField with the strings and $body in a different order, a fixed changed
 * value, and $$changed as an extra last argument.
 */
package com.renvonex.app.ui.screens.home;

public final class ScreenContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int $switchingId;
    public final String $theme;
    public final String $rail;
    public final String $hint;
    public final kotlin.jvm.functions.Function1 $body;
    public final int $$changed;

    public ScreenContentWrapper(String $theme, String $rail, String $hint, kotlin.jvm.functions.Function1 $body, int $$changed,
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
                // $$changed | 1 sets the lowest bit of the stored changed value before it is
                // passed through k1.b_2.L.
                android.support.v4.media.session.a_2.f(this.$theme, this.$rail, this.$hint, this.$body,
                        (androidx.compose.runtime.Composer) obj, k1.b_2.L(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                HomeCards.Section(this.$theme, this.$rail, this.$hint, this.$body, (androidx.compose.runtime.Composer) obj,
                        k1.b_2.L(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // m7.z1_2 = app.syteto.ui's ErrandScreensKt (z1_2.h = newErrandCard): priceField(valor, alCambiar, etiqueta, tag), changed 3120 as ChatComposeLambda's call
                app.syteto.ui.ErrandScreensKt.priceField(this.$theme, this.$body, this.$rail, this.$hint, (androidx.compose.runtime.Composer) obj, k1.b_2.L(3121),
                        this.$$changed);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets id 2. $flags is not stored, and $$changed is later passed to priceField unchanged
     * rather than ORed with 1.
     */
    public ScreenContentWrapper(String $theme, kotlin.jvm.functions.Function1 $body, String $rail, String $hint, int $flags,
            int $$changed) {
        this.$switchingId = 2;
        this.$theme = $theme;
        this.$body = $body;
        this.$rail = $rail;
        this.$hint = $hint;
        this.$$changed = $$changed;
    }
}
