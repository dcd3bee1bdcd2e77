package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * The review form's photo picker result (kind 21): the first commit's other name for the restored [StateUpdater]
 * (state, caseIndex) of this package, whose case 21 appends the picked photos to the chosen ones, at most three
 * ("FOTOS (OPCIONAL, MÁX 3)"). Hands on (typed as the launcher's (List<Uri>) -> Unit).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun AttachmentsResultCallback(photos: MutableState<List<Uri>>, kind: Int): (List<Uri>) -> Unit {
    val updater = StateUpdater(photos as MutableState<Any?>, kind)
    return { picked -> updater(picked) }
}
