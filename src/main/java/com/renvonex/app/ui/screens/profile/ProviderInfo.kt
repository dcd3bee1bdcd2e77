/*
 * Holds one provider's summary for a service as a data class with a custom toString.
 */
package com.renvonex.app.ui.screens.profile

data class ProviderInfo(val servicioId: String, val providerId: String,
    val nombre: String?, val canton: String?, val rating: Double?, val verificada: Boolean,
) {
    /**
     * Only the printed form is overridden; equals, hashCode and copy stay generated from all six
     * fields.
     */
    override fun toString(): String =
        "ContadorInfo(servicioId=$servicioId, providerId=$providerId, nombre=$nombre, canton=$canton, rating=$rating, verificada=$verificada)"
}
