package com.renvonex.app.data

object BuscoOfrezco {
    const val OFREZCO = "publish_service"
    const val BUSCO = "find_service"

    fun esOfrezco(intent: String?): Boolean = intent == OFREZCO
    /**
     * Null or unknown intents are treated as BUSCO, so the result is OFREZCO.
     */
    fun ladoOpuesto(intent: String?): String = if (esOfrezco(intent)) BUSCO else OFREZCO

    /** Nadie ofrece: la oferta es conocida y no pasa de 0. */
    fun nadieOfrece(oferta: Int?): Boolean = oferta != null && oferta <= 0

    private val cortes = Regex("\\s+(para|en|con|por|cerca|que|a domicilio)\\s+|[,.:;]")
    private val prefijos = Regex("^(busco|necesito|ofrezco|ofrecemos|hago|hacemos|doy|soy)\\s+")
    private val articulos = Regex("^(un|una|unos|unas|el|la|los|las)\\s+")

    /** Oficio corto sacado del título (1 a 3 palabras); si no sale, la etiqueta de categoría. */
    fun oficioCorto(titulo: String?, etiquetaDeCategoria: String?): String? {
        var s = titulo.orEmpty().trim().lowercase()
        // Keep only the text before the first connector word or punctuation mark.
        s = cortes.split(s).firstOrNull().orEmpty().trim()
        s = prefijos.replace(s, "").trim()
        // The prefix is stripped before the article, so "busco un plomero para casa" becomes
        // "plomero".
        s = articulos.replace(s, "").trim()
        val palabras = s.split(Regex("\\s+")).filter { it.isNotBlank() }
        // The title needs 1 to 3 words and at least 3 characters; otherwise a blank category gives
        // null.
        if (palabras.size in 1..3 && s.length >= 3) return s
        return etiquetaDeCategoria?.trim()?.takeIf { it.isNotEmpty() }?.lowercase()
    }

    /** Título recortado; si queda vacío, el texto escrito recortado. */
    fun textoParaPublicar(titulo: String?, escrito: String?): String =
        titulo?.trim().orEmpty().ifEmpty { escrito?.trim().orEmpty() }
}
