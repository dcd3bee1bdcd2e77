/*
 * Two process-wide values whose writes other threads see at once, via @Volatile.
 */
package com.renvonex.app.data

object RecoverySession {
    @Volatile
    var adoptada: Boolean = false

    @Volatile
    var tokenHash: String? = null
}
