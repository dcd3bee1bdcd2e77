/*
 * Saves the onboarding profile through the upsert_own_profile RPC, then clears the saving flag and
 * moves to the next step with advanceStep. If any Exception is thrown along the way, it clears the
 * flag and shows a retry message without advancing.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

internal suspend fun SaveProfile(
    isProfessional: Boolean,
    selected: List<String>,
    canton: MutableState<String>,
    userId: String,
    fullName: MutableState<String>,
    role: MutableState<String>,
    saving: MutableState<Boolean>,
    categorias: List<String>,
    onDone: MutableState<String>,
    error: MutableState<String?>,
) {
    try {
        SessionReconciler.ensureFresh()
        // Any device language other than English is sent as "es".
        val language = if (Locale.getDefault().language.lowercase() == "en") "en" else "es"
        // Sorting makes the same selection always give the same string, e.g. B and A give "A, B";
        // non-professionals send none.
        val category = if (isProfessional) selected.sorted().joinToString(", ") else ""
        val cleanCanton = canton.value.trim()
        supabase.postgrest.rpc(
            "upsert_own_profile", buildJsonObject {
                put("p_user_id", userId)
                put("p_full_name", fullName.value.trim())
                put("p_role", role.value)
                put("p_language", language)
                // Blank canton and category are sent as JSON null rather than as empty strings.
                if (cleanCanton.isEmpty()) put("p_canton", JsonNull) else put("p_canton", cleanCanton)
                if (category.isEmpty()) put("p_category", JsonNull) else put("p_category", category)
            },
        )
        saving.value = false
        advanceStep(categorias, onDone)
    } catch (e: Exception) {
        saving.value = false
        error.value = "No se pudo guardar. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo."
    }
}
