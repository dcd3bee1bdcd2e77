// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure,
// under the short names the restored code uses.
@file:Suppress("unused")

package lc

typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass // kotlin-reflect ReflectJavaClass

typealias r_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement // kotlin-reflect ReflectJavaElement

typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField // kotlin-reflect ReflectJavaField (LazyJavaClassMemberScope.enumEntryIndex's values)
