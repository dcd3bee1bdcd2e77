package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope

/**
 * Any failure in the refresh or update is matched by lowercase substring of its message; a null
 * message matches nothing and gets the generic text.
 */
suspend fun passwordChangeCoroutine(scope: CoroutineScope, newPassword: String, onResult: (Boolean, String?) -> Unit) { try {
            SessionReconciler.ensureFresh()
            // A sign-out failure after this line still reports success.
            supabase.auth.updateUser { password = newPassword }
            // Cierra las demás sesiones; si esto falla, el cambio de clave igual cuenta.
            runCatching { supabase.auth.signOut(scope = SignOutScope.OTHERS) }
            onResult(true, null)
        } catch (e: Exception) { val m = (e.message ?: "").lowercase(); onResult(false, when { m.contains("weak") || m.contains("at least") || m.contains("6 characters") -> "La contraseña debe tener al menos 8 caracteres."; m.contains("network") -> "Sin conexión. Revisá tu internet."; else -> "No se pudo cambiar la contraseña. Intentá de nuevo." }) } }

/** [passwordChangeCoroutine] in the form ProfileActionRunner (kind 1) launches it: the block, the last argument the restored continuation slot. */
fun PasswordChangeCoroutine(onResult: (Boolean, String?) -> Unit, newPassword: String, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit = {
    passwordChangeCoroutine(this, newPassword, onResult)
}
