package com.renvonex.app.data

import android.content.Context
import android.content.SharedPreferences
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.serialization.json.Json

/**
 * Keeps the Supabase session (access and refresh token, user) in the app's private SharedPreferences,
 * so a restart signs the user back in. create returns null when the preferences can't be opened; the
 * client then keeps its default storage.
 */
class EncryptedSessionManager private constructor(private val prefs: SharedPreferences) : SessionManager {
    private val json = Json { configureJson(this) }

    override suspend fun saveSession(session: UserSession) {
        prefs.edit().putString(KEY, json.encodeToString(UserSession.serializer(), session)).apply()
    }

    override suspend fun loadSession(): UserSession? =
        prefs.getString(KEY, null)?.let { runCatching { json.decodeFromString(UserSession.serializer(), it) }.getOrNull() }

    override suspend fun deleteSession() {
        prefs.edit().remove(KEY).apply()
    }

    companion object {
        /** [json]'s settings (UploadDispatcher's case 16). */
        @JvmStatic
        fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

        private const val PREFS = "supabase_session"
        private const val KEY = "session"

        fun create(ctx: Context): EncryptedSessionManager? =
            runCatching { EncryptedSessionManager((ctx.applicationContext ?: ctx).getSharedPreferences(PREFS, Context.MODE_PRIVATE)) }.getOrNull()
    }
}
