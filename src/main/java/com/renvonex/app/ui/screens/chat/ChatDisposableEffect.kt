package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.DisposableEffectResult
import com.renvonex.app.data.ForegroundChatTracker
import com.renvonex.app.data.PagoListo
import java.util.Locale

/**
 * A shouldTrack of 0 clears the foreground chat tracker. Any other value clears the open payment
 * sheet.
 */
class ChatDisposableEffect(
    private val userId: String,
    private val shouldTrack: Int,
) : DisposableEffectResult {

    /**
     * Both branches clear shared state only if it still belongs to this id, so a screen that took
     * over keeps its own. The payment comparison lowercases userId, so the sheet id must be stored
     * lowercase to match.
     */
    override fun dispose() {
        when (shouldTrack) {
            0 -> {
                // Solo desmontamos si seguimos siendo nosotros los de adelante.
                if (ForegroundChatTracker.currentPeerId == this.userId) {
                    ForegroundChatTracker.currentPeerId = null
                }
            }
            else -> {
                // Se cierra la hoja de pago solo si sigue abierta para este id.
                if (PagoListo.hojaAbierta.value == this.userId.lowercase(Locale.ROOT)) {
                    PagoListo.hojaAbierta.value = null
                }
            }
        }
    }
}
