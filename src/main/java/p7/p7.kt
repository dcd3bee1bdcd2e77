package p7

// Short package p7: the app's theme colours merged into p7 by R8 (app code, not a library), read by
// the restored calls as packed Color values (Long). Only the members identified from their uses are
// declared here.

object c_2 {
    // theme.ColorTokens.buttonContainer (the accent): the restored button containers, accent tints and
    // "Activar" labels; the readable SolicitudScreenContent draws the same card button with it.
    @JvmField val b: Long = theme.ColorTokens.buttonContainer.value.toLong()
}
