// Short names of com.google.android.datatransport.runtime.dagger.internal (transport-runtime, package y7) joined to
// the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package y7

/** transport-runtime DoubleCheck */
object a_2 {
    /** transport-runtime DoubleCheck.provider(delegate) */
    @JvmStatic fun <T> a(delegate: javax.inject.Provider<T>): javax.inject.Provider<T> =
        com.google.android.datatransport.runtime.dagger.internal.DoubleCheck.provider(delegate)
}
