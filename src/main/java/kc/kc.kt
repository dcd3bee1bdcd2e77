// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.descriptors.runtime.components,
// under the short names the restored code uses.
@file:Suppress("unused")

package kc

typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass // kotlin-reflect ReflectKotlinClass
