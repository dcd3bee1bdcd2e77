// Short names of kotlinx.serialization.internal (kotlinx-serialization-core, package kf) joined to the real classes
// (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kf

internal typealias y_2<T> = kotlinx.serialization.internal.EnumSerializer<T> // serialization EnumSerializer (createUnmarkedDescriptor)
internal typealias x_2 = kotlinx.serialization.internal.EnumDescriptor // serialization EnumDescriptor(serialName, elementsCount)
internal typealias j1_2 = kotlinx.serialization.internal.SerialDescriptorForNullable // serialization SerialDescriptorForNullable (capturedKClass unwraps it)
internal val j1_2.a: kotlinx.serialization.descriptors.SerialDescriptor get() = original // SerialDescriptorForNullable.original

// serialization StringSerializer: R8 made its descriptor the static field b (PolymorphicSerializer's "type" element)
internal object p1_2 { val b: kotlinx.serialization.descriptors.SerialDescriptor get() = kotlinx.serialization.internal.StringSerializer.descriptor }
