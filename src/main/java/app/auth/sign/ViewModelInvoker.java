package app.auth.sign;

import com.renvonex.app.viewmodel.AuthViewModel;

import k1.Composer;
import k1.ComposerKt;

import kotlin.jvm.functions.Function0;

import app.onboarding.OnboardingKt;

import app.ui.login.AppUtils;

import pb.Function2;

import za.Unit;

/**
 * Composable body chosen by kind: 0 shows SignOutSection, and any other value shows
 * OnboardingScreen, both with the same view model and callback.
 */
public final class ViewModelInvoker implements Function2 {
    public final AuthViewModel viewModel;
    public final Function0 callback;
    public final int kind;

    public ViewModelInvoker(AuthViewModel authViewModel, Function0 function0, int flags, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
        this.callback = function0;
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, and its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int iL = ComposerKt.L(1);
                AppUtils.SignOutSection(this.viewModel, this.callback, composer, iL);
                break;
            default:
                int iL2 = ComposerKt.L(1);
                OnboardingKt.OnboardingScreen(this.viewModel, this.callback, composer, iL2);
                break;
        }
        return Unit.INSTANCE;
    }
}
