package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.viewmodel.ProfileViewModel

private suspend fun AvatarUploadCoroutine(
    context: Context,
    arrowRise: String,
    isCover: Boolean,
    uri: Uri,
    viewModel: ProfileViewModel,
    isUploading: MutableState<Boolean>
) {
    isUploading.value = true
    // isCover picks the cover upload; otherwise the regular upload runs for the same id and uri.
    if (isCover) AvatarUploader.uploadCover(context, arrowRise, uri)
    else AvatarUploader.upload(context, arrowRise, uri)
    // The profile is refreshed only after the upload call returns.
    viewModel.refreshProfile(arrowRise)
    isUploading.value = false
}
