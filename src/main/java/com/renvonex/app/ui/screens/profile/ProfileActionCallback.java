/*
 * Starts an activity-result launcher with a stored PickVisualMediaRequest and returns Unit. Every
 * kind performs the same launch, so kind changes nothing the caller can observe.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionCallback implements Function0 {
    public final int kind;
    public final androidx.activity.compose.ManagedActivityResultLauncher target;
    public final androidx.activity.result.PickVisualMediaRequest argument;

    public ProfileActionCallback(androidx.activity.compose.ManagedActivityResultLauncher target, androidx.activity.result.PickVisualMediaRequest argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The picked result is not returned here; it goes to whatever callback the
                // launcher was registered with.
                this.target.launch(this.argument);
                break;
            case 1:
                this.target.launch(this.argument);
                break;
            default:
                this.target.launch(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
