/*
 * Handles a button action that counts attempts against a limit of 3 and, once the limit is
 * reached, starts identity verification. Below the limit it only hands the attempts state to
 * IntStateSupport.update. At or above the limit it sets creating to true and clears the error
 * message. It then builds an IdentityVerificationFlow that shares those two states with the phone,
 * navigation, dialog and code states, and passes the flow with the captured scope to le.d0_2.A.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.data.IntStateSupport;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LoadSolicitudesAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * This state is read as an int and compared with 3. It must be a SnapshotMutableIntStateImpl,
     * because invoke casts it to that class.
     */
    public final androidx.compose.runtime.MutableIntState $attempts$delegate;
    public final androidx.compose.runtime.MutableState $creating$delegate;
    public final androidx.compose.runtime.MutableState $errorMessage;
    public final androidx.navigation.NavController $navController;
    public final String $phone;
    public final androidx.compose.runtime.MutableState $phoneVerified$delegate;
    public final androidx.compose.runtime.MutableState $isDialogOpen$delegate;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $dealOverride$delegate;
    public final androidx.compose.runtime.MutableState $galleryPhotoIndex$delegate;
    public final androidx.compose.runtime.MutableState $idTypeExpanded$delegate;
    public final androidx.compose.runtime.MutableState $dealState$delegate;
    public final androidx.compose.runtime.MutableState $emitted$delegate;
    public final androidx.compose.runtime.MutableState $codeSent$delegate;
    public final androidx.compose.runtime.MutableState $verificationId$delegate;
    public final androidx.compose.runtime.MutableState $verificationCode$delegate;
    public final androidx.compose.runtime.MutableState $statusMessage$delegate;

    /**
     * The parameter order here differs from IdentityVerificationFlow's: creating and errorMessage
     * come third and fourth here, but are passed after codeSent there.
     */
    public LoadSolicitudesAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableIntState attempts, androidx.compose.runtime.MutableState creating, androidx.compose.runtime.MutableState errorMessage, androidx.navigation.NavController navController, String phone, androidx.compose.runtime.MutableState phoneVerified, androidx.compose.runtime.MutableState isDialogOpen, Context context,
            androidx.compose.runtime.MutableState dealOverride, androidx.compose.runtime.MutableState galleryPhotoIndex, androidx.compose.runtime.MutableState idTypeExpanded, androidx.compose.runtime.MutableState dealState, androidx.compose.runtime.MutableState emitted, androidx.compose.runtime.MutableState codeSent, androidx.compose.runtime.MutableState verificationId, androidx.compose.runtime.MutableState verificationCode, androidx.compose.runtime.MutableState statusMessage) {
        this.$scope = scope;
        this.$attempts$delegate = attempts;
        this.$creating$delegate = creating;
        this.$errorMessage = errorMessage;
        this.$navController = navController;
        this.$phone = phone;
        this.$phoneVerified$delegate = phoneVerified;
        this.$isDialogOpen$delegate = isDialogOpen;
        this.$context = context;
        this.$dealOverride$delegate = dealOverride;
        this.$galleryPhotoIndex$delegate = galleryPhotoIndex;
        this.$idTypeExpanded$delegate = idTypeExpanded;
        this.$dealState$delegate = dealState;
        this.$emitted$delegate = emitted;
        this.$codeSent$delegate = codeSent;
        this.$verificationId$delegate = verificationId;
        this.$verificationCode$delegate = verificationCode;
        this.$statusMessage$delegate = statusMessage;
    }

    @Override
    public final Object invoke() {
        List idTypes = FiscalProfileScreen.idTypes;
        // The cast throws ClassCastException if a different MutableIntState implementation is
        // passed.
        androidx.compose.runtime.SnapshotMutableIntStateImpl attempts = (androidx.compose.runtime.SnapshotMutableIntStateImpl) this.$attempts$delegate;
        // While attempts.getIntValue() is below 3, the call only passes attempts and 1 to
        // IntStateSupport.update. From 3 on, every call launches a new flow instead.
        if (attempts.getIntValue() < 3) {
            // For example, values 0, 1 and 2 all take this branch. If update never raises the
            // value to 3, no flow is ever built.
            IntStateSupport.update(attempts, 1);
        } else {
            Boolean b = Boolean.TRUE;
            androidx.compose.runtime.MutableState creating = this.$creating$delegate;
            // creating is set to true and the error is cleared before the flow is built, so the
            // flow starts from these values.
            creating.setValue(b);
            androidx.compose.runtime.MutableState errorMessage = this.$errorMessage;
            // Clearing to null removes any message left in the state.
            errorMessage.setValue(null);
            // The flow gets the same creating and errorMessage objects set just above, so both
            // sides share them. The final argument is 0.
            IdentityVerificationFlow flow = new IdentityVerificationFlow($navController, $phone, $phoneVerified$delegate, $isDialogOpen$delegate, $context, $dealOverride$delegate,
                    $galleryPhotoIndex$delegate, $idTypeExpanded$delegate, $dealState$delegate, $emitted$delegate, $codeSent$delegate, creating, errorMessage,
                    $verificationId$delegate, $verificationCode$delegate, $statusMessage$delegate, 0);
            // The scope captured at construction is handed on together with the flow.
            le.d0_2.A($scope, null, null, flow, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
