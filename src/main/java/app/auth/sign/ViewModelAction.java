package app.auth.sign;

import androidx.lifecycle.ViewModelKt;

import com.renvonex.app.ui.screens.chat.StateUpdateCallback;
import com.renvonex.app.ui.screens.solicitudes.MutableStateSetterCallback;
import com.renvonex.app.viewmodel.AuthViewModel;
import com.renvonex.app.viewmodel.FacebookSignInCoroutine;
import com.renvonex.app.viewmodel.ViewModelTaskContinuation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import le.CoroutineBuilders;


import kotlin.Unit;

/**
 * Click handler in which the meaning of the four stored objects depends on kind. The casts in each
 * branch fix their types.
 */
public final class ViewModelAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final State state;
    public final Object value;
    public final Object other;

    public ViewModelAction(Object owner, State state, Object value, Object other, int i) {
        this.kind = i;
        this.owner = owner;
        this.state = state;
        this.value = value;
        this.other = other;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AuthViewModel viewModel = (AuthViewModel) this.owner;
                State state = (MutableState) this.state;
                MutableState mutableState = (MutableState) this.value;
                MutableState error = (MutableState) this.other;
                // Runs only while state is true and mutableState is false. mutableState serves as
                // a busy flag, so repeated clicks start no second task.
                if (((Boolean) state.getValue()).booleanValue() && !((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    // The old error is cleared before starting. resetAction holds both states so
                    // the task can update them.
                    error.setValue(null);
                    StateUpdateCallback resetAction = new StateUpdateCallback(mutableState, error, 18);
                    CoroutineBuilders.A(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelTaskContinuation(viewModel, resetAction, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 1:
                AuthViewModel authViewModel = (AuthViewModel) this.owner;
                MutableState facebookLoading = (MutableState) this.state;
                MutableState facebookError = (MutableState) this.value;
                Function0 onSuccessCoroutine = (Function0) this.other;
                // The loading flag blocks a second Facebook sign-in while one is running.
                if (!((Boolean) facebookLoading.getValue()).booleanValue()) {
                    facebookLoading.setValue(Boolean.TRUE);
                    // The error here is reset to an empty string, not null.
                    facebookError.setValue("");
                    MutableStateSetterCallback unlockAction = new MutableStateSetterCallback(facebookLoading, 16);
                    // Kind 2 sets facebookLoading to false before calling onSuccessCoroutine.
                    SideEffectAction sideEffectAction = new SideEffectAction(onSuccessCoroutine, facebookLoading, 2);
                    StateUpdateCallback messageSetter = new StateUpdateCallback(facebookLoading, facebookError, 21);
                    CoroutineBuilders.A(ViewModelKt.getViewModelScope(authViewModel), null, null, new FacebookSignInCoroutine(messageSetter, unlockAction, authViewModel, sideEffectAction, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Any other kind is animation-core's own lambda that R8 merged here (InfiniteTransition's
                // TransitionAnimationState.updateValues: y.c0_2 the animation state, y.b0_2 its spec, y.g1_2 a
                // TargetBasedAnimation, AnimationUtils.j the Float converter); private to the library, no caller
                // builds it: it stands as a comment.
                // // Any other kind drives an animation: owner and value are the initial and target
                // // floats.
                // Float f = (Float) this.owner;
                // c0_2 animationState = (c0_2) this.state;
                // Float f2 = (Float) this.value;
                // b0_2 animationSpec = (b0_2) this.other;
                // // Restart the animation only when the initial or target value changed
                // if (!f.equals(animationState.h) || !f2.equals(animationState.i)) {
                //     animationState.h = f;
                //     animationState.i = f2;
                //     // The spec is rebuilt from the new pair before the animation is flagged as
                //     // running.
                //     animationState.k = new g1_2(animationSpec, AnimationUtils.j, f, f2, null);
                //     animationState.o.b.setValue(Boolean.TRUE);
                //     animationState.l = false;
                //     animationState.m = true;
                // }
                return Unit.INSTANCE;
        }
    }
}
