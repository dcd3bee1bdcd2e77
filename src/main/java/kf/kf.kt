// Short names of kotlinx.serialization.internal (kotlinx-serialization-core, package kf) joined to the real classes
// (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kf

import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.serializerNotRegistered

internal typealias y_2<T> = kotlinx.serialization.internal.EnumSerializer<T> // serialization EnumSerializer (createUnmarkedDescriptor)
internal typealias x_2 = kotlinx.serialization.internal.EnumDescriptor // serialization EnumDescriptor(serialName, elementsCount)
internal typealias j1_2 = kotlinx.serialization.internal.SerialDescriptorForNullable // serialization SerialDescriptorForNullable (capturedKClass unwraps it)
internal val j1_2.a: kotlinx.serialization.descriptors.SerialDescriptor get() = original // SerialDescriptorForNullable.original

// serialization StringSerializer: R8 made its descriptor the static field b (PolymorphicSerializer's "type" element)
internal object p1_2 { val b: kotlinx.serialization.descriptors.SerialDescriptor get() = kotlinx.serialization.internal.StringSerializer.descriptor }

// SerializersKt.builtinSerializer's branches (javap, kotlinx-serialization-core 1.9.0). R8 merged the
// collection serializers into classes with a kind; each kind is the class its branch names (List, HashSet, Set; HashMap,
// Map; Map.Entry, Pair):
@Suppress("UNCHECKED_CAST")
internal fun d_2(element: kotlinx.serialization.KSerializer<*>, kind: Int): kotlinx.serialization.KSerializer<*> {
    val e = element as kotlinx.serialization.KSerializer<Any?>
    return when (kind) {
        0 -> kotlinx.serialization.internal.ArrayListSerializer(e) // serialization ArrayListSerializer
        1 -> kotlinx.serialization.internal.HashSetSerializer(e) // serialization HashSetSerializer
        else -> kotlinx.serialization.internal.LinkedHashSetSerializer(e) // serialization LinkedHashSetSerializer
    }
}
@Suppress("UNCHECKED_CAST")
internal fun e0_2(key: kotlinx.serialization.KSerializer<*>, value: kotlinx.serialization.KSerializer<*>, kind: Int): kotlinx.serialization.KSerializer<*> {
    val k = key as kotlinx.serialization.KSerializer<Any?>; val v = value as kotlinx.serialization.KSerializer<Any?>
    return if (kind == 0) kotlinx.serialization.internal.HashMapSerializer(k, v) // serialization HashMapSerializer
    else kotlinx.serialization.internal.LinkedHashMapSerializer(k, v) // serialization LinkedHashMapSerializer
}
@Suppress("UNCHECKED_CAST")
internal fun r0_2(key: kotlinx.serialization.KSerializer<*>, value: kotlinx.serialization.KSerializer<*>, kind: Int): kotlinx.serialization.KSerializer<*> {
    val k = key as kotlinx.serialization.KSerializer<Any?>; val v = value as kotlinx.serialization.KSerializer<Any?>
    return if (kind == 0) kotlinx.serialization.internal.MapEntrySerializer(k, v) // serialization MapEntrySerializer
    else kotlinx.serialization.internal.PairSerializer(k, v) // serialization PairSerializer
}
@Suppress("UNCHECKED_CAST") // serialization TripleSerializer(a, b, c)
internal fun q1_2(a: kotlinx.serialization.KSerializer<*>, b: kotlinx.serialization.KSerializer<*>, c: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*> =
    kotlinx.serialization.internal.TripleSerializer(a as kotlinx.serialization.KSerializer<Any?>, b as kotlinx.serialization.KSerializer<Any?>, c as kotlinx.serialization.KSerializer<Any?>)
@Suppress("UNCHECKED_CAST") // serialization ReferenceArraySerializer(kClass, elementSerializer)
internal fun i1_2(kClass: kotlin.reflect.KClass<Any>, element: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*> =
    kotlinx.serialization.internal.ReferenceArraySerializer(kClass, element as kotlinx.serialization.KSerializer<Any>)

// serialization's platform helpers R8 merged into one class: d = constructSerializerForGivenTypeArgs, i = serializerNotRegistered,
// h = kclass (KType's class)
internal object a1_2 {
    fun d(kClass: kotlin.reflect.KClass<*>, vararg args: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*>? =
        @Suppress("UNCHECKED_CAST")
        (kClass as kotlin.reflect.KClass<Any>).constructSerializerForGivenTypeArgs(*(args as Array<kotlinx.serialization.KSerializer<Any?>>))
    fun i(kClass: kotlin.reflect.KClass<*>): Nothing = kClass.serializerNotRegistered()
    fun h(type: kotlin.reflect.KType): kotlin.reflect.KClass<Any> = type.kclass()
}

// serialization PrimitivesKt (Primitives.kt's file class): a = its private BUILTIN_SERIALIZERS map, read only by
// serializerOrNull's `builtinSerializerOrNull()` (BUILTIN_SERIALIZERS[this]); handed on through that public-in-module accessor
internal object h1_2 {
    val a = Builtins
    object Builtins {
        operator fun get(kClass: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? = kClass.builtinSerializerOrNull()
    }
}
