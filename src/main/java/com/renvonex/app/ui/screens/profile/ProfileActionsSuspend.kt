/*
 * Suspend helpers for profile-screen actions: unblocking a profile and dropping it from the shown
 * list, loading the district index, opening support chat with an e-mail fallback, clearing the
 * intro video, and reloading trades. Results go into caller-owned Compose state or a callback, so
 * callers launch these from a coroutine.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.AlmacenDeDistritos
import com.renvonex.app.data.CuentasDeSoporte
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest

internal suspend fun unblockProfile(userId: String, row: BlockedProfileRow, list: MutableState<List<BlockedProfileRow>>) {
    // The row leaves the list only when unblock returns true; on false it stays visible.
    if (ModerationStore.unblock(userId, row.id)) {
        list.value = list.value.filter { it.id != row.id }
    }
}

internal suspend fun loadDistricts(context: Context, state: MutableState<IndiceDeDistritos?>) {
    state.value = AlmacenDeDistritos.indice(context)
}

internal suspend fun openSupport(navController: NavController, context: Context) {
    val supportId = CuentasDeSoporte.primera()
    // With no support id, runCatching swallows any exception from the mailto intent, such as when
    // no app handles it.
    if (supportId != null) {
        navController.navigate("direct_chat/$supportId")
    } else {
        // No support account available: fall back to e-mail
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example")),
            )
        }
    }
}

internal suspend fun clearIntroVideo(userId: String, onDone: () -> Unit) {
    runCatching {
        // This runs inside the same runCatching, so a failure here skips the update silently.
        SessionReconciler.ensureFresh()
        supabase.postgrest["profiles"].update({ set("intro_video_url", null as String?) }) {
            filter { eq("id", userId) }
        }
    }
    // onDone runs whether the update succeeded or failed.
    onDone()
}

/** The restored caller's form (c0.i_2 kind 26, "Quitar video"): [clearIntroVideo] as a block to launch, an empty continuation slot. */
internal fun ProfileActionsSuspend(onDone: () -> Unit, userId: String, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (CoroutineScope) -> Unit =
    { clearIntroVideo(userId, onDone) }

internal suspend fun reloadTrades(perfil: ModeloDeLosTruequesDelPerfil, userId: String, extra: String) {
    // Blank extra ("" or "  ") gives false; any non-whitespace character gives true.
    val soyElOtro = !extra.isBlank()
    perfil.cargar(userId, soyElOtro)
}
