/*
 * Enumerates four states as plain constants, carrying no data or behaviour.
 */
package com.renvonex.app.data

enum class EstadoDelEquipo { LISTO, PAUSA, CIERRA, ERROR }
