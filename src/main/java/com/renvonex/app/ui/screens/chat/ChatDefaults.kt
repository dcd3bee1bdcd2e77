package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Message

/**
 * The chat screens' shared constants and helpers (restored code reads them as statics). Only the
 * members that compiled callers use are written here; other callers' members are added as they come in.
 */
object ChatDefaults {
    /** The chat's spacing between items, in dp (the 8 dp of the chat's rows). TaggedAction kinds 4 and 5 read it. */
    @JvmField
    val spacing: Float = 8f

    /** The chat screen's base spacing ([baseDp]) under the name MessageSetterAction reads as its first touch. */
    @JvmField
    val baseSize: Float = baseDp

    /** [baseDp] under the name ChatDealAction's case 2 reads as its first touch. */
    @JvmField
    val milestoneCardCorner: Float = baseDp

    /**
     * A chat photo's action with its title ("Foto"), as PhotoMessageAction kind 0 calls it (the same
     * call as SharePhotoAction's `ChatScreenKt.sharePhoto` and PhotoMilestoneClick's
     * `onMilestonePhotoClick`): opens the photo in the viewer ([showMessagePhoto]).
     */
    @JvmStatic
    fun sendTextMessage(key: String, first: MutableState<*>, second: MutableState<*>, message: Message, title: String) =
        showMessagePhoto(key, first, second, message, title)

    /** PhotoMilestoneClick's name for [showMessagePhoto] (a milestone photo, titled "Foto del hito n · título"). */
    @JvmStatic
    fun onMilestonePhotoClick(key: String, first: MutableState<*>, second: MutableState<*>, message: Message, title: String) =
        showMessagePhoto(key, first, second, message, title)

    /**
     * The location gate before the chat's live-location send (ChatDismissAction/ChatIndexedAction hand it their
     * LaunchChatJob): with a location permission granted [job] runs now; else it waits in [pendingJob] and [launcher]
     * asks for the permissions (the launcher's answer runs the pending job).
     */
    @JvmStatic
    fun launchChatJob(
        context: android.content.Context,
        launcher: androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>,
        pendingJob: MutableState<(() -> Unit)?>,
        job: () -> Unit,
    ) {
        val permisos = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permisos.any { androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            job()
        } else {
            pendingJob.value = job
            launcher.launch(permisos)
        }
    }
    // ---- written from ChatLabelLambda kind 0's call (R8's order: changed, label, Composer, enabled).
    /** A chat label: [label], in the text colour when [enabled], dimmed when not. */
    @JvmStatic
    fun ChatLabel(changed: Int, label: String, composer: androidx.compose.runtime.Composer, enabled: Boolean) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                label,
                color = if (enabled) androidx.compose.material3.MaterialTheme.colorScheme.onSurface
                else androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
    /**
     * Written from ChatActionLambda3 kind 0's call (subtitle, photo URL, name, trailing text, flag): a header row, the
     * person's avatar (components.Avatar, the name's initial without a photo), the name over the subtitle, and the
     * trailing text, in the accent colour and bold while [highlighted] (a guess: the flag's meaning is said nowhere).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun HeaderRow(subtitle: String, photoUrl: String, name: String, trailing: String, highlighted: Boolean) {
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(10f)),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            components.Avatar(photoUrl, 40) { androidx.compose.material3.Text(name.take(1).uppercase()) }
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                androidx.compose.material3.Text(name, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                androidx.compose.material3.Text(subtitle, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
            }
            androidx.compose.material3.Text(
                trailing,
                color = if (highlighted) androidx.compose.material3.MaterialTheme.colorScheme.primary else androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = if (highlighted) androidx.compose.ui.text.font.FontWeight.Bold else null,
            )
        }
    }
}
