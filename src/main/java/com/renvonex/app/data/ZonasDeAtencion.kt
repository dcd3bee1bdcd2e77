package com.renvonex.app.data

import com.renvonex.app.ui.screens.profile.CoverageCatalog
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.text.Normalizer

/**
 * Zonas de atención del servicio, normalizadas contra el catálogo provincial vigente.
 *
 * La columna física sigue siendo cantones; las UI los agrupan por provincia y las provincias
 * completas quedan como “Toda <provincia>”.
 */
object ZonasDeAtencion {

    const val TODO_EL_PAIS = "Todo el país"

    /** Todas las provincias y sus cantones del catálogo vigente. */
    private fun lista(): List<Pair<String, List<String>>> =
        CoverageCatalog.provincias.map { it to (CoverageCatalog.cantonesPorProvincia[it] ?: emptyList()) }

    /** Aplanado de todos los cantones canónicos, en el orden del catálogo. */
    fun todos(): List<String> = lista().flatMap { cantonesOf(it) }

    /** A province's cantons ([todos]'s flatMap, MiscDispatcher's default case). */
    @JvmStatic
    fun cantonesOf(p: Pair<String, List<String>>) = p.second

    /**
     * La zona canónica con esa forma, o null si no corresponde a ningún cantón válido. Tolera mayúsculas,
     * tildes y espaciado.
     */
    fun canonico(v: String): String? {
        val buscado = plegar(v)
        // Blank or whitespace-only input never matches a catalog entry.
        if (buscado.isEmpty()) return null
        // If two catalog names fold to the same form, the first in catalog order wins.
        return lista().asSequence().flatMap { it.second.asSequence() }.firstOrNull { plegar(it) == buscado }
    }

    /** Fila de perfil con las zonas que cubre el proveedor. */
    @Serializable
    data class Zonas(
        val id: String,
        @SerialName("coverage_cantons") val coverageCantons: List<String>? = null,
        @SerialName("is_remote") val isRemote: Boolean? = null,
    )

    /** Cantón donde se ejecuta físicamente una orden. */
    fun cantonDelServicio(actual: String?, zonas: List<String>, casa: String?): String? {
        val limpio = actual?.trim()?.takeIf { it.isNotEmpty() }
        val canonicas = zonas.mapNotNull { canonico(it) }.toSet()
        /**
         * With no recognisable zones, any non-empty current canton is kept. Otherwise it is kept
         * only if its canonical form is covered. The trimmed text is returned, not the canonical
         * spelling.
         */
        if (limpio != null && (canonicas.isEmpty() || canonico(limpio) in canonicas)) return limpio
        /**
         * The empty-string result of the overload becomes null here.
         */
        return cantonDelServicio(zonas, casa).takeIf { it.isNotEmpty() }
    }

    /**
     * Un cantón que el proveedor realmente cubre. Si da servicios en casa y esa casa está en su zona, se
     * respeta; si no, el primero del catálogo que sí cubra. Vacío si no cubre ninguno.
     */
    fun cantonDelServicio(zonas: List<String>, casa: String?): String {
        val cubre = zonas.mapNotNull { canonico(it) }.toSet()
        if (cubre.isEmpty()) return ""
        val donde = casa?.let { canonico(it) }
        if (donde != null && donde in cubre) return donde
        return todos().first { it in cubre }
    }

    /**
     * Lee de la base, en un solo pedido, la zona de cada proveedor nombrado, indexada por id en minúsculas.
     * Devuelve un mapa vacío si no hay ids o si no se pudo leer.
     */
    suspend fun cargar(ids: Collection<String>): Map<String, Zonas> {
        // Ids are lowercased both for the filter and for the map keys, so ids differing only in
        // case collapse into one entry.
        val limpios = ids.map { it.lowercase() }.distinct()
        if (limpios.isEmpty()) return emptyMap()
        return runCatching {
            supabase.postgrest["profiles"].select(
                Columns.list("id", "coverage_cantons", "is_remote"),
            ) { filter { isIn("id", limpios) } }
                .decodeList<Zonas>()
                .associateBy { it.id.lowercase() }
        }.getOrDefault(emptyMap())
    }

    /**
     * Guarda las zonas y si da servicios a distancia, del proveedor. `true` solo cuando la base devolvió la
     * fila actualizada; `false` en cualquier fallo. La sesión se renueva antes de escribir.
     */
    suspend fun guardar(userId: String, zonas: List<String>, aDistancia: Boolean): Boolean =
        runCatching {
            // The session is refreshed before the write is sent.
            SessionReconciler.ensureFresh()
            supabase.postgrest["profiles"]
                .update(
                    buildJsonObject {
                        putJsonArray("coverage_cantons") { for (z in zonas) add(z) }
                        put("is_remote", aDistancia)
                    },
                ) {
                    // Selecting the id makes the update return the affected rows. An empty list
                    // means no row was updated, which reads as false.
                    select(Columns.list("id"))
                    filter { eq("id", userId.lowercase()) }
                }
                .decodeList<Zonas>()
                .isNotEmpty()
        }.getOrDefault(false)

    /** Texto “Atiende en …” para la orden, o null si no hay nada que mostrar. */
    fun atiendeEn(zonas: List<String>, aDistancia: Boolean, cantonDelServicio: String?): String? {
        val resumen = resumen(zonas)
        if (resumen != null) return "Atiende en " + resumen + (if (aDistancia) " · a distancia" else "")
        if (aDistancia) return "Atiende a distancia"
        return cantonDelServicio?.let { canonico(it) }?.let { "Atiende en $it" }
    }

    /** Compara dos listas de zonas por su forma canónica, sin importar orden ni repetidos. */
    fun cambiaron(antes: List<String>, ahora: List<String>): Boolean {
        fun clave(zonas: List<String>): Set<String> =
            zonas.mapNotNull { z -> (canonico(z) ?: z.trim()).takeIf { it.isNotEmpty() } }.toSet()
        return clave(antes) != clave(ahora)
    }

    /** Texto breve para la ficha del proveedor, o null si no ofrece nada. */
    fun lineaDelProveedor(zonas: List<String>, aDistancia: Boolean): String? {
        val resumen = resumen(zonas)
        return when {
            resumen != null -> if (aDistancia) "$resumen · a distancia" else resumen
            aDistancia -> "A distancia"
            else -> null
        }
    }

    /**
     * Etiquetas de cobertura: las zonas canónicas se agrupan por provincia; las que no están en el catálogo
     * quedan tal cual, sin repetir.
     */
    fun partes(zonas: List<String>): List<String> {
        val etiquetas = mutableSetOf<String>()
        val propias = mutableListOf<String>()
        for (z in zonas) {
            val canon = canonico(z)
            if (canon != null) { etiquetas += canon; continue }
            val limpia = z.trim()
            // Free-text zones keep their first spelling and first-seen order. Later variants that
            // fold to the same form are dropped.
            if (limpia.isNotEmpty() && propias.none { plegar(it) == plegar(limpia) }) propias += limpia
        }
        if (etiquetas.isEmpty()) return propias
        val todos = todos()
        // This applies only when every catalog canton is covered. Free-text zones are still
        // appended.
        if (todos.all { it in etiquetas }) return listOf(TODO_EL_PAIS) + propias
        // Provincia completa, mayoría contada, o los cantones sueltos si son pocos.
        val grupos = lista().flatMap { (nombre, cantones) ->
            val cuales = cantones.filter { it in etiquetas }
            when {
                cuales.isEmpty() -> emptyList()
                cuales.size == cantones.size -> listOf("Toda $nombre")
                // At least half counts as a majority. With 8 cantons, 4 covered gives "Nombre (4
                // de 8)", while 3 covered lists the three cantons.
                cuales.size * 2 >= cantones.size -> listOf("$nombre (${cuales.size} de ${cantones.size})")
                else -> cuales
            }
        }
        return grupos + propias
    }

    /** Quita tildes y diéresis, colapsa espacios y baja a minúsculas, para comparar nombres sin que cuente la forma. */
    fun plegar(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .lowercase()
            .trim()
            .replace(Regex("\\s+"), " ")

    /** Resumen descriptivo para cards, no un dump completo de datos. */
    fun resumen(zonas: List<String>): String? {
        val etiquetas = partes(zonas)
        if (etiquetas.isEmpty()) return null
        return when {
            // Four or more labels collapse. For example, five labels give "A, B y 3 más".
            etiquetas.size <= 3 -> etiquetas.joinToString(" · ")
            else -> "${etiquetas[0]}, ${etiquetas[1]} y ${etiquetas.size - 2} más"
        }
    }

    /** A distancia, pero sin zonas concretas: la ficha no debe prometer cobertura que no existe. */
    fun soloADistancia(zonas: List<String>, aDistancia: Boolean): Boolean =
        aDistancia && resumen(zonas) == null
}
