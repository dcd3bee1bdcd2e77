package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.data.IntStateSupport;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Counts presses and starts the identity verification flow only after the attempts state has
 * reached 3.
 */
public final class LoadSolicitudesAction implements Function0 {
    public final le.z_2 $scope;
    public final k1.b1 $attempts$delegate;
    public final k1.c1 $creating$delegate;
    public final k1.c1 $errorMessage;
    public final androidx.navigation.NavController $navController;
    public final String $phone;
    public final k1.c1 $phoneVerified$delegate;
    public final k1.c1 $isDialogOpen$delegate;
    public final Context $context;
    public final k1.c1 $dealOverride$delegate;
    public final k1.c1 $galleryPhotoIndex$delegate;
    public final k1.c1 $idTypeExpanded$delegate;
    public final k1.c1 $dealState$delegate;
    public final k1.c1 $emitted$delegate;
    public final k1.c1 $codeSent$delegate;
    public final k1.c1 $verificationId$delegate;
    public final k1.c1 $verificationCode$delegate;
    public final k1.c1 $statusMessage$delegate;

    public LoadSolicitudesAction(le.z_2 scope, k1.b1 attempts, k1.c1 creating, k1.c1 errorMessage, androidx.navigation.NavController navController, String phone, k1.c1 phoneVerified, k1.c1 isDialogOpen, Context context,
            k1.c1 dealOverride, k1.c1 galleryPhotoIndex, k1.c1 idTypeExpanded, k1.c1 dealState, k1.c1 emitted, k1.c1 codeSent, k1.c1 verificationId, k1.c1 verificationCode, k1.c1 statusMessage) {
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
        k1.h1_2 attempts = (k1.h1_2) this.$attempts$delegate;
        // While attempts.h() is below 3, the call only passes attempts and 1 to
        // IntStateSupport.update. From 3 on, every call launches a new flow instead.
        if (attempts.h() < 3) {
            IntStateSupport.update(attempts, 1);
        } else {
            Boolean b = Boolean.TRUE;
            k1.c1 creating = this.$creating$delegate;
            // creating is set to true and errorMessage is cleared before launch, so an error from
            // an earlier attempt does not carry over. The flow receives these same two state
            // objects.
            creating.setValue(b);
            k1.c1 errorMessage = this.$errorMessage;
            errorMessage.setValue(null);
            IdentityVerificationFlow flow = new IdentityVerificationFlow($navController, $phone, $phoneVerified$delegate, $isDialogOpen$delegate, $context, $dealOverride$delegate,
                    $galleryPhotoIndex$delegate, $idTypeExpanded$delegate, $dealState$delegate, $emitted$delegate, $codeSent$delegate, creating, errorMessage,
                    $verificationId$delegate, $verificationCode$delegate, $statusMessage$delegate, null, 0);
            le.d0_2.A($scope, null, null, flow, 3);
        }
        return za.d0_2.a;
    }
}
