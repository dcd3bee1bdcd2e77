package com.renvonex.app.data

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.github.jan.supabase.storage.storage
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Resuelve URLs firmadas de adjuntos del chat.
 *
 * Las URLs públicas del bucket `chat-media` se cambian por una signed URL, cacheada por path.
 * La firma es local a este device; cada render la resuelve.
 */
object ChatMediaSigner {
    private const val TAG = "Renvonex"
    private const val BUCKET = "chat-media"

    /** TTL de la firma (3600 s); la entrada del caché se renueva 5 min antes de vencer. */
    private const val TTL_SECONDS = 3600L
    private const val REFRESH_MARGIN_MS = 5 * 60 * 1000L

    data class Entry(val url: String, val goodUntilMs: Long)

    private val cache = ConcurrentHashMap<String, Entry>()
    private val locks = ConcurrentHashMap<String, Mutex>()
    private val publicPrefix = "$SUPABASE_URL/storage/v1/object/public/$BUCKET/"

    /** Extrae el path interno de una URL PÚBLICA de chat-media; null si no es una de ellas. */
    fun extractPath(urlString: String): String? {
        if (!urlString.startsWith(publicPrefix)) return null
        // The query is dropped, so the same object reached through different query strings shares
        // one cache entry.
        val path = urlString.removePrefix(publicPrefix).substringBefore('?')
        // A URL equal to the bare prefix yields null, and resolve then returns it unchanged.
        return path.ifBlank { null }
    }

    /**
     * Devuelve una URL cargable. Pública → signed (cacheada). Cualquier otra URL → tal cual.
     * null = URL vacía o falló la firma.
     */
    suspend fun resolve(urlString: String): String? {
        val trimmed = urlString.trim()
        if (trimmed.isEmpty()) return null
        val path = extractPath(trimmed) ?: return trimmed // ajena o ya firmada

        cache[path]?.takeIf { it.goodUntilMs > System.currentTimeMillis() }?.let { return it.url }

        // Un Mutex por path, para no firmar el mismo adjunto dos veces a la vez.
        val mutex = locks.getOrPut(path) { Mutex() }
        mutex.withLock {
            // Checked again under the lock, so a coroutine that waited here finds the URL the
            // first holder just cached and skips signing.
            cache[path]?.takeIf { it.goodUntilMs > System.currentTimeMillis() }?.let { return it.url }
            return try {
                // Refresca la sesión antes de pedir la firma al storage.
                SessionReconciler.ensureFresh()
                val signed = supabase.storage.from(BUCKET).createSignedUrl(path, TTL_SECONDS.seconds)
                val url = absolutize(signed)
                // With a 3600 s TTL the entry stays valid 3,600,000 − 300,000 = 3,300,000 ms, so
                // it is reused for 55 minutes.
                cache[path] = Entry(url, System.currentTimeMillis() + (TTL_SECONDS * 1000) - REFRESH_MARGIN_MS)
                url
            } catch (e: Exception) {
                Log.w(TAG, "ChatMediaSigner: no se pudo firmar $path — ${e.message}")
                // Failures are not cached, so the next call tries signing again.
                null
            }
        }
    }

    // Completa con SUPABASE_URL las rutas relativas que devuelve el storage.
    private fun absolutize(signed: String): String = when {
        signed.startsWith("http://") || signed.startsWith("https://") -> signed
        // A path already under /storage/v1/ only gets the base URL prepended.
        signed.startsWith("/storage/v1/") -> "${SUPABASE_URL.trimEnd('/')}$signed"
        else -> "${SUPABASE_URL.trimEnd('/')}/storage/v1/${signed.trimStart('/')}"
    }

    /** Descarta el caché de firmadas y los locks de resolución. */
    fun clearCache() {
        cache.clear()
        locks.clear()
    }
}

/**
 * Firma el adjunto de una URL cruda y se vuelve a resolver cuando esta cambia.
 * Pinta `Resolving` hasta resolver; luego `Ready` con la URL o `Failed`.
 */
@Composable
fun rememberSignedChatMedia(rawUrl: String): State<SignedMedia> {
    // Keyed on rawUrl so a new URL starts again from Resolving instead of showing the previous
    // result.
    val state = remember(rawUrl) { mutableStateOf<SignedMedia>(SignedMedia.Resolving) }
    LaunchedEffect(rawUrl) {
        val resolved = ChatMediaSigner.resolve(rawUrl)
        state.value = resolved?.let { SignedMedia.Ready(it) } ?: SignedMedia.Failed
    }
    return state
}
