// Stands for supabase-kt's Android-only io.github.jan.supabase.auth.handleDeeplinks (auth-kt-android, not
// served here): reads the login-callback link (renvonex://login-callback) and imports its session, from
// the fragment (#access_token=...&refresh_token=...) or, for the PKCE flow, by exchanging ?code=.
package io.github.jan.supabase.auth

import android.content.Intent
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SupabaseClient.handleDeeplinks(intent: Intent, onSessionSuccess: (UserSession) -> Unit = {}) {
    val data = intent.data ?: return
    if (data.scheme != auth.config.scheme || data.host != auth.config.host) return
    val code = data.getQueryParameter("code")
    val fragment = data.fragment
    if (code == null && fragment.isNullOrEmpty()) return
    CoroutineScope(Dispatchers.IO).launch {
        if (code != null) {
            onSessionSuccess(auth.exchangeCodeForSession(code))
        } else {
            val parsed = auth.parseSessionFromFragment(fragment!!)
            val session = parsed.copy(user = auth.retrieveUser(parsed.accessToken))
            auth.importSession(session, source = SessionSource.External)
            onSessionSuccess(session)
        }
    }
}
