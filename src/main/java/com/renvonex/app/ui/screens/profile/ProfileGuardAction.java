/*
 * A no-argument action that opens the image-only photo picker through the captured launcher, but
 * only when the captured state is false. Variants 0 and 1 read the state through
 * VerificationComposables.readBoolean. Any other variant reads getValue directly and casts the
 * result to Boolean. Each call builds a new PickVisualMediaRequest.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileGuardAction implements Function0 {
    public final int variant;
    public final androidx.activity.compose.ManagedActivityResultLauncher action;
    /**
     * Read on every invoke, not at construction, so a change to the state after the action is
     * built still blocks or allows the launch.
     */
    public final androidx.compose.runtime.MutableState condition;

    public ProfileGuardAction(androidx.activity.compose.ManagedActivityResultLauncher action, androidx.compose.runtime.MutableState condition, int variant) {
        this.variant = variant;
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        // Launches the request only while the condition is off.
        switch (this.variant) {
            case 0:
                if (!VerificationComposables.readBoolean(condition)) {
                    final androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest();
                    // The request starts with default settings and is narrowed to images only
                    // before launch; ImageOnly is the only media type that is set.
                    request.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    action.launch(request);
                }
                return Unit.INSTANCE;
            case 1:
                if (!VerificationComposables.readBoolean(condition)) {
                    final androidx.activity.result.PickVisualMediaRequest request2 = new androidx.activity.result.PickVisualMediaRequest();
                    request2.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    action.launch(request2);
                }
                return Unit.INSTANCE;
            default:
                // This branch needs the state value to be a Boolean: a null value throws
                // NullPointerException, and any other type throws ClassCastException.
                if (!((Boolean) condition.getValue()).booleanValue()) {
                    final androidx.activity.result.PickVisualMediaRequest request3 = new androidx.activity.result.PickVisualMediaRequest();
                    request3.setMediaType$activity_release(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    action.launch(request3);
                }
                return Unit.INSTANCE;
        }
    }
}
