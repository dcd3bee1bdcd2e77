// Short names of androidx.tracing (package n6) joined to the real members (GUIDE rules 1-5).
package n6

// androidx.tracing TraceApi29Impl
object a_2 {
    @JvmStatic fun a(): Boolean = androidx.tracing.TraceApi29Impl.isEnabled() // TraceApi29Impl.isEnabled
}
