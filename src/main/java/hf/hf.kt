// Short names of kotlinx.serialization.descriptors (package hf) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package hf

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder // serialization ClassSerialDescriptorBuilder

typealias i_2 = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL // serialization SerialKind.CONTEXTUAL (k = the object)
typealias j_2 = kotlinx.serialization.descriptors.SerialKind.ENUM // serialization SerialKind.ENUM (k = the object)
