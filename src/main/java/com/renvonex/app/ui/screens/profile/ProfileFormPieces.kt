package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renvonex.app.data.AlmacenDeDistritos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The form's location search (ProfileFormCallbacks' permission result): the canton of the current location, found as
 * the profile's location search finds it ([resolveDistrictCanton] with the offline district index), handed to
 * [onLocation]; no index or no canton leaves the chat's location message in [locationError].
 */
internal fun fetchLocation(
    scope: CoroutineScope,
    isLocating: MutableState<Boolean>,
    locationError: MutableState<String?>,
    permissionDenied: MutableState<Boolean>,
    context: Context,
    onLocation: (String) -> Unit
) {
    isLocating.value = true
    permissionDenied.value = false
    locationError.value = null
    scope.launch {
        val notFound = mutableStateOf(false)
        val index = AlmacenDeDistritos.indice(context)
        if (index != null) resolveDistrictCanton(context, index, isLocating, notFound, onLocation)
        else { isLocating.value = false; notFound.value = true }
        if (notFound.value) locationError.value = "No se pudo obtener tu ubicación. Revisá que el GPS esté encendido."
    }
}

/**
 * The form's photo upload (ProfileFormCallbacks' picked photo): [AvatarUploadAction] for the user, then [onUploaded];
 * a failed upload leaves its message in [uploadError].
 */
internal suspend fun uploadProfilePhoto(
    context: Context,
    uri: Uri,
    userId: String,
    onUploaded: () -> Unit,
    isUploading: MutableState<Boolean>,
    uploadError: MutableState<String?>
) {
    isUploading.value = true
    uploadError.value = null
    runCatching { AvatarUploadAction(context, uri, userId).invoke() }
        .onSuccess { onUploaded() }
        .onFailure { uploadError.value = it.message }
    isUploading.value = false
}
