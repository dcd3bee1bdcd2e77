/*
 * Holds one immutable record in which only ok is required and non-null; readers must null-check
 * every other value before use.
 */
package com.renvonex.app.data

/**
 * Every field before pasos has no default and must be passed; pasos defaults to an empty list, the
 * last two to null.
 */
data class ManoPreparada(
    val ok: Boolean,
    val activo: Boolean?,
    val reason: String?,
    val mensaje: String?,
    val persona: PersonaDelKit?,
    val paso: String?,
    val mas: Int?,
    val chip: String?,
    val texto: String?,
    val textoWhatsapp: String?,
    val sinAvisos: Boolean?,
    val canalSugerido: String?,
    val maxLetras: Int?,
    val lineaBaja: String?,
    val lineaWhatsapp: String?,
    val zona: ZonaDelKit?,
    val pasos: List<PasoDeLaMano> = emptyList(),
    val leLlegaPor: String? = null,
    val whatsappDisponible: Boolean? = null
)
