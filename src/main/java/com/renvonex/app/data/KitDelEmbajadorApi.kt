package com.renvonex.app.data

import kotlinx.serialization.json.put

// Llamadas a las funciones remotas del kit del embajador.
// They name RedDeConfianza.llamar's parameters rpc, escribe and params, as its other callers do
// (this file called them nombrePublico, transmitir and cuerpo).
object KitDelEmbajadorApi {

    /**
     * The person is always sent lowercased, and p_paso is left out entirely when no step is given.
     */
    suspend fun preparar(persona: String, paso: String? = null) = RedDeConfianza.llamar(
        rpc = "preparar_una_mano",
        params = { prepararBloque(persona, paso, this) }
    )

    /** [preparar]'s parameter block (StringPairDispatcher's case 3). */
    @JvmStatic
    fun prepararBloque(persona: String, paso: String?, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
            put("p_persona", persona.lowercase())
            if (paso != null) put("p_paso", paso)
        }

    /**
     * The person is lowercased here too; the step, text and channel are sent as given.
     */
    suspend fun dar(persona: String, paso: String, texto: String, canal: String) = RedDeConfianza.llamar(
        rpc = "dar_una_mano",
        escribe = true,
        params = { darBloque(persona, paso, texto, canal, this) }
    )

    /** [dar]'s parameter block (ApiCallDispatcher's case 0). */
    @JvmStatic
    fun darBloque(persona: String, paso: String, texto: String, canal: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("p_persona", persona.lowercase())
            put("p_paso", paso)
            put("p_texto", texto)
            put("p_canal", canal)
        }

    suspend fun volverARecibir() = RedDeConfianza.llamar("volver_a_recibir_ayuda", escribe = true)

    suspend fun dejarDeRecibir() = RedDeConfianza.llamar("dejar_de_recibir_ayuda", escribe = true)

    suspend fun miAyuda() = RedDeConfianza.llamar("mi_ayuda_de_embajadores")

    /** [lista]'s parameter block (StringDispatcher's case 2). */
    @JvmStatic
    fun listaBloque(zonaId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_zona_id", zonaId) }

    suspend fun lista(zonaId: String) = RedDeConfianza.llamar("la_gente_de_mi_zona", params = { listaBloque(zonaId, this) })

    suspend fun pendiente() = RedDeConfianza.llamar("mi_pendiente_de_embajador")
}
