package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ComprobanteDeSinpe

/**
 * Pide la URL firmada del comprobante; si no se obtiene, marca el error
 * para que la vista ofrezca otra forma de abrirlo.
 */
internal suspend fun signReceipt(
    comprobante: ComprobanteDeSinpe.Comprobante,
    signError: MutableState<Boolean>,
    imageUrl: MutableState<String?>,
) {
    // Cleared first so an earlier failure does not stick.
    signError.value = false
    imageUrl.value = ComprobanteDeSinpe.firmar(comprobante.path)
    // A null URL means signing failed.
    if (imageUrl.value == null) {
        signError.value = true
    }
}
