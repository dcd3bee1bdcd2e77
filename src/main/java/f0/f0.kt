// Short names of androidx.compose.foundation.internal (package f0) used by the restored code. Issue 3 (s17-short).
package f0

/**
 * f0.b_2: foundation's internal InlineClassHelperKt, newer than the foundation 1.7.6 on this build's class path (whose
 * checkScrollableContainerConstraints throws IllegalStateException(message) inline); c = throwIllegalStateException.
 */
object b_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
