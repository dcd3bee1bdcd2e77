package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.renvonex.app.data.KitDelEmbajadorEnMemoria
import com.renvonex.app.data.ModeloDeLaFichaDeZona
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.TypingPayload
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.realtime.broadcast
import kotlinx.coroutines.CoroutineScope

/**
 * Pide la ficha de la zona indicada.
 */
internal fun pedirFichaDeZona(
    modelo: ModeloDeLaFichaDeZona,
    zonaId: String,
    refrescar: Boolean
): suspend CoroutineScope.() -> Unit = {
    modelo.pedir(zonaId, refrescar)
}

/**
 * Si está activo, se asegura de que el kit del embajador esté cargado en memoria.
 */
internal fun asegurarKit(
    activo: Boolean,
    context: Context,
    usuarioId: String
): suspend CoroutineScope.() -> Unit = {
    if (activo) {
        // When not active, nothing is loaded.
        KitDelEmbajadorEnMemoria.asegurar(context, usuarioId)
    }
}

/**
 * Envía la respuesta de la mano con el texto escrito y, si salió bien, vacía el campo.
 */
internal fun responderMano(
    modelo: ModeloDeLaManoDelEmbajador,
    acepta: Boolean,
    texto: MutableState<String>
): suspend CoroutineScope.() -> Unit = {
    if (modelo.responder(acepta, texto.value)) {
        // The text is kept whenever responder returns false.
        texto.value = ""
    }
}

/**
 * Mientras siga activo, marca cada cuadro hasta que pasen 1,9 s desde el inicio.
 */
internal fun marcarCuadros(
    activo: Boolean,
    inicio: Long?,
    marca: MutableLongState
): suspend CoroutineScope.() -> Unit = {
    if (activo) {
        // This is a do-while, so it always waits for at least one frame, even when the time is
        // already up. A null start counts as 0.
        do {
            // Each frame writes its own timestamp, so anything reading the mark recomposes once
            // per frame. For example, 1.5e9 ns elapsed is 1.5 s, which is within 1.9 s, so the
            // loop continues.
            withFrameNanos { ahora -> marca.longValue = ahora }
        } while ((System.nanoTime() - (inicio ?: 0L)) / 1E9 <= 1.9000000000000001 && activo)
    }
}

/**
 * Avisa por el canal del chat si el usuario está escribiendo; los errores se ignoran.
 */
internal fun ChatViewModel.avisarEscribiendo(
    usuarioId: String,
    escribiendo: Boolean
): suspend CoroutineScope.() -> Unit = {
    try {
        // If typingChannel is null, nothing is sent and nothing is thrown. Any send error is
        // discarded.
        typingChannel?.broadcast("typing", TypingPayload(usuarioId, escribiendo))
    } catch (e: Exception) {
    }
}

/**
 * Guarda la disponibilidad en el perfil remoto y la refleja en el estado local; los errores se ignoran.
 */
internal fun ProfileViewModel.cambiarDisponibilidad(
    usuarioId: String,
    disponible: Boolean
): suspend CoroutineScope.() -> Unit = {
    try {
        // Only the row whose id equals usuarioId is updated.
        supabase.postgrest["profiles"].update({
            set("is_available", disponible)
        }) {
            filter {
                eq("id", usuarioId)
            }
        }
        // This runs only if the remote update did not throw. If profile is null, it stays null.
        uiStateFlow.value = uiStateFlow.value.copy(
            profile = uiStateFlow.value.profile?.copy(isAvailable = disponible)
        )
    } catch (e: Exception) {
    }
}

/**
 * Anima la escala a tamaño completo o reducido según esté presionado.
 */
internal fun animarEscala(
    escala: Animatable<Float, AnimationVector1D>,
    presionado: Boolean,
    animacion: AnimationSpec<Float>
): suspend CoroutineScope.() -> Unit = {
    escala.animateTo(if (presionado) 1.0f else 0.8f, animacion)
}
