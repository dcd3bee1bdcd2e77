/*
 * A no-argument callback that pairs a MutableState with another callback and uses kind to decide
 * how the state is touched before, or instead of, running the callback. Kinds 0, 2 and 3 clear the
 * flag through AuthScreenKt.setBooleanState. Kind 5 and any unlisted kind set FALSE directly, and
 * kinds 6 to 9 set null; each of these then invokes the callback. Kinds 1, 4, 10, 11 and 12 run
 * the callback only when the flag read from the state is false.
 */
package app.auth.sign;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.syteto.ui.ErrandScreensKt;
import app.syteto.ui.MandadoComponents;
import app.ui.login.AuthScreenKt;

import kotlin.Unit;

public final class SideEffectAction implements Function0 {
    public final Function0 callback;
    /**
     * Picks the branch in invoke. ViewModelAction builds kind 2 with its Facebook loading state.
     */
    public final int kind;
    public final MutableState state;

    public SideEffectAction(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AuthScreenKt.setBooleanState(this.state, false);
                this.callback.invoke();
                break;
            case 1:
                // Here the state must hold a non-null Boolean; a null or another type makes the
                // cast or unboxing throw before the callback runs.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                AuthScreenKt.setBooleanState(this.state, false);
                this.callback.invoke();
                break;
            case 3:
                AuthScreenKt.setBooleanState(this.state, false);
                this.callback.invoke();
                break;
            case 4:
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState = this.state;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                this.callback.invoke();
                break;
            case 6:
                // Kinds 6 to 9 need a state that accepts null. The clear happens first, so any
                // read of the state inside the callback sees null.
                this.state.setValue(null);
                this.callback.invoke();
                break;
            case 7:
                this.state.setValue(null);
                this.callback.invoke();
                break;
            case 8:
                this.state.setValue(null);
                this.callback.invoke();
                break;
            case 9:
                this.state.setValue(null);
                this.callback.invoke();
                break;
            case 10:
                // Kinds 10 and 12 read the flag through MandadoComponents.leerBooleano and
                // ErrandScreensKt.readFlag instead of casting, but they skip the callback on true
                // in the same way.
                if (!MandadoComponents.leerBooleano(this.state)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                if (!ErrandScreensKt.readFlag(this.state)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
