package app.onboarding

/**
 * Data class; equality compares titulo and subtitulo.
 */
data class OpcionFinal(val titulo: String, val subtitulo: String) {
    // The intro pager reads them as title and subtitle.
    val title: String get() = titulo
    val subtitle: String get() = subtitulo
}
