package com.renvonex.app.ui.screens.profile;

import android.net.Uri;

import com.renvonex.app.viewmodel.IdentityVerificationViewModel;

public final class IdentityImageHandler implements pb.j_2 {
    public final int $default$;
    public final IdentityVerificationViewModel $viewModel;
    public final k1.c1 $compressedUri$delegate;

    public IdentityImageHandler(IdentityVerificationViewModel identityVerificationViewModel, k1.c1 mutableState, int i) {
        this.$default$ = i;
        this.$viewModel = identityVerificationViewModel;
        this.$compressedUri$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both variants behave the same. A null Uri is ignored. Otherwise the Uri is stored first
        // and reset is called on the view model afterwards.
        switch (this.$default$) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    this.$compressedUri$delegate.setValue(uri);
                    this.$viewModel.reset();
                }
                return za.d0_2.a;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    this.$compressedUri$delegate.setValue(uri2);
                    this.$viewModel.reset();
                }
                return za.d0_2.a;
        }
    }
}
