package widget

/**
 * What the "Tu turno" widget shows (ChatComposableLambda2 kind 24 picks one and hands it to
 * widgetui.WidgetContent): a mascot image, a headline and a line under it.
 */
sealed interface WidgetState

/** Pending work for the user: the alert mascot, "Te están esperando" and the pending count. */
data class PendingState(val image: Int, val title: String, val detail: String) : WidgetState

/**
 * The mascot with a line of its own (the stored good news). Its fixed states MascotState.normal and
 * MascotState.inactive, which kind 24 also reads, are not written: their images and texts are not
 * in the tree.
 */
data class MascotState(val image: Int, val title: String, val detail: String) : WidgetState
