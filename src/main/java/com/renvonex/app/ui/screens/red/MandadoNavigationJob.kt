package com.renvonex.app.ui.screens.red

import androidx.navigation.NavController
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Según `kind`: 0 avisa que no conoce a nadie y vuelve atrás; cualquier otro abre
 * el mandado del trato, o marca el estado si no hay mandado.
 */
class MandadoNavigationJob(
    val tratoId: String,
    val navController: NavController,
    val busyState: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int
) {
    suspend fun run(scope: CoroutineScope) {
        val tratoId = tratoId
        when (kind) {
            0 -> {
                // If this call throws, the busy flag stays set and nothing is popped.
                RedFase2Api.noConozcoANadie(tratoId)
                busyState.value = false
                navController.popBackStack()
            }
            else -> {
                // Remote config is loaded before the switch is read.
                RemoteConfig.ensureLoaded()
                // With the switch off, nothing opens and the state becomes true, as when the trato
                // has no mandado.
                if (!SytetoRed.perilla()) { busyState.value = true; return }
                val mandado = SytetoRed.destinoDeUnTrato(tratoId)
                if (mandado != null) {
                    // launchSingleTop keeps a repeated tap from stacking the same route twice.
                    navController.navigate("mandado/$mandado") { launchSingleTop = true }
                } else {
                    busyState.value = true
                }
            }
        }
    }
}
