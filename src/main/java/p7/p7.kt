package p7

// Short package p7: the app's theme colours merged into p7 by R8 (app code, not a library), read by
// the restored calls as packed Color values (Long). Only the members identified from their uses are
// declared here.

object c_2 {
    // theme.ColorTokens.buttonContainer (the accent): the restored button containers, accent tints and
    // "Activar" labels; the readable SolicitudScreenContent draws the same card button with it.
    @JvmField val b: Long = theme.ColorTokens.buttonContainer.value.toLong()
    // Read by the restored login screen (identified from its uses only):
    @JvmField val d: Long = theme.ColorTokens.secondary.value.toLong() // secondary (verification texts, the header's glow)
    @JvmField val e: Long = theme.ColorTokens.text.value.toLong() // the login header's background (dark ink)
    @JvmStatic fun a(): Long = theme.ColorTokens.accent.value.toLong() // the "Explorar sin cuenta" pill (white text on it)
}
