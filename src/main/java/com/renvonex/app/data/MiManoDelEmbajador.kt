package com.renvonex.app.data

/**
 * El tablón directo con tu Embajador: la mano, el embajador y el hilo de mensajes.
 */
data class MiManoDelEmbajador(
    val ok: Boolean,
    val reason: String?,
    val activo: Boolean?,
    val mano: ManoDeLaTarjeta?,
    val embajador: EmbajadorDeLaMano?,
    val hilo: List<FilaDelHilo>,
    /** Mensajes aún no leídos; puede faltar. */
    val noLeidas: Int?,
    val baja: String?,
)
