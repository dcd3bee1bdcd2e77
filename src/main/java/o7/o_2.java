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

    // OnboardingScreenKt.PageIndicator(index): the page dots (ChatIconLambda)
    public static void h(int index, Composer composer, int changed) {
        OnboardingScreenKtKt.PageIndicator(index, composer, changed);
    }
}
