package com.renvonex.app.data

import java.time.OffsetDateTime
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Decide qué embajador mostrar en el inicio a partir de las filas vigentes de `zonas`, el cantón y la
 * provincia de quien mira, y arma la [Tarjeta] que se pinta. No lee la red: todo llega por parámetro.
 *
 * Criterio: primero el embajador de tu cantón (el más antiguo según `desde`); sin él, el de tu provincia,
 * también el más antiguo. Si quien mira es el propio embajador, ve una tarjeta "propio" en vez de la
 * invitación a escribirle. Los nombres de zona se comparan recortados y en minúsculas.
 */
object EmbajadorEnElInicio {

    const val PERILLA = "embajador_en_el_inicio"
    const val DIAS_OCULTA = 30L

    private fun igual(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        return a.trim().lowercase() == b.trim().lowercase()
    }

    /** lee un campo texto de la fila y le recorta los blancos; nulo si queda vacío. */
    private fun campo(f: JsonObject, k: String): String? = LeerRed.texto(f, k)?.trim()?.ifEmpty { null }

    /**
     * A row with no `nivel` counts as a canton row.
     */
    private fun nivelDe(f: JsonObject): String = campo(f, "nivel") ?: "canton"

    /** la clave con la que se guarda que se ocultó la tarjeta de ese embajador en esa zona. */
    fun clave(yo: String?, zonaId: String, userId: String): String {
        // A viewer who is not signed in shares the "anon" key. Everything is lowercased, so ids
        // differing only in case map to the same stored hide.
        val quien = (yo ?: "anon").lowercase()
        return "embajador.inicio.oculto.$quien.${zonaId.lowercase()}.${userId.lowercase()}"
    }

    /**
     * Decide QUÉ embajador mostrar de las filas vigentes. Sin cantón no hay nadie. Gana el más antiguo del
     * cantón; si no hay ninguno, cae al más antiguo de la provincia (fila provincial por `provincia` o por
     * `zona_nombre`). Si quien mira ya es el embajador del cantón, se prefiere su propia fila provincial,
     * si la tiene; si no, queda la del cantón.
     */
    fun elegir(
        vigentes: List<JsonObject>,
        canton: String?,
        provincia: String?,
        yo: String? = null,
    ): JsonObject? {
        // A blank canton gives no ambassador at all, even when the province is known.
        if (canton == null || canton.trim().isEmpty()) return null
        // Rows are compared by `desde` as plain text, so that field's format has to sort in time
        // order. A row without `desde` gets "9999" and goes after every dated row. On a tie,
        // minWithOrNull keeps the first row in list order.
        val antes = compareBy<JsonObject> { campo(it, "desde") ?: "9999" }
        val delCanton = vigentes
            .filter { nivelDe(it) == "canton" && igual(campo(it, "canton") ?: campo(it, "zona_nombre"), canton) }
            .minWithOrNull(antes)
        if (delCanton != null) {
            val yoMin = yo?.lowercase()
            if (yoMin != null && campo(delCanton, "user_id")?.lowercase() == yoMin) {
                // The viewer already holds this canton, so only the viewer's own provincial rows
                // are looked at. The canton row is kept when there is none.
                return elegirDeProvincia(provincia, vigentes, antes, yoMin) ?: delCanton
            }
            return delCanton
        }
        return elegirDeProvincia(provincia, vigentes, antes, null)
    }

    /** el embajador más antiguo de la provincia; con `yo`, solo entre las filas de esa misma persona. */
    private fun elegirDeProvincia(provincia: String?, vigentes: List<JsonObject>, antes: Comparator<JsonObject>, yo: String?): JsonObject? {
        if (provincia == null || provincia.trim().isEmpty()) return null
        return vigentes
            .filter {
                nivelDe(it) == "provincia" &&
                    (igual(campo(it, "provincia"), provincia) || igual(campo(it, "zona_nombre"), provincia)) &&
                    (yo == null || campo(it, "user_id")?.lowercase() == yo)
            }
            .minWithOrNull(antes)
    }

    fun lineaDelNombramiento(zona: String): String =
        "Vas a aparecer en el inicio de la gente de $zona, para que puedan escribirte."

    /** el nombre recortado, o nulo si está vacío o es el genérico "Usuario". */
    fun nombreReal(n: String?): String? = n?.trim()?.takeIf { it.isNotEmpty() && it != "Usuario" }

    /** true si la tarjeta se ocultó hace menos de [DIAS_OCULTA] días; fechas ilegibles cuentan como no ocultas. */
    fun ocultaVigente(ocultadaEn: String?, ahora: String): Boolean {
        if (ocultadaEn == null) return false
        val desde = runCatching { OffsetDateTime.parse(ocultadaEn) }.getOrNull() ?: return false
        val hoy = runCatching { OffsetDateTime.parse(ahora) }.getOrNull() ?: return false
        // The hide lasts exactly DIAS_OCULTA days from the moment it was hidden. At that same
        // instant 30 days later the card shows again.
        return hoy.isBefore(desde.plusDays(DIAS_OCULTA))
    }

    /** la provincia cuya lista de cantones contiene a [canton], sin distinguir mayúsculas. */
    fun provinciaDe(canton: String?, cantones: Map<String, List<String>>): String? {
        val buscado = canton?.trim()?.lowercase() ?: return null
        // If a canton appears under several provinces, the first entry in the map's iteration
        // order wins.
        return cantones.entries.firstOrNull { entrada -> entrada.value.any { it.lowercase() == buscado } }?.key
    }

    /** el último valor de `serie_8_semanas` de la zona, como número; nulo si no hay o no es numérico. */
    fun semanaDe(miZona: JsonObject?): Int? =
        (miZona?.get("serie_8_semanas") as? JsonArray)
            ?.lastOrNull()
            ?.let { it as? JsonPrimitive }
            ?.content
            ?.toIntOrNull()

    /**
     * Arma la tarjeta del embajador elegido, o `null` si no hay a quién mostrar o quien mira la ocultó en los
     * últimos [DIAS_OCULTA] días.
     */
    fun tarjeta(
        vigentes: List<JsonObject>,
        canton: String?,
        provincia: String?,
        yo: String?,
        nombres: Map<String, String?>,
        ocultas: Map<String, String>,
        ahora: String,
        semanaNuevos: Int?,
    ): Tarjeta? {
        val f = elegir(vigentes, canton, provincia, yo) ?: return null
        return tarjetaDeLaFila(f, canton, provincia, yo, nombres, ocultas, ahora, semanaNuevos)
    }

    /**
     * Arma la tarjeta de una fila puntual. Si quien mira es el propio embajador devuelve la tarjeta "propio",
     * que no se puede ocultar; si no, la del embajador, salvo que esté oculta.
     */
    fun tarjetaDeLaFila(
        f: JsonObject,
        canton: String?,
        provincia: String?,
        yo: String?,
        nombres: Map<String, String?>,
        ocultas: Map<String, String>,
        ahora: String,
        semanaNuevos: Int?,
    ): Tarjeta? {
        val idOrig = campo(f, "user_id") ?: return null
        val id = idOrig.lowercase()
        val nivel = nivelDe(f)
        val esProvincia = nivel == "provincia"
        val esDistrito = nivel == "distrito"
        // The zone name comes from `zona_nombre`, then from the row's own canton or province, then
        // from the viewer's. With none of them there is no card.
        val nombreZona = campo(f, "zona_nombre") ?: (
            if (esProvincia) campo(f, "provincia") ?: provincia
            else campo(f, "canton") ?: canton
            ) ?: return null
        // Without `zona_id`, the id is built from the level and the zone name, for example
        // "canton:heredia". That way the hide key stays stable for that zone.
        val zonaId = campo(f, "zona_id")?.lowercase() ?: "$nivel:${nombreZona.lowercase()}"
        val titulo = campo(f, "titulo") ?: "Embajador"
        // The feminine article is chosen only on an exact, case-sensitive match of the trimmed
        // title.
        val fem = titulo == "Embajadora"
        val donde = if (esProvincia) "tu provincia" else if (esDistrito) "tu distrito" else "tu cantón"

        // Quien mira es el propio embajador de la fila.
        if (yo != null && yo.lowercase() == id) {
            // Cuántas personas nuevas hubo esta semana; no se muestra para distritos.
            val n = semanaNuevos?.takeIf { !esDistrito }
            // Negative counts also read as nobody new.
            val linea: String? = if (n == null) null else when {
                n <= 0 -> "Nadie nuevo en $donde esta semana"
                n == 1 -> "1 persona nueva en $donde esta semana"
                else -> "$n personas nuevas en $donde esta semana"
            }
            return Tarjeta(
                tipo = "propio",
                userId = id,
                zonaId = zonaId,
                nivel = nivel,
                titulo = "Sos ${if (fem) "la" else "el"} $titulo de $nombreZona",
                linea = linea,
                botonZona = "${if (esProvincia) "Tu provincia" else if (esDistrito) "Tu zona" else "Tu cantón"} ›",
            )
        }
        // The same key is returned as claveOcultar, so the caller stores the hide under the key
        // that is checked here.
        val cOc = clave(yo, zonaId, id)
        if (ocultaVigente(ocultas[cOc], ahora)) return null
        val nombre = nombreReal(nombres[id])
        // Only the first word of the name is used for the greeting, for example "Ana María Soto"
        // gives "Ana".
        val primero = nombre?.trim()?.split(Regex("\\s+"))?.firstOrNull()
        return Tarjeta(
            tipo = "embajador",
            userId = id,
            zonaId = zonaId,
            nivel = nivel,
            rotulo = "TU ${titulo.uppercase(Locale("es"))} EN ${nombreZona.uppercase(Locale("es"))}",
            nombre = nombre ?: "$titulo de $nombreZona",
            sub = "La persona de confianza de Camarón en $donde",
            boton = if (yo != null) "Escribirle" else "Entrá para escribirle",
            accion = if (yo != null) "escribir" else "entrar",
            secundario = "Ver su perfil",
            ocultar = "Ocultar",
            semilla = if (yo != null) "¡Hola${if (primero.isNullOrEmpty()) "" else " $primero"}! Tengo una consulta sobre Camarón en $nombreZona." else null,
            claveOcultar = cOc,
        )
    }

    /**
     * Lo que el inicio pinta. `tipo = "embajador"` usa los campos de la tarjeta del embajador;
     * `tipo = "propio"` usa [titulo], [linea] y [botonZona].
     */
    @Serializable
    data class Tarjeta(
        val tipo: String,
        @SerialName("user_id") val userId: String,
        @SerialName("zona_id") val zonaId: String,
        val nivel: String,
        // ── tarjeta del embajador elegido ──
        val rotulo: String? = null,
        val nombre: String? = null,
        val sub: String? = null,
        val boton: String? = null,
        val accion: String? = null,
        val secundario: String? = null,
        val ocultar: String? = null,
        val semilla: String? = null,
        @SerialName("clave_ocultar") val claveOcultar: String? = null,
        // ── tarjeta cuando quien mira ES el embajador de la zona ──
        val titulo: String? = null,
        val linea: String? = null,
        @SerialName("boton_zona") val botonZona: String? = null,
    )
}
