/*
 * Replays one of two composable calls chosen by index: ErrandScreensKt.errandDetailDialog for a
 * MandadoCercano with two Function0 actions and a handler, or OnboardingKt.NameStep with two
 * strings and two Function1 callbacks. Each constructor fixes index and fills the shared
 * Object-typed fields, and invoke casts them back to the types its branch needs.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoCercano;
import app.onboarding.OnboardingKt;
import kotlin.jvm.functions.Function0;

public final class MandadoActionLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    /**
     * primary, secondary and callback change meaning with index. For 0 they hold the
     * MandadoCercano and the two Function0 actions. For 1 they hold the first string, the second
     * string and the second Function1.
     */
    public final Object primary;
    public final Object secondary;
    public final kotlin.Function callback;
    public final kotlin.jvm.functions.Function1 handler;

    public MandadoActionLambda(int i, MandadoCercano mandadoCercano, Function0 function0, Function0 function02, kotlin.jvm.functions.Function1 function1) {
        // index is set to 0 whatever int is passed, so this constructor always leads to the dialog
        // branch.
        this.index = 0;
        this.primary = mandadoCercano;
        this.secondary = function0;
        this.callback = function02;
        this.handler = function1;
    }

    /**
     * The first Function1 goes to handler and the second to callback, so NameStep gets handler
     * right after the first string and callback after the second.
     */
    public MandadoActionLambda(String str, kotlin.jvm.functions.Function1 function1, String str2, kotlin.jvm.functions.Function1 function12, int i) {
        this.index = 1;
        this.primary = str;
        this.handler = function1;
        this.secondary = str2;
        this.callback = function12;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each cast must match the constructor that set index; otherwise the cast throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                MandadoCercano mandado = (MandadoCercano) this.primary;
                Function0 firstAction = (Function0) this.secondary;
                Function0 secondAction = (Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.errandDetailDialog(mandado, firstAction, secondAction, this.handler, composer, k1.b_2.L(433));
                break;
            default:
                String name = (String) this.primary;
                String secondText = (String) this.secondary;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.callback;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The changed value comes from the fixed constant 3121, just as the dialog branch
                // uses 433, not from captured bits.
                int changed = k1.b_2.L(3121);
                OnboardingKt.NameStep(name, this.handler, secondText, onChange, composer2, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
