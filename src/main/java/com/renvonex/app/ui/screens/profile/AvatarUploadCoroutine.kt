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
    val url = if (isCover) AvatarUploader.uploadCover(context, arrowRise, uri)
    else AvatarUploader.upload(context, arrowRise, uri)
    // The profile is refreshed only when the upload gave a url; a failed upload (null) leaves it as it was.
    if (url != null) viewModel.refreshProfile(arrowRise)
    isUploading.value = false
}

/**
 * The launch block PhotoUploadHandler builds (context, id, uri, view model, uploading flag, an unused continuation
 * slot, its kind): runs the upload above; kind 1 is the cover (a guess: the handler's two kinds differ in nothing else).
 */
internal class AvatarUploadCoroutine(
    private val context: Context,
    private val userId: String,
    private val uri: Uri,
    private val viewModel: ProfileViewModel,
    private val isUploading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        AvatarUploadCoroutine(context, userId, kind == 1, uri, viewModel, isUploading)
}
