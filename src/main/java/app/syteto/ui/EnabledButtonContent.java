/*
 * Compose content lambda that, unless Compose may skip it, forwards onClick, an enabled flag
 * derived from busy, and a nested composable lambda built from HomeComposables(9, translate) to
 * g1.w_2.v.
 */
package app.syteto.ui;

import com.renvonex.app.ui.screens.home.HomeComposables;
import kotlin.jvm.functions.Function0;

public final class EnabledButtonContent implements kotlin.jvm.functions.Function2 {

    public final Function0 onClick;

    public final androidx.compose.runtime.MutableState busy;

    public final kotlin.jvm.functions.Function1 translate;

    public EnabledButtonContent(
        Function0 onClick,
        androidx.compose.runtime.MutableState busy,
        kotlin.jvm.functions.Function1 translate
    ) {
        this.onClick = onClick;
        this.busy = busy;
        this.translate = translate;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when the low two bits of the changed int equal 2 and the composer is
        // skipping; otherwise it reads busy during composition, so a change to busy recomposes
        // this content.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // busy true gives enabled false; busy must hold a non-null Boolean, because a null
            // fails when unboxed.
            boolean enabled = !(Boolean) this.busy.getValue();
            androidx.compose.runtime.internal.ComposableLambda contentScope = s1.c_2.f(1131526005, composer, new HomeComposables(9, this.translate));
            g1.w_2.v(onClick, null, enabled, null, null, null, contentScope, composer, 805306368, 506);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
