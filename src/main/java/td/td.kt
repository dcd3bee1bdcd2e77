// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors,
// under the short names the restored code uses.
@file:Suppress("unused")

package td

typealias h_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor // kotlin-reflect DeserializedClassDescriptor (s = c, its DeserializationContext)
typealias a_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations // kotlin-reflect DeserializedAnnotations(storageManager, compute)
