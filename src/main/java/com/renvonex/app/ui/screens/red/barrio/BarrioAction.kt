package com.renvonex.app.ui.screens.red.barrio

/**
 * Kind 22 of the merged (kind, target, arg) lambda (as restored in RedBarriosLambda's comments): material3's snackbar
 * host, once a snackbar's fade ends: unless [key] is still the current snackbar, drops its items and recomposes the
 * host (deals' DealsLambda kind 6).
 */
class BarrioAction(private val kind: Int, private val key: androidx.compose.material3.SnackbarData?, private val state: app.tasks.f4) : () -> Unit {
    override fun invoke() {
        if (key != state.a) {
            state.b.removeAll { it.a == key }
            state.c?.invalidate()
        }
    }
}
