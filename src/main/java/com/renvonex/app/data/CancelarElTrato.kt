package com.renvonex.app.data

/**
 * Los textos de cuándo se cancela un acuerdo o se retira una propuesta, en un sitio solo.
 */
object CancelarElTrato {

    const val PROPUESTA_RETIRADA = "↩️ Propuesta retirada"
    const val ACUERDO_CANCELADO = "🚫 Acuerdo cancelado"
    const val TRATO_CANCELADO = "❌ El trato fue cancelado"

    const val TRATO_CANCELADO_CON_PLATA_EN_LA_SOLICITUD =
        "❌ El trato fue cancelado. El pago protegido de la solicitud sigue retenido — se " +
            "resuelve desde el proceso de la solicitud."

    /**
     * El aviso que se manda cuando el trato queda cancelado de verdad.
     *
     * @param eraAcuerdo Había un acuerdo de por medio. Si no, lo que se retiró fue solo una
     * propuesta.
     * @param plataEnLaSolicitud El pago protegido está en la solicitud y no en el trato.
     */
    fun avisoDeLaCancelacion(
        eraAcuerdo: Boolean,
        elOtroLoHabiaPedido: Boolean,
        plataEnLaSolicitud: Boolean,
        soyProveedor: Boolean,
        enPausa: Boolean,
    ): String = when {
        // Checked first, so a withdrawn proposal wins whatever the other flags say. Branches are
        // tried top to bottom, so reordering them changes which text is chosen.
        !eraAcuerdo -> PROPUESTA_RETIRADA
        // Proveedor en pausa: el pago todavía no se había asegurado.
        !elOtroLoHabiaPedido && soyProveedor && enPausa ->
            "❌ El trato fue cancelado — el pago no se había asegurado"
        // Reached only when the other party had not asked. A one-sided cancellation therefore
        // never mentions where the protected payment is held, even with plataEnLaSolicitud true.
        !elOtroLoHabiaPedido -> ACUERDO_CANCELADO
        // El pago protegido sigue retenido en la solicitud.
        plataEnLaSolicitud -> TRATO_CANCELADO_CON_PLATA_EN_LA_SOLICITUD
        else -> TRATO_CANCELADO
    }

    /** El aviso cuando una de las partes solo está pidiendo cancelar y todavía falta la otra. */
    fun avisoDelPedidoDeCancelar(plataEnLaSolicitud: Boolean): String = if (plataEnLaSolicitud) {
        "🟡 Se pidió cancelar el trato. Si estás de acuerdo, tocá Cancelar en el proceso del " +
            "trato para confirmarlo. Ojo: el pago protegido de la solicitud NO se devuelve solo " +
            "— se resuelve desde el proceso de la solicitud, liberándolo o abriendo una disputa."
    } else {
        "🟡 Se pidió cancelar el trato. Si estás de acuerdo, tocá Cancelar en el proceso del " +
            "trato para confirmarlo — los fondos protegidos se devuelven al cliente."
    }

    /**
     * El cartel que ve cada parte mientras el otro todavía no confirma: qué falta y qué pasa
     * con el dinero.
     */
    fun cartelDelPedidoDeCancelar(
        pidioYo: Boolean,
        tarjetaViva: Boolean,
        escrowVivo: Boolean,
        plataEnLaSolicitud: Boolean,
    ): String = buildString {
        append(
            if (pidioYo) "Se cancela cuando la otra parte también lo confirme."
            else "Si estás de acuerdo, tocá \"Confirmar la cancelación\" abajo.",
        )
        // At most one money sentence is appended, and plataEnLaSolicitud takes precedence over
        // tarjetaViva and escrowVivo. When all three are false, only the first sentence remains.
        when {
            plataEnLaSolicitud -> append(
                " El pago protegido de la solicitud sigue retenido: se resuelve desde el " +
                    "proceso de la solicitud.",
            )
            tarjetaViva -> append(" La reserva en la tarjeta del cliente se suelta sin cobrar nada.")
            escrowVivo -> append(" Los fondos protegidos se le devuelven al cliente.")
        }
    }
}
