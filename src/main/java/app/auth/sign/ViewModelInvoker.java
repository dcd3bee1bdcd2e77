/*
 * A composable content lambda that holds an AuthViewModel and a callback. When the composer calls
 * it with a Composer and an Integer, it renders AppUtils.SignOutSection for kind 0 and
 * OnboardingKt.OnboardingScreen for any other kind, handing both the view model and the callback.
 * Both branches pass updateChangedFlags(1) as the changed flags.
 */
package app.auth.sign;

import com.renvonex.app.viewmodel.AuthViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import app.onboarding.OnboardingKt;

import app.ui.login.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ViewModelInvoker implements Function2 {
    public final AuthViewModel viewModel;
    public final Function0 callback;
    public final int kind;

    public ViewModelInvoker(AuthViewModel authViewModel, Function0 function0, int flags, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails the getClass check that follows; apart from that check, its
        // value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int iL = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.SignOutSection(this.viewModel, this.callback, composer, iL);
                break;
            default:
                int iL2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingKt.OnboardingScreen(this.viewModel, this.callback, composer, iL2);
                break;
        }
        return Unit.INSTANCE;
    }
}
