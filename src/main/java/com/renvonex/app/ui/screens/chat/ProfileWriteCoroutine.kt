package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.State
import com.renvonex.app.data.NotificationBadgeStore
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import java.time.Instant

/**
 * Pone el badge del menú en cero y marca como leídas las notificaciones
 * vigentes. Un fallo al marcarlas se ignora: el badge se limpia igual.
 */
internal suspend fun markNotificationsRead(
    userId: String,
    alreadyRead: State<Boolean>,
): Unit {
    // When already read, the badge is left untouched too.
    if (alreadyRead.value) return
    // Any failure here is swallowed so the badge below is cleared anyway.
    runCatching {
        supabase.postgrest["notifications"]
            .update({
                set("read_at", Instant.now().toString())
            }) {
                filter {
                    eq("user_id", userId)
                    // Only unread rows get a timestamp, so earlier read_at values are kept.
                    // Instant.toString gives ISO-8601 in UTC.
                    exact("read_at", null)
                }
            }
    }
    NotificationBadgeStore.clear()
}

/**
 * Prende o apaga «Disponible». Sube SOLO el campo is_available del perfil.
 */
internal suspend fun updateAvailability(
    userId: String,
    valueFlow: State<Boolean>,
): Unit {
    // Errors are not caught here and reach the caller.
    supabase.postgrest["profiles"]
        .update({
            set("is_available", valueFlow.value)
        }) {
            filter { eq("id", userId) }
        }
}

/**
 * Guarda la bio recortada. Sube SOLO ese campo del perfil.
 */
internal suspend fun updateBio(
    userId: String,
    valueFlow: State<String>,
): Unit {
    // Surrounding whitespace is dropped, e.g. "  hola " is stored as "hola".
    supabase.postgrest["profiles"]
        .update({
            set("bio", valueFlow.value.trim())
        }) {
            filter { eq("id", userId) }
        }
}
