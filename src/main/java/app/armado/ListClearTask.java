/*
 * A no-argument callback whose mode picks one of three actions on a shared list and state. Modes 0
 * and 2 to 5 call ArmadoKt.irAlPrimerPaso, mode 1 resets inline, and any other value calls
 * OnboardingKt.advanceStep.
 */
package app.armado;

import app.onboarding.OnboardingKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListClearTask implements Function0 {
    public final int mode;
    public final List list;
    public final androidx.compose.runtime.MutableState state;

    public ListClearTask(List list, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ArmadoKt.irAlPrimerPaso(this.list, this.state);
                break;
            case 1:
                // Mode 1 sets the state to Step.CONTAR and then empties the list, acting directly
                // on the captured objects instead of delegating.
                this.state.setValue(Step.CONTAR);
                this.list.clear();
                break;
            case 2:
                ArmadoKt.irAlPrimerPaso(this.list, this.state);
                break;
            case 3:
                ArmadoKt.irAlPrimerPaso(this.list, this.state);
                break;
            case 4:
                ArmadoKt.irAlPrimerPaso(this.list, this.state);
                break;
            case 5:
                ArmadoKt.irAlPrimerPaso(this.list, this.state);
                break;
            // Reached by any mode above 5 and by any negative mode.
            default:
                OnboardingKt.advanceStep(this.list, this.state);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
