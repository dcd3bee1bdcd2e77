/*
 * Holds a URI and a descendants flag; two triggers are equal only when the class, the URI and the
 * flag all match.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val triggerForDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        // The hash is the URI hash times 31 plus the Boolean hash, which on the JVM is 1231 for
        // true and 1237 for false.
        val result = uri.hashCode() * 31
        return triggerForDescendants.hashCode() + result
    }
}
