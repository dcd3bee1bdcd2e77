/*
 * Converts a ClassId to a JVM class name, loads that name through the held class loader and wraps
 * the result in m_2. It returns null whenever either lookup yields null.
 */
package reflect.loader

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import io.sentry.util.c_2
import io.sentry.util.d_2
import app.messaging.m_2

class ClassLoaderFinder(val classLoader: ClassLoader) {

    fun findKotlinClass(
        classId: ClassId,
        jvmMetadataVersion: JvmMetadataVersion
    ): m_2? {
        // Nested names become binary names, so Outer.Inner turns into Outer$Inner, and package a.b
        // then gives a.b.Outer$Inner.
        val className = classId.relativeClassName.asString().replace('.', '$')

        val packageName = classId.packageFqName
        // When isRoot is true, the name is used without a prefix, so no leading dot appears.
        val targetClass = if (!packageName.isRoot) {

            "$packageName.$className"
        } else className
        val loadedClass = c_2.z(targetClass, classLoader)
        if (loadedClass != null) {
            val compiledKt = d_2.o(loadedClass)
            if (compiledKt != null) {

                return m_2(compiledKt, 14)
            }
        }
        return null
    }
}
