/*
 * Function2 that serves two composables through one set of fields. The String-first constructor
 * sets variant 0 and stores its changed argument in value; invoke ORs that with 1 before calling
 * DealScreenKt.primaryActionButton. The int-first constructor sets variant 1 and stores a plain
 * number in value; invoke then calls OnboardingKt.RoleCard with fixed flags from 49.
 */
package com.renvonex.app.ui.screens.deals;

import app.onboarding.OnboardingKt;
import kotlin.jvm.functions.Function0;

public final class DealEditLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final Function0 onClick;

    /**
     * Means two things: the flags word for variant 0, and a number argument for variant 1.
     */
    public final int value;

    public final String text;

    public final boolean enabled;

    public final androidx.compose.ui.Modifier modifier;

    public DealEditLambda(int value, String text, boolean enabled, androidx.compose.ui.Modifier modifier, Function0 onClick, int changed) {
        this.variant = 1;
        this.value = value;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String label = this.text;
                boolean isEnabled = this.enabled;
                Function0 action = this.onClick;
                androidx.compose.ui.Modifier buttonModifier = this.modifier;
                // Example: a stored changed of 48 gives L(49).
                int changedFlags = k1.b_2.L(this.value | 1);
                DealScreenKt.primaryActionButton(label, isEnabled, action, buttonModifier, (androidx.compose.runtime.Composer) obj, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int number = this.value;
                String label2 = this.text;
                boolean isEnabled2 = this.enabled;
                androidx.compose.ui.Modifier cardModifier = this.modifier;
                Function0 action2 = this.onClick;
                int changedFlags2 = k1.b_2.L(49);
                // RoleCard takes its arguments in a different order from the fields: number,
                // flags, label, Composer, action, modifier, enabled.
                OnboardingKt.RoleCard(number, changedFlags2, label2, (androidx.compose.runtime.Composer) obj, action2, cardModifier, isEnabled2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public DealEditLambda(String text, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 0;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        // value stores changed here; invoke case 0 reads it back as the flags word.
        this.value = changed;
    }
}
