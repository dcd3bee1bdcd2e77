package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens
import com.renvonex.app.ui.screens.profile.applyAssistantResult

/**
 * ChatScreenContent3's kind 1 (the service form's "publicar" answer from the assistant, as ServiceFormContent's first
 * callback): the assistant's answer put into the form's fields, handing on to profile's applyAssistantResult. The
 * states come in that function's order after the category options; [showForm] is the call's constant true (the form
 * shows again, as applyAssistantResult's loadedFlag = false does).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun ProfileServiceScreens.applyPrefill(
    options: List<*>,
    title: MutableState<*>,
    description: MutableState<*>,
    category: MutableState<*>,
    price: MutableState<*>,
    selectedZones: MutableState<*>,
    aDistancia: MutableState<*>,
    photoUri: MutableState<*>,
    removeImage: MutableState<*>,
    loadedFlag: MutableState<*>,
    result: ArmadoListo,
    showForm: Boolean,
) = applyAssistantResult(
    result, options as List<String>, title as MutableState<String>, description as MutableState<String>,
    category as MutableState<String>, price as MutableState<String>, selectedZones as MutableState<List<String>>,
    aDistancia as MutableState<Boolean>, photoUri as MutableState<Uri?>, removeImage as MutableState<Boolean>,
    loadedFlag as MutableState<Boolean?>,
)
