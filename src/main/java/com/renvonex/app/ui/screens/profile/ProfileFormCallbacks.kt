/*
 * Private helpers that write form input into state the caller owns: filling a listing from an
 * AiSuggestion, reacting to location permission results, uploading a picked profile photo and
 * resetting the place hierarchy when the province changes. Each helper receives the setters or
 * MutableState it writes and keeps nothing itself. Async work runs in the caller's CoroutineScope
 * through fetchLocation and uploadProfilePhoto.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun fillAiSuggestion(
    suggestion: AiSuggestion,
    setTitle: (String) -> Unit,
    setDescription: (String) -> Unit,
    setCategory: (String) -> Unit,
    setRange: (String) -> Unit,
    setNegotiable: (Boolean) -> Unit,
    availableCategories: List<String>
) {
    setTitle(suggestion.title)
    setDescription(suggestion.description)
    // The category is set only on an exact match with availableCategories; a suggested category
    // missing from that list leaves the current one unchanged.
    if (suggestion.category in availableCategories) setCategory(suggestion.category)
    // A null priceFrom empties the range field; a value of 150 becomes the text "150".
    setRange(suggestion.priceFrom?.toString() ?: "")
    // Negotiable is reset to false whatever it held before.
    setNegotiable(false)
}

// Con al menos un permiso concedido se busca la ubicación; si no, se marca el rechazo.
private fun onLocationPermissionsResult(
    results: Map<String, Boolean>,
    scope: CoroutineScope,
    isLocating: MutableState<Boolean>,
    locationError: MutableState<String?>,
    permissionDenied: MutableState<Boolean>,
    context: Context,
    onLocation: (String) -> Unit
) {
    // One granted entry is enough, so a coarse grant with a fine denial still locates; an empty
    // map counts as denied.
    if (results.values.any { it }) {
        fetchLocation(scope, isLocating, locationError, permissionDenied, context, onLocation)
    } else {
        permissionDenied.value = true
    }
}

private fun onPhotoPicked(
    uri: Uri?,
    scope: CoroutineScope,
    context: Context,
    userId: String,
    onUploaded: () -> Unit,
    isUploading: MutableState<Boolean>,
    uploadError: MutableState<String?>
) {
    // A null uri does nothing: there is no upload and no state changes.
    if (uri != null) {
        // The upload runs in the caller's scope, so it stops when that scope is cancelled;
        // progress and errors go to isUploading and uploadError.
        scope.launch {
            uploadProfilePhoto(context, uri, userId, onUploaded, isUploading, uploadError)
        }
    }
}

// Elegir una provincia deja sin elegir todo lo que depende de ella.
private fun selectProvince(
    province: String,
    selectedProvince: MutableState<String?>,
    selectedCanton: MutableState<String?>,
    selectedParish: MutableState<String?>,
    selectedZone: MutableState<String?>,
    selectedSector: MutableState<String?>,
    selectedPlace: MutableState<String?>
) {
    selectedProvince.value = province
    // Canton, parish, zone, sector and place are all cleared, even when the same province is
    // picked again.
    selectedCanton.value = null
    selectedParish.value = null
    selectedZone.value = null
    selectedSector.value = null
    selectedPlace.value = null
}
