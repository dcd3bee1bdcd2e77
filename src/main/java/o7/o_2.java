package o7;

import androidx.compose.runtime.Composer;
import app.onboarding.OnboardingScreenKtKt;

/**
 * The onboarding screen's composables (app/onboarding/OnboardingScreenKt.kt), which R8 moved into the class o7.o_2:
 * its members line up with that file's (b is RiveOnboardingContent's holder, page, reduce-motion flag, modifier and
 * two callbacks). Only the member the built code calls is here.
 */
public final class o_2 {
    private o_2() {
    }

    // ---- the members chat's ComposeArgsLambda and ChatDispatchLambda call (same shapes as the file's composables)
    // OnboardingScreenKt.RivePager(index, onPageChange, onFinish, onTap, riveContent) (ComposeArgsLambda kind 3)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(int index, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function0 onFinish,
            kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function3 riveContent, Composer composer, int changed) {
        OnboardingScreenKtKt.RivePager(index, onPageChange, onFinish, onTap, riveContent, composer, changed);
    }

    // OnboardingScreenKt.LargeTextOnboarding(index, onPageChange, onFinish, riveContent) (ChatDispatchLambda's default kind)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(int index, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function0 onFinish,
            kotlin.jvm.functions.Function3 riveContent, Composer composer, int changed) {
        OnboardingScreenKtKt.LargeTextOnboarding(index, onPageChange, onFinish, riveContent, composer, changed);
    }
}
