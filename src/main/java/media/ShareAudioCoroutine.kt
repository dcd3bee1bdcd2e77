package media

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.screens.chat.AudioErrorListener
import com.renvonex.app.ui.screens.chat.PlaybackCompletionListener
import com.renvonex.app.ui.screens.chat.VoicePlayerPreparedListener
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the voice message at [url] on [player]: the chat's listeners clear [loading] and set
 * [isPlaying] once it is prepared, clear [isPlaying] at its end, and set [failed] on a player
 * error. A source that can't be set counts as a failure too. [kind] is the merged launch block's
 * case number; the voice bubble builds case 3, the only one here.
 */
class ShareAudioCoroutine(
    private val url: String,
    private val loading: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    private val player: MediaPlayer,
    private val isPlaying: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            player.reset()
            player.setDataSource(url)
            player.setOnPreparedListener(VoicePlayerPreparedListener(loading, isPlaying))
            player.setOnCompletionListener(PlaybackCompletionListener(isPlaying))
            player.setOnErrorListener(AudioErrorListener(isPlaying, loading, failed))
            player.prepareAsync()
        } catch (e: Exception) {
            loading.value = false
            failed.value = true
        }
    }
}
