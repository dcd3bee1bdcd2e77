/*
 * Wraps a call to ArmadoScreenKt.PanelDePregunta as a two-argument function. The constructor
 * captures a view model, a color scheme, a title, an enabled flag and two callbacks, and invoke
 * replays them together with the composer it receives. Both switch branches make the identical
 * call, so the mode value does not change the outcome.
 */
package app.armado;

import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ArmadoViewModel owner;
    public final ColorScheme state;
    public final String title;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public CallbackAdapter(ArmadoViewModel owner, ColorScheme state, String title, boolean enabled, Function0 onConfirm, Function0 onCancel, int unused, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.mode) {
            case 0: {
                // The first argument is cast to Composer. The next line's cast of the second
                // argument to Integer throws ClassCastException for any other type, and the value
                // is not otherwise read.
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) ignored).getClass();
                // The constant 7 goes through k1.b_2.L, and the result becomes PanelDePregunta's
                // last argument, after the composer.
                int changedFlags = k1.b_2.L(7);
                ArmadoScreenKt.PanelDePregunta(this.owner, this.state, this.title, this.enabled, this.onConfirm, this.onCancel, c, changedFlags);
                break;
            }

            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) ignored).getClass();
                int changedFlags = k1.b_2.L(7);
                ArmadoScreenKt.PanelDePregunta(this.owner, this.state, this.title, this.enabled, this.onConfirm, this.onCancel, c, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
