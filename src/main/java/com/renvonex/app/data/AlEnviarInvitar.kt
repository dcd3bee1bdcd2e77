/*
 * Immutable value holding a zone id, user id and reason.
 */
package com.renvonex.app.data

data class AlEnviarInvitar(val zonaId: String, val userId: String,
                           val motivo: String) {
}
