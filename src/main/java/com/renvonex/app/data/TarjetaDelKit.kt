package com.renvonex.app.data

/** Lo que la tarjeta le enseña al mesero. */
data class TarjetaDelKit(
    val estado: EstadoDeLaTarjeta,
    val titulo: String = "",
    val linea: String? = null,
    val cuerpo: String? = null,
    val principal: String? = null,
    val accionPrincipal: AccionDeLaTarjeta? = null,
    val invitar: String? = null,
    val reintentar: String? = null,
    val tuZona: String? = null,
    val zonaId: String? = null,
) {
    /**
     * Button labels in fixed order principal, reintentar, invitar; null ones are skipped, so a
     * card without them gives an empty list.
     */
    val botones: List<String> get() = listOfNotNull(principal, reintentar, invitar)

    companion object {
        /** La tarjeta en estado VIEJA, sin textos. */
        val VIEJA = TarjetaDelKit(EstadoDeLaTarjeta.VIEJA)
    }
}
