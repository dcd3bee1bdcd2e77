/*
 * Draws a chat message's media content and reports whether it did, so the caller can fall back to
 * drawing the text. A photo is tried first; if that yields nothing, only content tagged "[AUDIO]"
 * is drawn, as a voice note. The voice note row keeps one MediaPlayer and three state flags per
 * URL, and hands them to a launched ShareAudioCoroutine when the user taps play.
 */
package com.renvonex.app.ui.screens.chat

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.FotosDeLosHitos
import kotlinx.coroutines.launch
import media.ShareAudioCoroutine

/**
 * A media message of the conversation, by its content's tag (the tags formatMessagePreview names):
 * "[IMAGE]<url>" (ChatViewModel.sendImage) is the photo, "[AUDIO]<seconds>|<url>"
 * (stopVoiceRecordingAndSend) the voice note. Other content: false, nothing drawn.
 */
@Composable
internal fun ChatMediaMessage(content: String, modifier: Modifier): Boolean {
    // A non-null URL means the content is drawn as a cropped photo, and the audio tag is never
    // checked.
    val imageUrl = FotosDeLosHitos.urlDeImagen(content)
    if (imageUrl != null) {
        AsyncImage(
            model = imageUrl,
            contentDescription = formatMessagePreview(content),
            modifier = modifier.size(220.dp).clip(RoundedCornerShape(14.dp)).testTag("chat.foto"),
            contentScale = ContentScale.Crop,
        )
        return true
    }
    if (!content.startsWith("[AUDIO]")) return false
    // For "[AUDIO]75|<url>" the text before '|' is "75", so seconds is 75. A missing or
    // non-numeric length gives 0.
    val seconds = content.removePrefix("[AUDIO]").substringBefore('|').toIntOrNull() ?: 0
    // Content with no '|' gives an empty URL here instead of the whole string.
    val url = content.substringAfter('|', "")
    VoiceNoteMessage(url, seconds, modifier)
    return true
}

/** The voice note: a tap plays or pauses it (ChatSuspendAction variant 0's toggle), with its length. */
@Composable
private fun VoiceNoteMessage(url: String, seconds: Int, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    // Keyed on the URL, so a new URL gets a new player. The effect below releases the previous
    // player when the key changes or the row leaves composition.
    val player = remember(url) { MediaPlayer() }
    DisposableEffect(player) { onDispose { runCatching { player.release() } } }
    val isPlaying = remember(url) { mutableStateOf(false) }
    val loading = remember(url) { mutableStateOf(false) }
    val failed = remember(url) { mutableStateOf(false) }
    Row(
        modifier.widthIn(min = 140.dp).padding(horizontal = 12.dp, vertical = 8.dp).testTag("chat.audio"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            when {
                // Loading is checked before playing, so the hourglass shows until the coroutine
                // clears it.
                loading.value -> "\u23F3"
                isPlaying.value -> "\u23F8"
                else -> "\u25B6"
            },
            Modifier.clickable {
                if (isPlaying.value) {
                    runCatching { player.pause() }
                    isPlaying.value = false
                } else {
                    // The flags are set before the launch so the icon changes at once and an
                    // earlier failure text is cleared. The coroutine gets the same state holders
                    // and the player.
                    loading.value = true
                    failed.value = false
                    scope.launch(block = ShareAudioCoroutine(url, loading, failed, player, isPlaying, null, 3))
                }
            },
            fontSize = 18.sp,
        )
        // With seconds = 75 this shows 1:15. The seconds part is padded to two digits.
        Text(
            if (failed.value) "No se pudo reproducir" else "\uD83C\uDFA4 %d:%02d".format(seconds / 60, seconds % 60),
            fontSize = 13.sp,
        )
    }
}
