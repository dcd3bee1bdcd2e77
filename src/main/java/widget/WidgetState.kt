package widget

/**
 * What the "Tu turno" widget shows (ChatComposableLambda2 kind 24 picks one and hands it to
 * widgetui.WidgetContent, whose row app.widget.DetailsContent draws as its DetailItem): a mascot image,
 * a headline and a line under it.
 */
sealed interface WidgetState {
    val iconRes: Int
    val title: String
    val detail: String
}

/** Pending work for the user: the alert mascot, "Te están esperando" and the pending count. */
data class PendingState(override val iconRes: Int, override val title: String, override val detail: String) : WidgetState

/**
 * The mascot with a line of its own (the stored good news), or one of its fixed states: [normal]
 * (nothing pending) and [inactive] (no visit in four days). Their images are placeholder drawables
 * (one solid shape each): the tree does not hold the real ones.
 */
data class MascotState(override val iconRes: Int, override val title: String, override val detail: String) : WidgetState {
    companion object {
        val normal = MascotState(com.renvonex.app.R.drawable.mascota_normal, "Todo al día", "No tenés nada pendiente")
        val inactive = MascotState(com.renvonex.app.R.drawable.mascota_inactiva, "¿Seguís por ahí?", "Hace días que no entrás")
    }
}
