/*
 * Holds the conditions a work run needs: network type, four device checks, two content-trigger
 * delays and a set of URI triggers. equals compares every field and requires the exact same class.
 * hashCode folds all eight fields in with the 31 multiplier. NONE requires nothing, has no
 * triggers, and sets both delays to -1.
 */
package app.work

import androidx.work.NetworkType

class Constraints(
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a Constraints, because the runtime classes must match
        // exactly.
        if (other == null || javaClass != other.javaClass) return false
        other as Constraints
        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        // Set equality ignores the order of the triggers.
        return contentUriTriggers == other.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        // Each boolean adds 1 when true and 0 when false.
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // A long is folded by XORing its high and low halves; for -1 this gives
        // 0xFFFFFFFF00000000, whose Int is 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        // A Set's hash is the sum of its elements' hashes, so it does not depend on their order.
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    companion object {
        val NONE: Constraints = Constraints(
            requiredNetworkType = NetworkType.NOT_REQUIRED,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresBatteryNotLow = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1L,
            contentTriggerMaxDelayMillis = -1L,
            contentUriTriggers = emptySet<ContentUriTrigger>()
        )
    }
}
