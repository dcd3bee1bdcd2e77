/*
 * Receives Android SpeechRecognizer events for one recognition request and forwards them to its
 * VoiceRecognizer. Each handled event first checks that requestId still equals the controller's
 * sessionId, so events from an older session are ignored. Partial results add pending text and
 * push the joined transcript to onResult; final results commit text and end the session; language
 * errors retry with the next entry of VoiceRecognizer.languages. The remaining listener callbacks
 * do nothing.
 */
package app.armado;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import app.util.CollectionOps;

import java.util.ArrayList;
import java.util.List;

public final class SpeechRecognitionCallback implements RecognitionListener {
    public final VoiceRecognizer controller;
    public final String language;
    /**
     * Session number captured when this listener was created; compared with the controller's
     * current sessionId to drop stale events.
     */
    public final int requestId;
    public final long startTime;

    public SpeechRecognitionCallback(int i, long j10, String str, VoiceRecognizer voiceRecognizer) {
        this.requestId = i;
        this.controller = voiceRecognizer;
        this.language = str;
        this.startTime = j10;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        VoiceRecognizer voiceRecognizer = this.controller;
        int sessionId = voiceRecognizer.sessionId;
        int requestId = this.requestId;
        if (requestId == sessionId) {
            long startTime = this.startTime;
            String language = this.language;
            // 6/7: speech timeout or no match; 12/13: language not supported or unavailable.
            if (error != 6 && error != 7) {
                if (error != 12 && error != 13) {
                    // Any other error stops continuous listening before the session is ended.
                    voiceRecognizer.keepListening = false;
                    VoiceRecognizer.onSessionEnded(requestId, startTime, language, voiceRecognizer);
                    return;
                }
                // Retry with the next language in the list, if any.
                List languages = VoiceRecognizer.languages;
                // indexOf gives -1 for a language not in the list, so the lookup then takes index
                // 0; with languages [a, b], a moves on to b, while b asks for index 2 and gets
                // null.
                String nextLanguage = (String) CollectionOps.getOrNull(languages.indexOf(language) + 1, languages);
                SpeechRecognizer speechRecognizer = voiceRecognizer.recognizer;
                if (speechRecognizer != null) {
                    // The failed recognizer is destroyed and the field cleared before any retry.
                    speechRecognizer.destroy();
                }
                voiceRecognizer.recognizer = null;
                if (nextLanguage != null) {
                    voiceRecognizer.startRecognition(nextLanguage);
                    return;
                }
                // With no language left, listening stops without calling onSessionEnded, and
                // onFinished is invoked directly.
                voiceRecognizer.keepListening = false;
                voiceRecognizer.active = false;
                voiceRecognizer.onFinished.invoke();
                return;
            }
            // Timeout and no-match end the session but leave keepListening unchanged.
            VoiceRecognizer.onSessionEnded(requestId, startTime, language, voiceRecognizer);
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        VoiceRecognizer voiceRecognizer = this.controller;
        DictationBuffer transcript = voiceRecognizer.transcript;
        int sessionId = voiceRecognizer.sessionId;
        // A null bundle or a stale request is ignored for partial results.
        if (this.requestId == sessionId && bundle != null) {
            ArrayList<String> results = bundle.getStringArrayList("results_recognition");
            if (results != null) {
                String best = (String) CollectionOps.firstOrNull(results);
                if (best != null) {
                    // false appends as uncommitted text; onResult then receives committed and
                    // pending text joined by unirTextos.
                    transcript.appendText(best, false);
                    voiceRecognizer.onResult.invoke(TextNormalizerKt.unirTextos(transcript.getCommittedText(), transcript.getPendingText()));
                }
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        VoiceRecognizer voiceRecognizer = this.controller;
        int sessionId = voiceRecognizer.sessionId;
        int requestId = this.requestId;
        if (requestId == sessionId) {
            // Only the first candidate is kept; a missing bundle or an empty list still ends the
            // session below.
            if (bundle != null) {
                ArrayList<String> results = bundle.getStringArrayList("results_recognition");
                if (results != null) {
                    String best = (String) CollectionOps.firstOrNull(results);
                    if (best != null) {
                        // true commits the text before the session ends.
                        voiceRecognizer.transcript.appendText(best, true);
                    }
                }
            }
            // Reached whenever the request is current, even when no text arrived.
            VoiceRecognizer.onSessionEnded(requestId, this.startTime, this.language, voiceRecognizer);
        }
    }

    @Override
    public final void onRmsChanged(float f10) {
    }
}
