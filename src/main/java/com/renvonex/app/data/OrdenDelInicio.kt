package com.renvonex.app.data

// Decide si el HOME presenta a los SERVICIOS antes que a los RECOMENDADOS.
//
// Regla:
//   - Identidad cargada, es nuevo Y aún no está verificado → SERVICIOS ARRIBA.
//   - Cualquier otro caso → los de SIEMPRE (recomendados arriba).
object OrdenDelInicio {
    /**
     * All three must hold; until identity is loaded, recommendations stay first.
     */
    fun serviciosPrimero(i: IdentidadDelHome): Boolean =
        i.cargada && i.esNuevo && !i.verificada
}
