package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.ui.screens.deals.`TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil`

/** Handlers de navegación del chat, elegidos por `branch`. */
class ChatNavigationAction3(
    val navController: NavController,
    val state: MutableState<Any?>,
    val branch: Int,
) : () -> Unit {

    /**
     * Only the argument order differs. It builds the same action.
     */
    constructor(state: MutableState<Any?>, navController: NavController, branch: Int) : this(navController, state, branch)

    override fun invoke() {
        // Branches 1 and 2 do nothing when the state holds no Perfil or its id is null.
        when (branch) {
            // 0 — si hay un valor pendiente lo limpia; si no, vuelve atrás.
            0 -> if (state.value != null) {
                state.value = null
            } else {
                navController.popBackStack()
            }

            // 1 — navega al perfil del proveedor.
            1 -> (state.value as `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil`?)?.let { provider ->
                provider.id?.let { sellerId ->
                    navController.navigate("provider_profile/" + sellerId)
                }
            }

            // 2 — navega al perfil del proveedor.
            2 -> (state.value as `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil`?)?.let { provider ->
                provider.id?.let { sellerId ->
                    navController.navigate("provider_profile/" + sellerId)
                }
            }

            // 3 — cierra el aviso y entra al alta de servicio.
            3 -> {
                state.value = false
                navController.navigate("add_service")
            }

            // 4 — si el estado está activo lo desactiva; si no, vuelve atrás.
            4 -> if (state.value == true) {
                state.value = false
            } else {
                navController.popBackStack()
            }

            // 5 — Botón back.
            5 -> {
                state.value = false
                navController.popBackStack()
            }

            // 6 — con niveles abiertos retrocede uno en la pila; en el nivel base vuelve atrás.
            6 -> {
                // The cast throws if the state holds anything but a Pila.
                val a = state.value as MiZonaEmbajador.Pila
                if (a.profundidad > 0) {
                    state.value = a.volverA(if (a.distritoDelCanton != null) 1 else 0)
                } else {
                    navController.popBackStack()
                }
            }

            // 7 — limpia el estado y abre la verificación de identidad.
            else -> {
                state.value = null
                navController.navigate("identity_verification")
            }
        }
    }
}
