/*
 * Stores four argument slots and two int words. On invoke it casts the slots to the types one
 * composable expects and calls it with the given composer. kind chooses the target:
 * BotonesKt.BotonPrincipal, SumarAlTratoScreen.Content, o7.o_2.f or
 * OnboardingScreenKtKt.OnboardingPage, while kind 1 calls nothing. Each constructor fills the
 * slots in a different order, so a kind works only when it is built through the constructor whose
 * parameter positions match the casts in its branch.
 */
package com.renvonex.app.ui.screens.chat;

import app.onboarding.OnboardingScreenKtKt;
import com.renvonex.app.data.ModeloDeSumarloAlTrato;
import com.renvonex.app.data.model.Service;
import com.renvonex.app.ui.screens.profile.ProfileScreenKt2;
import com.renvonex.app.ui.screens.red.SumarAlTratoScreen;
import kotlin.jvm.functions.Function0;

public final class ComposeArgsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Kinds 0, 2 and the default pass this on as k1.b_2.L(changed | 1); kind 3 instead passes it
     * unchanged as its leading argument.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    /**
     * The counterpart of changed: kinds 0, 2 and the default pass it unchanged, and kind 3 passes
     * it as k1.b_2.L(otherChanged | 1).
     */
    public final int otherChanged;
    public final Object third;
    public final Object fourth;

    /**
     * Types second and third as Function0, which suits the default kind (page, two callbacks,
     * modifier). Kind 0 casts third to String, so a kind-0 value built here throws
     * ClassCastException on invoke.
     */
    public ComposeArgsLambda(Object first, Function0 second, Function0 third, Object fourth, int changed, int otherChanged, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.otherChanged = otherChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs first and third as Strings, fourth as an ImageVector and second as
                // a Function0, which is the layout the String-first constructor produces.
                String title = (String) this.first;
                String subtitle = (String) this.third;
                androidx.compose.ui.graphics.vector.ImageVector detail = (androidx.compose.ui.graphics.vector.ImageVector) this.fourth;
                Function0 onClick = (Function0) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedValue).getClass();
                botones.BotonesKt.BotonPrincipal(title, subtitle, detail, onClick, composerArg, k1.b_2.L(this.changed | 1), this.otherChanged);
                break;
            }
            case 1: {
                // ProfileScreenKt2.ServiceItem(Service, 3 × () -> Unit) is in no file (the same missing composable as
                // ComposeBranchLambda.kt's ServiceItemComponents.ServiceItem); no caller builds this class: kind 1 stands
                // as a comment and answers Unit. Restored:
                // Service service = (Service) this.first;
                // Function0 onFirst = (Function0) this.second;
                // Function0 onSecond = (Function0) this.third;
                // Function0 onThird = (Function0) this.fourth;
                // androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                // ((Integer) changedValue).getClass();
                // ProfileScreenKt2.ServiceItem(service, onFirst, onSecond, onThird, composerArg, k1.b_2.L(this.changed | 1), this.otherChanged);
                break;
            }
            case 2: {
                String title = (String) this.first;
                String subtitle = (String) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                // Kind 2 reads the model from the second slot, which only the last constructor
                // types as Object, with both Strings in first and third.
                ModeloDeSumarloAlTrato model = (ModeloDeSumarloAlTrato) this.second;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedValue).getClass();
                SumarAlTratoScreen.Content(title, subtitle, modifier, model, composerArg, k1.b_2.L(this.changed | 1), this.otherChanged);
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedValue).getClass();
                // Here the int roles swap: changed is the leading argument and the bit-set word is
                // built from otherChanged, matching the kind-3 constructor.
                o7.o_2.f(this.changed, (kotlin.jvm.functions.Function1) this.first, (Function0) this.second, (Function0) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.fourth, composerArg, k1.b_2.L(this.otherChanged | 1));
                break;
            }
            default: {
                // Any kind other than 0 to 3 lands here and expects an onboarding page, two
                // Function0 callbacks and a Modifier in slots one to four.
                app.onboarding.ChatSectionData page = (app.onboarding.ChatSectionData) this.first;
                Function0 onFirst = (Function0) this.second;
                Function0 onSecond = (Function0) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedValue).getClass();
                OnboardingScreenKtKt.OnboardingPage(page, onFirst, onSecond, modifier, composerArg, k1.b_2.L(this.changed | 1), this.otherChanged);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes kind to 3 and gives the slots the exact types that branch casts to, so a value built
     * this way passes its casts.
     */
    public ComposeArgsLambda(int changed, kotlin.jvm.functions.Function1 first, Function0 second, Function0 third, androidx.compose.runtime.internal.ComposableLambda fourth, int otherChanged) {
        this.kind = 3;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.otherChanged = otherChanged;
    }

    /**
     * Takes second after fourth in the parameter list, so callers must mind the order: the model
     * or callback comes last before the two ints.
     */
    public ComposeArgsLambda(String first, String third, Object fourth, Object second, int changed, int otherChanged, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
        this.otherChanged = otherChanged;
    }
}
