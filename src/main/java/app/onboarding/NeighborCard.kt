package app.onboarding

/**
 * Data class, so equality and copy cover all four fields, including retrasoMs.
 */
data class CartelDeVecino(val texto: String, val x: Float, val y: Float, val retrasoMs: Long) {
    // The intro's bubbles read them as text and delayMs.
    val text: String get() = texto
    val delayMs: Long get() = retrasoMs
}
