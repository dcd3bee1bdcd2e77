// Short names of the kotlin stdlib's exception helpers (package j3) (GUIDE rules 1-5).
package j3

// kotlin ExceptionsKt facade
object e_2 {
    @JvmStatic fun e(error: Throwable, exception: Throwable) = error.addSuppressed(exception) // kotlin Throwable.addSuppressed
}
