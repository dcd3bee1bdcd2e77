package com.renvonex.app.ui.screens.chat

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Click action that opens a picker through [launcher]. Kind 8 (the feedback sheet's "Adjuntar captura") asks the
 * GetContent launcher for an image.
 */
class LaunchPickerAction(private val launcher: ManagedActivityResultLauncher<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            8 -> (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
        }
    }
}
