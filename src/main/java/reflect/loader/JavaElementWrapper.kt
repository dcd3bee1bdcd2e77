/*
 * Presents a ReflectJavaElement as a SourceElement that never has a source file, and prints as
 * this class's name followed by the wrapped element.
 */
package reflect.loader

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

class JavaElementWrapper(val javaElement: ReflectJavaElement) : SourceElement {
    // kotlin-reflect RuntimeSourceElement.getContainingFile: SourceFile.NO_SOURCE_FILE
    override fun getContainingFile(): kotlin.reflect.jvm.internal.impl.descriptors.SourceFile = kotlin.reflect.jvm.internal.impl.descriptors.SourceFile.NO_SOURCE_FILE
    override fun toString(): String {

        return "${JavaElementWrapper::class.java.name}: $javaElement"
    }
}
