/*
 * Wraps an avatar upload as a suspending no-argument function, turning a null result from
 * AvatarUploader.upload into an IllegalStateException so callers only see failure as a thrown
 * exception.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.AvatarUploader

class AvatarUploadAction(
    private val context: Context,
    private val uri: Uri,
    private val fileName: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        AvatarUploader.upload(context, fileName, uri)
            ?: throw IllegalStateException("upload failed")
    }
}
