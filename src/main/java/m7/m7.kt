// Short names of package m7 used by the restored code (GUIDE rules 1-5).
@file:Suppress("unused")

package m7

/** App helper R8 moved into m7.z1_2 (restored readers call it on a Boolean state holder) */
object z1_2 {
    /** Reads a Boolean state holder's current value (ComponentContent variant 9: busy flag) */
    @JvmStatic
    fun l(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean

    /** The "¿Qué hacemos hoy?" sheet's errand entry (RoleBottomSheet): app.syteto.ui.newErrandCard, "Un mandado para ya" (tag mas.mandado) */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun h(alElegir: () -> Unit) = app.syteto.ui.newErrandCard(alElegir)
}

/** App composables R8 moved into m7.d1 (RecomponerEtiqueta kind 1 restarts d); Guess: d = app.syteto.ui.EtiquetaConTarjeta */
object d1 {
    /** The mandado card's "Con tarjeta" label: the one syteto (Boolean, function) composable of two values */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun d(activarCobros: Boolean, T: (String) -> String) = app.syteto.ui.EtiquetaConTarjeta(activarCobros, T)
}
