package com.renvonex.app.data

import android.content.Context
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage
import io.ktor.client.plugins.timeout
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

val SUPABASE_URL = System.getProperty("renvonex.supabase.url") ?: "https://project.supabase.example"
val SUPABASE_KEY = "YOUR_SUPABASE_PUBLISHABLE_KEY"

// Web Client ID de Google OAuth.
val GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID"

// Contexto de la aplicación para habilitar cifrado en la sesión JWT.
internal var supabaseAppContext: Context? = null
// the forms the callers use; @JvmName keeps them apart from the properties' own JVM accessors
@JvmName("putSupabaseAppContext") fun setSupabaseAppContext(ctx: Context) { supabaseAppContext = ctx }
@JvmName("takeSupabaseAppContext") fun getSupabaseAppContext(): Context? = supabaseAppContext
@JvmName("getSupabaseClient") fun getSupabase(): SupabaseClient = supabase

/**
 * Built on first access, so supabaseAppContext must be set before then. If it is null or create
 * returns null, the default session storage is kept.
 */
val supabase: SupabaseClient by lazy { com.renvonex.app.data.createSupabaseClient() }

/** [supabase]'s lazy initializer (FactoryDispatcher's case 4). */
fun createSupabaseClient(): SupabaseClient =
    createSupabaseClient(SUPABASE_URL, SUPABASE_KEY) {
        install(Auth) { configureAuth(this) }
        install(Postgrest)
        install(Realtime)
        install(Storage)
        install(Functions)
    }

/** [createSupabaseClient]'s Auth settings (MiscDispatcher's case 11). */
fun configureAuth(c: io.github.jan.supabase.auth.AuthConfig): Unit? = c.run {
            scheme = "renvonex"
            host = "login-callback"
            supabaseAppContext?.let { ctx ->
                EncryptedSessionManager.create(ctx)?.let { sm -> sessionManager = sm }
            }
        }

/** Invoca una edge function con un cuerpo JSON en la región por defecto del cliente. */
suspend fun invokeEdge(
    name: String,
    timeoutMs: Long? = if (name.startsWith("ai-")) 30_000L
    else if (name == "onvo-escrow" || name == "onvo-mandado") 45_000L else null,
    build: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit,
) = supabase.functions.invoke(name) {
    contentType(ContentType.Application.Json)
    setBody(kotlinx.serialization.json.buildJsonObject(build).toString())
    if (timeoutMs != null) {
        // Only ai- functions (30 s) and the two onvo functions (45 s) replace the client's default
        // timeouts. A null value leaves them unchanged.
        timeout { requestTimeoutMillis = timeoutMs; socketTimeoutMillis = timeoutMs }
    }
}
