// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.utils,
// under the short names the restored code uses.
@file:Suppress("unused")

package ee

typealias f_2<E> = kotlin.reflect.jvm.internal.impl.utils.SmartList<E> // kotlin-reflect SmartList
