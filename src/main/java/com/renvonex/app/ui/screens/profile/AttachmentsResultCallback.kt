package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * The review form's photo picker result (kind 21): the picked photos join the chosen ones, at most
 * three ("FOTOS (OPCIONAL, MÁX 3)").
 */
class AttachmentsResultCallback(private val photos: MutableState<List<Uri>>, private val kind: Int) : (List<Uri>) -> Unit {
    override fun invoke(picked: List<Uri>) {
        when (kind) {
            21 -> photos.value = (photos.value + picked).distinct().take(3)
        }
    }
}
