/*
 * Receives a chosen image Uri, stores it in the compressed-Uri state and then resets the identity
 * verification view model. A null Uri changes nothing.
 */
package com.renvonex.app.ui.screens.profile;

import android.net.Uri;

import com.renvonex.app.viewmodel.IdentityVerificationViewModel;

public final class IdentityImageHandler implements kotlin.jvm.functions.Function1 {
    public final int $default$;
    public final IdentityVerificationViewModel $viewModel;
    public final androidx.compose.runtime.MutableState $compressedUri$delegate;

    public IdentityImageHandler(IdentityVerificationViewModel identityVerificationViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$default$ = i;
        this.$viewModel = identityVerificationViewModel;
        this.$compressedUri$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same code, so the variant does not change the effect.
        switch (this.$default$) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // The new Uri is written before reset, so the state already holds it when the
                    // view model is reset.
                    this.$compressedUri$delegate.setValue(uri);
                    this.$viewModel.reset();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    this.$compressedUri$delegate.setValue(uri2);
                    this.$viewModel.reset();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
