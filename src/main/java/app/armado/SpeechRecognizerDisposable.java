/*
 * Cleanup run when a disposable effect leaves the composition. It stops the VoiceRecognizer's
 * listening loop, drops its pending handler work and releases the platform SpeechRecognizer.
 */
package app.armado;

import android.speech.SpeechRecognizer;

import androidx.compose.runtime.DisposableEffectResult;

public final class SpeechRecognizerDisposable implements DisposableEffectResult {

    public final int switchingField;

    public final VoiceRecognizer speechController;

    public SpeechRecognizerDisposable(VoiceRecognizer b, int i) {
        this.switchingField = i;
        this.speechController = b;
    }

    @Override
    public final void dispose() {
        // Both cases perform the same teardown, so switchingField does not change what dispose
        // does.
        switch (this.switchingField) {
            case 0:
                VoiceRecognizer speechToTextController = this.speechController;
                // Clears both flags first, so nothing later in this teardown sees the recognizer
                // as active.
                speechToTextController.keepListening = false;
                speechToTextController.active = false;
                // Incrementing sessionId makes any id captured before disposal, for example 4,
                // stop matching the new value of 5.
                speechToTextController.sessionId++;
                // A null token removes every pending callback and message on this handler.
                speechToTextController.handler.removeCallbacksAndMessages(null);
                SpeechRecognizer sr = speechToTextController.recognizer;
                // The recognizer may be null if none was created or it was already released.
                if (sr != null)
                    sr.destroy();

                // Clearing the reference means a second dispose skips destroy instead of calling
                // it on a released recognizer.
                speechToTextController.recognizer = null;
                break;
            default:
                VoiceRecognizer speechToTextController2 = this.speechController;
                speechToTextController2.keepListening = false;
                speechToTextController2.active = false;
                speechToTextController2.sessionId++;
                speechToTextController2.handler.removeCallbacksAndMessages(null);
                SpeechRecognizer sr2 = speechToTextController2.recognizer;
                if (sr2 != null)
                    sr2.destroy();

                speechToTextController2.recognizer = null;
                break;
        }
    }
}
