package app.armado

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * Motor de dictado por voz: micrófono nativo de Android ([SpeechRecognizer]) en español.
 * Reinicia la escucha al pausarse y emite [onResult] cada vez que una sesión termina.
 */
class VoiceRecognizer(
    private val contexto: Context,
    @JvmField internal val onResult: (String) -> Unit,
    @JvmField internal val onFinished: () -> Unit
) {

    companion object {
        /** Idiomas de dictado; la escucha usa el primero (español de Costa Rica). */
        @JvmField internal val languages = listOf("es-CR", "es-419")
        /** [onSessionEnded] in the static form SpeechRecognitionCallback calls, the recognizer last. */
        @JvmStatic fun onSessionEnded(sessionId: Int, startedAt: Long, language: String, recognizer: VoiceRecognizer) =
            recognizer.onSessionEnded(sessionId, startedAt, language)
    }

    @JvmField internal var recognizer: SpeechRecognizer? = null
    @JvmField internal var keepListening = false
    private var retryCount = 0
    // Identifica la sesión en curso: una sesión anterior que termina tarde se ignora.
    @JvmField internal var sessionId = 0
    @JvmField internal var active = false
    @JvmField internal val handler = Handler(Looper.getMainLooper())
    @JvmField internal val transcript = DictationBuffer()

    fun start() {
        // A second start while active does nothing, and neither does a start when recognition is
        // unavailable; onFinished is not called in either case.
        if (!SpeechRecognizer.isRecognitionAvailable(contexto) || active) return
        transcript.clear()
        retryCount = 0
        keepListening = true
        active = true
        startRecognition(languages.first())
    }

    fun stop() {
        keepListening = false
        val r = recognizer
        if (r != null) {
            r.stopListening() // onResults/onError disparan la entrega real
        } else if (active) {
            // No hay escucha en curso (p. ej. un reintento pendiente):
            // se cancela lo programado y se cierra la sesión.
            handler.removeCallbacksAndMessages(null)
            active = false
            onFinished()
        }
        // Con escucha activa, onSessionEnded cierra cuando termine.
    }

    fun startRecognition(language: String) {
        // Each start gets a new id. Callbacks still arriving from an earlier recognizer carry an
        // older id and are dropped in onSessionEnded.
        val sessionId = ++this.sessionId
        val startedAt = System.currentTimeMillis()
        val sr = SpeechRecognizer.createSpeechRecognizer(contexto)
        recognizer = sr
        sr.setRecognitionListener(SpeechRecognitionCallback(sessionId, startedAt, language, this))

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 3000L)
        }
        sr.startListening(intent)
    }

    internal fun onSessionEnded(sessionId: Int, startedAt: Long, language: String) {
        // Resultado de una sesión anterior: se ignora.
        if (sessionId != this.sessionId) return
        transcript.commitPending()
        // Entrega el texto acumulado hasta ahora.
        onResult(transcript.committedText + transcript.pendingText)
        // Every session gets its own recognizer, so the old one is destroyed before the next is
        // created.
        recognizer?.destroy()
        recognizer = null
        // A session that ends less than 500 ms after it started counts as a quick failure. Any
        // longer session resets the count, so only back-to-back quick failures add up.
        if (System.currentTimeMillis() - startedAt < 500) retryCount++ else retryCount = 0
        // After four quick failures in a row it stops retrying and closes. Once stop() has cleared
        // keepListening, no new session is started.
        if (keepListening && retryCount < 4) {
            // Vuelve a escuchar con el mismo idioma.
            handler.postDelayed({ startRecognition(language) }, 100)
        } else {
            keepListening = false
            active = false
            onFinished()
        }
    }
}

/** The builder's (`Armado`) name for the dictation engine and its start, stop and release. */
typealias Dictado = VoiceRecognizer
fun VoiceRecognizer.empezar() = start()
fun VoiceRecognizer.parar() = stop()
/** Releases the recognizer as the screen's disposal does (SpeechRecognizerDisposable). */
fun VoiceRecognizer.cerrar() = SpeechRecognizerDisposable(this, 0).dispose()
