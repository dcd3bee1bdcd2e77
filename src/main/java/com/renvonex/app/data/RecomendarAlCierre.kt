package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import java.text.Normalizer

/**
 * "Recomendar al cierre": arma y valida el texto de la recomendación que se
 * envía al cerrar un trato.
 */
object RecomendarAlCierre {

    /**
     * Agrega [frase] después de [a], separada por punto+espacio. Si [a] ya
     * contiene la frase, o si la unión pasa de [maximo], devuelve [a] tal cual.
     * Si [a] queda vacío, devuelve [frase] cortada al máximo.
     */
    fun agregar(frase: String, a: String, maximo: Int = 280): String {
        val nuevoRecortado = a.trim()
        if (nuevoRecortado.isEmpty()) return cortarAlMaximo(frase, maximo)
        // Compared without accents or case, so "Tío" already counts as containing "tio"; the
        // untrimmed original is returned.
        if (plano(nuevoRecortado).contains(plano(frase))) return a
        // Si el texto ya termina en signo de puntuación (.!?,;:), se engancha
        // con un solo espacio para no quedar con "?." feo.
        val separadores = listOf(".", "!", "?", ",", ";", ":")
        val esPuntuacionFuerte = separadores.any { nuevoRecortado.endsWith(it) }
        val separador = if (esPuntuacionFuerte) " " else ". "
        val union = "$nuevoRecortado$separador$frase"
        // Length counts code points; when the join is too long the original text is kept
        // untouched, not cut.
        return if (largo(union) <= maximo) union else a
    }

    fun cortarAlMaximo(texto: String, maximo: Int = 280): String {
        if (largo(texto) <= maximo) return texto
        // Cuts by code points so a surrogate pair is never split: "ab😀c" with maximo 3 gives
        // "ab😀".
        return texto.substring(0, texto.offsetByCodePoints(0, maximo))
    }

    fun largo(texto: String): Int = texto.codePointCount(0, texto.length)

    /** Plano para comparar sin acentos ni mayúsculas: "tío" == "tio". */
    private fun plano(texto: String): String =
        java.text.Normalizer.normalize(texto.lowercase(), java.text.Normalizer.Form.NFD)
            .replace("\\p{Mn}+".toRegex(), "")

    /**
     * Nombre de pila a mostrar, o null si no hay uno usable.
     */
    fun nombreParaMostrar(persona: JsonObject?): String? {
        if (persona == null || LeerRed.si(persona, "sin_nombre") == true) return null
        val completo = LeerRed.texto(persona, "nombre")?.trim().orEmpty()
        // An empty name splits into one empty string, which becomes null below.
        val primera = "\\s+".toRegex().split(completo).firstOrNull().orEmpty()
        return if (primera.isEmpty() || primera == "Usuario" || primera == "Alguien") null else primera
    }

    /**
     * Si el texto recortado tiene entre [minimo] y [maximo] caracteres.
     */
    fun puedeEnviar(texto: String, minimo: Int = 0, maximo: Int = 280): Boolean {
        // Surrounding whitespace doesn't count; with the default minimo 0, blank text passes.
        val t = recortado(texto)
        val l = largo(t)
        return l in minimo..maximo
    }

    fun recortado(texto: String): String = texto.trim()
}
