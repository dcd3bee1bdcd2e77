package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Resuelve el estado de la verificación de identidad a partir de los campos
 * de la fila de verificación: `status`, y para un `pending` además
 * `provider`, `provider_status` y `motivo_revision`.
 */
object VerificacionEnRevision {

    /**
     * Estado resuelto: [estado] es la clave ("rechazada", "en_revision",
     * "no_se_pudo", "sin_terminar"); el resto son los textos a mostrar o null.
     */
    data class Estado(
        val estado: String,
        val titulo: String?,
        val cuerpo: String?,
        val motivo: String?,
        val boton: String?,
    )

    const val TITULO_DOCUMENTO_EN_OTRA_CUENTA = "Tu verificación está en revisión"
    const val CUERPO_DOCUMENTO_EN_OTRA_CUENTA =
        "Tu documento ya está verificado en otra cuenta de Nautilo. Una persona del equipo revisa las dos cuentas y te avisamos apenas esté. No tenés que hacer nada más."
    const val BOTON_VERIFICAR = "Verificar identidad"
    const val BOTON_REINTENTAR = "Reintentar verificación de identidad"

    const val TITULO_EN_REVISION = "Identidad en revisión…"

    // Didit no llegó a verificar: abandono / documento vencido / decline.
    const val TITULO_NO_SE_PUDO = "No pudimos verificar tu identidad"
    const val CUERPO_NO_SE_PUDO = "Podés intentar de nuevo con buena luz."

    /**
     * Matched exactly and case-sensitively against provider_status.
     */
    private val NO_COMPLETADO =
        setOf("Kyc Expired", "Expired", "Declined", "Resubmitted", "Abandoned")

    private val SIN_TERMINAR =
        setOf("Not Started", "In Progress", "Awaiting User")

    /** Campo string de la fila; null si falta, no es primitivo o es JSON null. */
    private fun JsonObject.stringField(k: String): String? {
        val e = this[k]
        // JsonNull is itself a JsonPrimitive, and its content is the text "null", so it is
        // excluded here.
        return if (e is JsonPrimitive && e !is JsonNull) e.content else null
    }

    /**
     * Decide el estado a partir de los campos leídos de la fila y las notas
     * del admin. Las reglas se evalúan en orden; la primera que aplica gana.
     */
    fun de(
        status: String?,
        provider: String?,
        providerStatus: String?,
        motivoRevision: String?,
        adminNotes: String?,
    ): Estado {
        val motivo = motivoRevision?.let { it == "documento_en_otra_cuenta" }.orFalse()
        // Blank or whitespace-only notes become null, so an empty "Motivo: " line is never shown.
        val notes = adminNotes?.trim()?.takeIf { it.isNotEmpty() }
        // Rules are checked top to bottom: "rejected" wins over every other field, and a pending
        // row marked "documento_en_otra_cuenta" shows the review text even when provider_status is
        // "Declined". Any other status, null included, ends in the last branch.
        return when {
            status == "rejected" -> Estado(
                estado = "rechazada",
                titulo = null,
                cuerpo = null,
                motivo = notes?.let { "Motivo: $it" },
                boton = BOTON_REINTENTAR,
            )
            status == "pending" && motivo -> Estado(
                estado = "en_revision",
                titulo = TITULO_DOCUMENTO_EN_OTRA_CUENTA,
                cuerpo = CUERPO_DOCUMENTO_EN_OTRA_CUENTA,
                motivo = null,
                boton = null,
            )
            // These statuses count only when provider is "didit". For example, provider null with
            // "Declined" falls through to the generic review state, while the unfinished statuses
            // below match for any provider.
            status == "pending" && provider == "didit" && providerStatus in NO_COMPLETADO ->
                Estado(
                    estado = "no_se_pudo",
                    titulo = TITULO_NO_SE_PUDO,
                    cuerpo = CUERPO_NO_SE_PUDO,
                    motivo = null,
                    boton = BOTON_REINTENTAR,
                )
            status == "pending" && providerStatus in SIN_TERMINAR -> Estado(
                estado = "sin_terminar",
                titulo = null,
                cuerpo = null,
                motivo = null,
                boton = BOTON_VERIFICAR,
            )
            else -> Estado(
                estado = "en_revision",
                titulo = TITULO_EN_REVISION,
                cuerpo = null,
                motivo = null,
                boton = null,
            )
        }
    }

    /** Conveniencia directa sobre la fila de verificación. */
    fun de(fila: JsonObject): Estado = de(
        status = fila.stringField("status"),
        provider = fila.stringField("provider"),
        providerStatus = fila.stringField("provider_status"),
        motivoRevision = fila.stringField("motivo_revision"),
        adminNotes = fila.stringField("admin_notes"),
    )

    private fun Boolean?.orFalse() = this ?: false
}
