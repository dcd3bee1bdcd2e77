/*
 * Enumerates six states with no data or behaviour attached.
 */
package com.renvonex.app.data

enum class EstadoDeLaTarjeta { VIEJA, CARGANDO, CON_GENTE, SOLO_SOLICITUDES, VACIO, ERROR }
