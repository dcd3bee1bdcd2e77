package com.renvonex.app.data

// Confirmar el nombre con el documento: cuándo se pregunta desde el perfil,
// qué modo sigue y qué vista mostrar según la fila de verificación de Didit.
object ConfirmarNombre {

    const val TEXTO = "Tu sello sigue igual. Si confirmás con tu documento, tu perfil va a " +
        "decir «Verificado como» con tu nombre real, y nadie más va a poder verificarse con tu cédula."

    // La fila del perfil que invita a confirmar.
    const val FILA_DEL_PERFIL = "Confirmá tu nombre con tu documento ›"

    const val TITULO = "Confirmá tu nombre"

    const val BOTON = "Confirmar con mi documento"

    const val NO_SE_PUDO = "No pudimos confirmar tu documento. Tu sello sigue igual. Podés " +
        "intentar de nuevo con buena luz."

    const val NO_SE_ABRIO = "No se pudo abrir la confirmación. Probá de nuevo más tarde."

    private val SIN_TERMINAR =
        setOf("Not Started", "In Progress", "Awaiting User", "Expired", "Abandoned")

    private val PENDING_SIN_SALIDA = setOf("Kyc Expired", "Resubmitted", "Declined")

    /**
     * A pending row with "Approved" still shows EN_REVISION, not a finished state.
     */
    private val PENDING_ESPERANDO = setOf("In Review", "Approved")

    enum class Vista { INTRO, NO_SE_PUDO, ESPERANDO, EN_REVISION }

    // Una fila de verificación del usuario.
    data class Fila(
        val provider: String?,
        val status: String?,
        val providerStatus: String?,
        val motivoRevision: String? = null,
        val adminNotes: String? = null,
    )

    /**
     * Volatile so that a value set on one thread is seen by a read on another.
     */
    @Volatile
    var vieneDelPerfil = false

    // Lee el banderín y lo baja.
    fun consumirVieneDelPerfil(): Boolean {
        // Kept before clearing so the caller gets the old value. Later calls return false until
        // the flag is set again.
        val valor = vieneDelPerfil
        vieneDelPerfil = false
        return valor
    }

    // Vuelve a subir (o baja) el banderín mientras se confirma, para que siga al volver a la pantalla.
    fun marcarDesdePerfil(valor: Boolean) { vieneDelPerfil = valor }

    // Se pregunta desde el perfil solo si la identidad está verificada, el
    // nombre se leyó y todavía no hay un nombre verificado.
    fun preguntarDesdeElPerfil(
        idVerificado: Boolean,
        nombreLeido: Boolean,
        nombreVerificado: String?,
    ): Boolean =
        idVerificado &&
            nombreLeido &&
            (nombreVerificado == null || nombreVerificado.isBlank())

    // De CONFIRMAR no se pasa a MANUAL: se queda en CONFIRMAR.
    fun siguienteModo(actual: VerificacionDidit.Modo, nuevo: VerificacionDidit.Modo):
            VerificacionDidit.Modo =
        if (actual == VerificacionDidit.Modo.CONFIRMAR &&
            nuevo == VerificacionDidit.Modo.MANUAL
        ) VerificacionDidit.Modo.CONFIRMAR else nuevo

    // La vista sale de la primera fila de Didit; sin fila o sin un estado
    // conocido se muestra la portada.
    fun vista(recienEnviada: Boolean, filas: List<Fila>): Vista {
        // Checked before the rows, so a just-sent verification always shows ESPERANDO whatever the
        // rows say.
        if (recienEnviada) return Vista.ESPERANDO
        // Only the first row with provider "didit" counts. Rows from other providers are skipped.
        val fila = filas.firstOrNull { it.provider == "didit" } ?: return Vista.INTRO
        return when (fila.status) {
            "rejected" -> Vista.NO_SE_PUDO
            "pending" -> when {
                // Statuses match exactly, case included. A null or unlisted providerStatus falls
                // through to INTRO.
                fila.providerStatus in SIN_TERMINAR -> Vista.INTRO
                fila.providerStatus in PENDING_ESPERANDO -> Vista.EN_REVISION
                fila.providerStatus in PENDING_SIN_SALIDA -> Vista.NO_SE_PUDO
                else -> Vista.INTRO
            }
            else -> Vista.INTRO
        }
    }
}
