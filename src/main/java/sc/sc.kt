// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors,
// under the short names the restored code uses.
@file:Suppress("unused")

package sc

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor // kotlin-reflect LazyJavaClassDescriptor

typealias p_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope // kotlin-reflect LazyJavaClassMemberScope (r = nestedClassIndex, s = generatedNestedClassNames, t = enumEntryIndex)
typealias x_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope // kotlin-reflect LazyJavaPackageScope (o = ownerDescriptor; its classes memo takes a FindClassRequest)
