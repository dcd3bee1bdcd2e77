// Short names of androidx.tracing (package n6) joined to the real members (GUIDE rules 1-5).
package n6

// androidx.tracing TraceApi29Impl (package-private in the library); a: isEnabled, which is android.os.Trace.isEnabled()
object a_2 {
    @JvmStatic fun a(): Boolean = android.os.Trace.isEnabled()
}
