package com.renvonex.app.data

import java.text.Normalizer
import kotlinx.serialization.json.JsonObject

/**
 * Fase 4 — la tarjeta de Camy en el INICIO.
 *
 * Una sola tarjeta con dos variantes:
 *  - DE SIEMPRE: título, sub y tabs de la hoja de comunidad (modo
 *    "proponer").
 *  - CAMY (perilla `camy` + perilla `camy_embajador`): "En <zona> te ayuda
 *    Camy" + botón que abre el chat con Camy y dos enlaces secundarios
 *    (postularme / proponer).
 *
 * La zona de la tarjeta sale de `mi_propuesta.zona`; las perillas,
 * gobiernan QUÉ variante se pinta.
 */
object CamyEnElInicio {

    // Identidad de Camy: el perfil con el que se abre el chat en la
    // variante CAMY.
    const val USER_ID = "be0c60f1-6bcf-45a7-acaf-b03f00d387c0"

    // Llaves de las perillas y textos base de la tarjeta.
    const val PERILLA_CAMY = "camy"
    const val PERILLA_CAMY_EMBAJADOR = "camy_embajador"
    const val TITULO = "En {zona} te ayuda Camy"
    const val SUB =
        "Mientras no haya Embajador, Camy te acompaña: te dice qué te falta y te lleva directo."
    const val ESCRIBIR = "Escribirle a Camy"

    /** Medidas fijas (en dp) del cuadrito donde se pinta la ilustración de Camy. */
    const val ANCHO_DE_LA_ILUSTRACION_DP = 48.5f
    const val ALTO_DE_LA_ILUSTRACION_DP = 84f

    enum class Variante(val clave: String) {
        DE_SIEMPRE("de_siempre"),
        CAMY("camy"),
    }

    enum class Destino { POSTULARME, PROPONER }

    /**
     * Textos de la variante CAMY; por defecto, el texto base de cada llave.
     */
    data class Textos(
        val titulo: String = TITULO,
        val sub: String = SUB,
        val escribir: String = ESCRIBIR,
    )

    /** Un enlace secundario de la tarjeta. */
    data class Enlace(val texto: String, val destino: Destino)

    /** La tarjeta lista para pintar. */
    data class Tarjeta(
        val variante: Variante,
        val zonaId: String,
        val zonaNombre: String,
        val titulo: String,
        val sub: String,
        val botones: List<String>,
        val enlaces: List<Enlace>,
        /** ID de Camy para abrir el chat, solo en la variante CAMY. */
        val chatCon: String?,
    )

    /** Las llaves se piden encendidas; aquí se usa apagado si faltan. */
    fun variante(camy: Boolean?, camyEmbajador: Boolean?): Variante {
        /**
         * Null counts as off. CAMY needs both knobs to be exactly true.
         */
        return if (camy == true && camyEmbajador == true) Variante.CAMY else Variante.DE_SIEMPRE
    }

    /**
     * El id de zona para un cantón: `canton:<slug>` con el slug en
     * minúsculas ASCII sin tildes ni eñes (`á`→`a`, `ñ`→`n`); cada tramo
     * fuera de `[a-z0-9]` se vuelve `-` y se quitan los guiones de los
     * extremos. «El Carmen» produce `canton:el-carmen`. Null si no queda
     * nada.
     */
    fun zonaIdDeCanton(canton: String?): String? {
        val nombre = canton?.trim().orEmpty()
        if (nombre.isEmpty()) return null
        // NFD splits `á` into `a` plus a combining mark, which the next step strips. Without it,
        // accented letters would fall outside `[a-z0-9]` and become `-`.
        val sinTildes = nombre
            .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
            .replace(Regex("\\p{M}+"), "")
            .lowercase()
        // Example: "  Ñandú  Grande! " becomes "nandu  grande!", then `canton:nandu-grande`. Input
        // made only of symbols, like "¡?", leaves nothing and gives null.
        val slug = sinTildes.replace(Regex("[^a-z0-9]+"), "-").trim('-')
        if (slug.isEmpty()) return null
        return "canton:$slug"
    }

    /**
     * Arma la tarjeta lista para pintar, o null si no debe mostrarse:
     *  - la hoja de comunidad (modo "proponer") no es visible;
     *  - la zona no trae id y nombre.
     */
    fun tarjeta(
        miPropuesta: JsonObject?,
        camy: Boolean?,
        camyEmbajador: Boolean?,
        textos: Textos = Textos(),
    ): Tarjeta? {
        val salida =
            TextosDeRedFase4.comunidadHoja(miPropuesta, "proponer", null, "")
        // Visibility is checked before the zone, so a hidden sheet returns null even when the zone
        // is complete.
        if (!salida.visible) return null

        val zona = LeerRed.objeto(miPropuesta, "zona")
        val zonaId = LeerRed.texto(zona, "id")?.trim().orEmpty()
        val zonaNombre = LeerRed.texto(zona, "nombre")?.trim().orEmpty()
        // Both fields are trimmed first, so a blank id or name also hides the card.
        if (zonaId.isEmpty() || zonaNombre.isEmpty()) return null

        val tabs = salida.tabs
        return when (variante(camy, camyEmbajador)) {
            Variante.DE_SIEMPRE -> Tarjeta(
                variante = Variante.DE_SIEMPRE,
                zonaId = zonaId,
                zonaNombre = zonaNombre,
                titulo = salida.titulo.orEmpty(),
                sub = salida.sub.orEmpty(),
                // Todas las tabs de la hoja de comunidad.
                botones = tabs ?: emptyList(),
                enlaces = emptyList(),
                chatCon = null,
            )
            Variante.CAMY -> Tarjeta(
                variante = Variante.CAMY,
                zonaId = zonaId,
                zonaNombre = zonaNombre,
                // El {zona} se reemplaza con el nombre real de la zona.
                titulo = textos.titulo.replace("{zona}", zonaNombre),
                sub = textos.sub,
                botones = listOf(textos.escribir),
                enlaces = listOf(
                    Enlace(tabs?.getOrNull(1).orEmpty(), Destino.POSTULARME),
                    Enlace(tabs?.getOrNull(0).orEmpty(), Destino.PROPONER),
                ),
                chatCon = USER_ID,
            )
        }
    }
}
