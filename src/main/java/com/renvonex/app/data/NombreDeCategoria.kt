package com.renvonex.app.data

import java.text.Normalizer
import java.util.Locale

// Resuelve el nombre visible de un slug de categoría.
object NombreDeCategoria {

    /**
     * Nombres con acentos conocidos, por slug en minúsculas. Si el nombre elegido
     * coincide sin acentos ("Traduccion"), gana la versión con acentos.
     */
    private val conTildes = mapOf(
        "traduccion"             to "Traducción",
        "nutricion"              to "Nutrición",
        "diseno"                 to "Diseño",
        "fotografia"             to "Fotografía",
        "musica"                 to "Música",
        "construccion"           to "Construcción",
        "mensajeria"             to "Mensajería",
        "ninos"                  to "Niños",
        "tecnico"                to "Técnico",
        "alimentosybebidas"      to "Alimentos y bebidas",
        "musica clasica"         to "Música clásica",
        "plomeria"               to "Plomería",
        "electricidad"           to "Electricidad",
        "servicios artisticos"   to "Servicios artísticos",
    )

    /**
     * NFD splits accented letters into base plus combining mark, which is then dropped, so
     * "Diseño" becomes "diseno".
     */
    private fun plano(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace("\\p{M}+".toRegex(), "").lowercase()

    /**
     * Nombre a mostrar para un slug: el de la tabla, si no el local, si no el slug.
     * Se usa la versión con tildes si coincide sin ellas, y la primera letra va en mayúscula.
     */
    fun nombre(slug: String, nombreDeLaTabla: String?, nombreLocal: String? = null): String {
        val s = slug.trim()
        // A blank slug yields an empty name instead of any fallback.
        if (s.isEmpty()) return ""
        // A name equal to the slug ignoring case counts as absent, so a table name "Diseno" for
        // slug "diseno" lets the local name win.
        val tabla = nombreDeLaTabla?.trim()?.takeIf { it.isNotEmpty() && !it.equals(s, true) }
        val local = nombreLocal?.trim()?.takeIf { it.isNotEmpty() && !it.equals(s, true) }
        var nombre = tabla ?: local ?: s
        // Acentos: si el nombre coincide sin tildes con el conocido, usar la versión con tildes.
        val acentos = conTildes[s.lowercase()]
        // Replace only when both match without accents and case; a distinct name such as "Diseño
        // web" is kept.
        if (acentos != null && plano(nombre) == plano(acentos)) nombre = acentos
        // Only the first character is uppercased; the rest keeps its case.
        return nombre.replaceFirstChar { it.uppercase() }
    }

    /**
     * De una lista de slugs coma-separada a texto legible ("Diseño, Plomería"),
     * con los nombres de CategoryStore.
     */
    fun de(slugs: String?): String = texto(slugs) { slug -> categoryLabel(slug) }

    /** [de]'s names (SytetoDispatcher's case 24). */
    @JvmStatic
    fun categoryLabel(slug: String) = CategoryStore.label(slug)

    /** Primitiva pura: slugs coma-separados a texto legible con la resolución que se inyecte. */
    fun texto(slugs: String?, nombreDe: (String) -> CharSequence): String =
        (slugs ?: "").split(',')
            .map { it.trim() }.filter { it.isNotEmpty() }
            .joinToString(", ") { categoryLabelWith(it, nombreDe) }

    /** [texto]'s transform (DataDispatcher's case 4). */
    @JvmStatic
    fun categoryLabelWith(it: String, nombreDe: (String) -> CharSequence) = nombreDe(it)
}
