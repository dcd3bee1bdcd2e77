package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PedidoDeTarjeta
import com.renvonex.app.ui.screens.profile.fetchCardOrder
import kotlinx.coroutines.delay

/**
 * Corre el efecto temporizado que corresponde a [variant] sobre [state]:
 * prende o limpia el valor después de una espera, o delega en la carga de la tarjeta.
 */
suspend fun TypingFlagResetCoroutine(variant: Int, state: MutableState<Any?>) {
    // Each branch assumes its own value type; the Boolean branches below cast directly.
    when (variant) {
        0 -> {
            state.value = true
            delay(1_500)
            state.value = false
        }
        1, 2 -> {
            // OnvoPaymentScreens is the JVM name of profile/MoneyWalletScreen.kt: its fetchCardOrder; the state holds the card order.
            @Suppress("UNCHECKED_CAST")
            fetchCardOrder(state as MutableState<PedidoDeTarjeta?>)
        }
        3 -> {
            // Nothing to clear, so no wait starts.
            if (state.value == null) return
            delay(2_400)
            state.value = null
        }
        4 -> {
            // The state must hold a Boolean here. Null or another type throws instead of
            // returning.
            if (!(state.value as Boolean)) return
            delay(2_000)
            state.value = false
        }
        5 -> {
            if (state.value == null) return
            delay(2_000)
            state.value = null
        }
        else -> {
            if (!(state.value as Boolean)) return
            delay(1_800)
            state.value = false
        }
    }
}
