package com.renvonex.app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object BuscadorDePersonas {

    /**
     * Lo que se le pide a la función.
     */
    data class Pedido(
        val texto: String?,
        val canton: String?,
        val limite: Int,
    )

    enum class FilaDelInicio { DESTACADOS, PERSONAS }

    @Serializable
    data class Persona(
        val id: String,
        val full_name: String,
        val avatar_url: String? = null,
        val canton: String? = null,
        val ofrece_servicios: Boolean = false,
        val is_id_verified: Boolean = false,
        val destacado: Boolean? = null,
    ) {
        /** `null` y `false` valen lo mismo acá: no se encendió. */
        val esDestacado: Boolean get() = destacado == true
    }

    /**
     * Serves both as the home request's limit and as the cap on cells shown.
     */
    const val TOPE_DEL_INICIO = 12

    /** Tope cuando hay texto para buscar. */
    const val TOPE_CON_TEXTO = 30

    /** Tope cuando no hay texto para buscar. */
    const val TOPE_SIN_TEXTO = 50

    const val LETRAS_MINIMAS = 2

    const val ESPERA_MS = 300L

    sealed class Estado {
        data object Cargando : Estado()
        data class Lista(val personas: List<Persona>) : Estado()
        data object Vacio : Estado()
        data object Limitado : Estado()
        data object Fallo : Estado()
    }

    /** Al empezar una búsqueda se conserva la lista que ya se ve; si no hay, se muestra "Cargando". */
    fun alEmpezar(previo: Estado): Estado =
        if (previo is Estado.Lista) previo else Estado.Cargando

    /**
     * Manda el pedido a buscar_personas por la Red de Confianza.
     */
    suspend fun buscar(pedido: Pedido): Estado =
        when (val r = RedDeConfianza.llamar("buscar_personas") { volcarPedido(pedido, this) }) {
            is RedDeConfianza.Respuesta.Ok -> estado(
                ok = r.json["ok"]?.jsonPrimitive?.booleanOrNull ?: false,
                limitado = r.json["limitado"]?.jsonPrimitive?.booleanOrNull,
                personas = (r.json["personas"] as? JsonArray)?.mapNotNull { elemento ->
                    // Una persona que no se puede leer se salta.
                    try {
                        // With default Json settings, an element with a key Persona lacks also
                        // throws here and is dropped.
                        Json.decodeFromJsonElement(Persona.serializer(), elemento)
                    } catch (e: Exception) {
                        // If every element is dropped, the list is empty and the state becomes
                        // Vacio.
                        null
                    }
                },
            )
            else -> Estado.Fallo
        }

    /** [buscar]'s parameter block (DataDispatcher's case 1). */
    @JvmStatic
    fun volcarPedido(pedido: Pedido, b: JsonObjectBuilder): Unit? = b.volcar(pedido)

    /** Lo del cuerpo para pegárselo a buscar_personas. */
    private fun JsonObjectBuilder.volcar(pedido: Pedido) {
        // Null text or canton is left out of the body entirely; p_limite is always sent.
        pedido.texto?.let { put("p_texto", it) }
        pedido.canton?.let { put("p_canton", it) }
        put("p_limite", pedido.limite)
    }

    /**
     * Las primeras `TOPE_DEL_INICIO` personas de la lista, o ninguna si no hay lista.
     */
    fun celdasDelInicio(estado: Estado): List<Persona> =
        (estado as? Estado.Lista)?.personas?.take(TOPE_DEL_INICIO) ?: emptyList()

    /**
     * Con conexiones la fila del inicio muestra personas; si no, destacados.
     */
    fun filaDelInicio(conexiones: Boolean): FilaDelInicio =
        if (conexiones) FilaDelInicio.PERSONAS else FilaDelInicio.DESTACADOS

    /** Arma el pedido a partir de lo que se escribió y el cantón elegido. */
    fun pedido(texto: String, canton: String?): Pedido =
        Pedido(
            texto = textoParaBuscar(texto),
            canton = canton?.trim()?.takeIf { it.isNotEmpty() },
            limite = if (textoParaBuscar(texto) != null) TOPE_CON_TEXTO else TOPE_SIN_TEXTO,
        )

    /**
     * Pedido de la fila del inicio: sin texto, con el cantón y con el tope del inicio.
     */
    fun pedidoDelInicio(canton: String?): Pedido =
        pedido("", canton).copy(limite = TOPE_DEL_INICIO)

    /** `null` si no alcanza. Une las palabras con un solo espacio. */
    fun textoParaBuscar(crudo: String): String? {
        // Splitting on runs of whitespace and dropping empties collapses spacing: "  ana   mora "
        // becomes "ana mora". A blank input ends up as "", which is too short.
        val texto = crudo.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ")
        // Length is counted after collapsing, so " a " (one letter) gives null and "ab" passes.
        return texto.takeIf { it.length >= LETRAS_MINIMAS }
    }

    /**
     * Sin "ok" es un fallo; "limitado" va antes que cualquier lista; sin personas queda vacío.
     */
    fun estado(ok: Boolean, limitado: Boolean?, personas: List<Persona>?): Estado = when {
        // A missing or non-true "ok" makes every answer a failure, whatever "limitado" or
        // "personas" hold.
        !ok -> Estado.Fallo
        // "limitado" outranks the list, so a limited answer hides any people it carried; a null
        // flag counts as not limited.
        limitado == true -> Estado.Limitado
        personas.orEmpty().isEmpty() -> Estado.Vacio
        else -> Estado.Lista(personas.orEmpty())
    }
}
