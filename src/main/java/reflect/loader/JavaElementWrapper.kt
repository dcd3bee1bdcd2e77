package reflect.loader

import fc.q0_2
import lc.r_2

class JavaElementWrapper(val javaElement: r_2) : q0_2 {
    // kotlin-reflect RuntimeSourceElement.getContainingFile: SourceFile.NO_SOURCE_FILE
    override fun getContainingFile(): kotlin.reflect.jvm.internal.impl.descriptors.SourceFile = kotlin.reflect.jvm.internal.impl.descriptors.SourceFile.NO_SOURCE_FILE
    override fun toString(): String {

        // Output is the class name, a colon and the wrapped element's text.
        return "${JavaElementWrapper::class.java.name}: $javaElement"
    }
}
