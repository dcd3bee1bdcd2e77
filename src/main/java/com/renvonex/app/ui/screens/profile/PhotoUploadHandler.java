/*
 * Turns a picked image Uri into an AvatarUploadCoroutine built from the captured context, user id,
 * view model and uploading state, then hands it with the scope to le.d0_2.A. A null Uri does
 * nothing. The two variants differ only in the last number given to AvatarUploadCoroutine, 0 or 1.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;
import android.net.Uri;

import com.renvonex.app.viewmodel.ProfileViewModel;

public final class PhotoUploadHandler implements kotlin.jvm.functions.Function1 {
    public final int $default$;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Context $ctx;
    public final String $userId;
    public final ProfileViewModel $viewModel;
    /**
     * This class never reads or writes this state; it only passes it on to the coroutine.
     */
    public final androidx.compose.runtime.MutableState $uploading$delegate;

    public PhotoUploadHandler(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, String str, ProfileViewModel profileViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$default$ = i;
        this.$scope = coroutineScope;
        this.$ctx = context;
        this.$userId = str;
        this.$viewModel = profileViewModel;
        this.$uploading$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$default$) {
            case 0:
                {
                    Uri uri = (Uri) obj;
                    // A null Uri returns Unit without building anything.
                    if (uri != null) {
                        // A fresh coroutine object is built for every non-null Uri, with null as
                        // the sixth argument.
                        AvatarUploadCoroutine upload = new AvatarUploadCoroutine(this.$ctx, this.$userId, uri, this.$viewModel, this.$uploading$delegate, null, 0);
                        le.d0_2.A(this.$scope, null, null, upload, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        AvatarUploadCoroutine upload = new AvatarUploadCoroutine(this.$ctx, this.$userId, uri, this.$viewModel, this.$uploading$delegate, null, 1);
                        le.d0_2.A(this.$scope, null, null, upload, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
