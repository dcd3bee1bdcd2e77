/*
 * Defines an enum with exactly three values: QUEDA, EQUIPO and ZONA.
 */
package com.renvonex.app.data

enum class VueltaDeInvitar { QUEDA, EQUIPO, ZONA }
