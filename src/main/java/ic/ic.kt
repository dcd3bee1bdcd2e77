// Short names of kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.impl (package ic) joined to the real library classes.
@file:Suppress("unused")

package ic

typealias r_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor // kotlin-reflect EnumEntrySyntheticClassDescriptor (v0 = static create(storage, enumClass, name, memberNames, annotations, source))

// kotlin-reflect SimpleFunctionDescriptorImpl (the function LazyJavaClassMemberScope.isVisibleAsFunctionInCurrentClass's
// lambda captures; R8 narrowed its SimpleFunctionDescriptor to the implementation)
typealias l0_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
// kotlin-reflect DeclarationDescriptorImpl (where that lambda's getName() is declared)
typealias m_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
