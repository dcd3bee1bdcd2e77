/*
 * Checks whether the session user matches the owner id, ignoring letter case.
 */
package com.renvonex.app.data

internal object LiveLocationCredential {
    /**
     * A null session id never authorizes; "Ab" matches "aB".
     */
    fun authorized(ownerId: String, sessionUserId: String?): Boolean =
        sessionUserId != null && sessionUserId.equals(ownerId, ignoreCase = true)
}
