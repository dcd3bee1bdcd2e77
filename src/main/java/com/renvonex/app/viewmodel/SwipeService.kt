package com.renvonex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.PausarServicio
import kotlinx.coroutines.launch

/**
 * A service row's swipe action (deals.DealActionLambda4 branches 1 and 2: "Pausar" with [activar] false,
 * "Reactivar" with true): pauses or reactivates [serviceId] through PausarServicio with its origin [desde], reloads
 * the profile, and hands a failure's message to [onFallo].
 */
fun ProfileViewModel.swipeService(serviceId: String, userId: String, activar: Boolean, desde: String, onFallo: (Any?) -> Unit) {
    viewModelScope.launch {
        val resultado = PausarServicio.cambiar(id = serviceId, userId = userId, activar = activar, desde = desde)
        loadProfile(userId)
        if (resultado is PausarServicio.Resultado.Fallo) onFallo(resultado.mensaje)
    }
}
