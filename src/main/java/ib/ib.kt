// Short names of the kotlin stdlib's platform implementations (package ib) (GUIDE rules 1-5).
package ib

import java.lang.reflect.Method

// kotlin internal.PlatformImplementations.ReflectThrowable (private to the stdlib): b is its getSuppressed Method,
// looked up the same way (null where Throwable has none)
object a_2 {
    @JvmField val b: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
}
