package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renvonex.app.data.CarritoDelMercado
import kotlinx.coroutines.CoroutineScope

/** Runs the cart's wait for «fuera» ([CarritoTimeoutAction]) every time the lifecycle reaches RESUMED. */
fun cartLoadCoroutine(
    lifecycleOwner: LifecycleOwner,
    usuario: CarritoDelMercado.Pasajero,
    carritoViewModel: VistaDelCarrito,
    carritoCargado: MutableState<(Int) -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    lifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
    ) { CarritoTimeoutAction(usuario, carritoViewModel, carritoCargado) }
}
