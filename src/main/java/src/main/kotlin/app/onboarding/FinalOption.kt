package app.onboarding

/**
 * Data class; equality compares titulo and subtitulo.
 */
data class OpcionFinal(val titulo: String, val subtitulo: String)
