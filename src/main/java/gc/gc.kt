// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) annotations, package
// kotlin.reflect.jvm.internal.impl.descriptors.annotations, under the short names the restored code uses.
package gc

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations // kotlin-reflect Annotations

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor // kotlin-reflect AnnotationDescriptor
