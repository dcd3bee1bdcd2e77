// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.metadata,
// under the short names the restored code uses.
@file:Suppress("unused")

package zc

typealias p0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type // kotlin-reflect ProtoBuf.Type
typealias x_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function // kotlin-reflect ProtoBuf.Function
typealias f0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property // kotlin-reflect ProtoBuf.Property
typealias x0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter // kotlin-reflect ProtoBuf.ValueParameter

typealias s_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry // kotlin-reflect ProtoBuf.EnumEntry (EnumEntryClassDescriptors' enumEntryProtos values)
