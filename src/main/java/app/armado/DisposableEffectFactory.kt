/*
 * Builds the DisposableEffect result for a VoiceRecognizer: mode 0 gives
 * SpeechRecognizerDisposable(owner, 0), and every other mode maps to variant 1.
 */
package app.armado

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposableEffectFactory(private val owner: VoiceRecognizer, private val mode: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (mode) {
        0 -> SpeechRecognizerDisposable(owner, 0)
        else -> SpeechRecognizerDisposable(owner, 1)
    }
}
