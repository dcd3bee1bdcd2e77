package com.renvonex.app.data

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File
import java.util.UUID

/**
 * Voice-note recorder: MediaRecorder → AAC in MP4/M4A (.m4a), written to a
 * temp file in the cache dir and returned as bytes.
 */
object VoiceRecorder {
    const val MAX_SECONDS = 120       // auto-stop cap
    const val MIN_SECONDS = 1         // below this = accidental tap → discard

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var startedAtMs: Long = 0

    val isRecording: Boolean get() = recorder != null

    /**
     * 0 is PackageManager.PERMISSION_GRANTED.
     */
    fun hasPermission(context: Context): Boolean =
        context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0

    /** Start recording. Returns true if actually recording. */
    fun start(context: Context): Boolean {
        // One recording at a time; a second start leaves the current one running.
        if (recorder != null) return false
        if (!hasPermission(context)) return false

        val file = File(context.cacheDir, "voice-${UUID.randomUUID()}.m4a")
        var created: MediaRecorder? = null
        return try {
            val r = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            created = r
            // Source 1 = MediaRecorder.AudioSource.MIC
            r.setAudioSource(1)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioSamplingRate(16_000)
            r.setAudioChannels(1)
            r.setAudioEncodingBitRate(32_000)
            // The limit is in milliseconds, so 120 becomes 120000.
            r.setMaxDuration(MAX_SECONDS * 1000)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            outputFile = file
            startedAtMs = System.currentTimeMillis()
            true
        } catch (_: Exception) {
            // Any setup failure leaves no temp file and isRecording false.
            runCatching { created?.release() }
            runCatching { file.delete() }
            recorder = null
            outputFile = null
            false
        }
    }

    data class Recording(val bytes: ByteArray, val durationSeconds: Int)

    /**
     * Stop recording. Returns the clip, or null if it was too short (<MIN_SECONDS)
     * or failed. In both cases the temp file is deleted.
     */
    fun stop(): Recording? {
        val r = recorder ?: return null
        val file = outputFile
        val duration = elapsedSeconds()
        /**
         * State is cleared before stop, so a throwing stop still leaves the recorder idle.
         */
        recorder = null
        outputFile = null

        /**
         * stop() can throw when no valid audio was captured, which counts as failure.
         */
        val ok = runCatching { r.stop() }.isSuccess
        runCatching { r.release() }

        if (!ok || file == null || !file.exists() || duration < MIN_SECONDS) {
            if (file != null) runCatching { file.delete() }
            return null
        }
        val bytes = runCatching { file.readBytes() }.getOrNull()
        runCatching { file.delete() }
        return if (bytes != null && bytes.isNotEmpty()) {
            // The clock runs on after the auto-stop, so a clip stopped at 150 s reports 120.
            Recording(bytes, duration.coerceAtMost(MAX_SECONDS))
        } else null
    }

    /** Cancel without producing a note; the temp file is deleted. */
    fun cancel() {
        val r = recorder ?: return
        val file = outputFile
        recorder = null
        outputFile = null
        runCatching { r.stop() }
        runCatching { r.release() }
        if (file != null) runCatching { file.delete() }
    }

    /**
     * Truncates to whole seconds, so 999 ms gives 0 and is discarded.
     */
    fun elapsedSeconds(): Int =
        if (recorder == null) 0
        else ((System.currentTimeMillis() - startedAtMs) / 1000).toInt()
}
