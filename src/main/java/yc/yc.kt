// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.load.kotlin.header,
// under the short names the restored code uses.
@file:Suppress("unused")

package yc

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind // kotlin-reflect KotlinClassHeader.Kind
