// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.metadata.deserialization,
// under the short names the restored code uses.
@file:Suppress("unused")

package bd

typealias h_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable // kotlin-reflect TypeTable
