/*
 * Pairs a loaded class with its Kotlin header. Identity depends on the class alone, since equals
 * and hashCode both ignore metadata.
 */
package reflect.loader

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class ReflectedClass(
    val javaClass: Class<*>,
    val metadata: KotlinClassHeader,
) {
    fun resourcePath(): String {
        // For the class a.b.C$D, this gives a/b/C$D.class.
        return javaClass.name.replace('.', '/') + ".class"
    }

    override fun equals(other: Any?): Boolean {
        return other is ReflectedClass && Intrinsics.areEqual(this.javaClass, other.javaClass)
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "${ReflectedClass::class.java.name}: $javaClass"
    }
}
