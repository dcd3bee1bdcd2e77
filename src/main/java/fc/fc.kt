// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) descriptors, package
// kotlin.reflect.jvm.internal.impl.descriptors, under the short names the restored code uses.
package fc

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias u0_2 = TypeParameterDescriptor // kotlin-reflect TypeParameterDescriptor
typealias j_2 = ClassifierDescriptorWithTypeParameters // kotlin-reflect ClassifierDescriptorWithTypeParameters
typealias f_2 = ClassDescriptor // kotlin-reflect ClassDescriptor
typealias g_2 = ClassKind // kotlin-reflect ClassKind

fun TypeParameterDescriptor.E(): Variance = variance // TypeParameterDescriptor.getVariance
fun TypeParameterDescriptor.k(): SimpleType = defaultType // ClassifierDescriptor.getDefaultType
fun ClassifierDescriptorWithTypeParameters.n(): List<TypeParameterDescriptor> = declaredTypeParameters // getDeclaredTypeParameters
fun ClassDescriptor.d(): ClassKind = kind // ClassDescriptor.getKind

typealias q0_2 = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement // kotlin-reflect SourceElement

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor // kotlin-reflect CallableDescriptor (DescriptorEquivalenceForOverrides' { x, y -> x == a && y == b })
typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor // kotlin-reflect CallableMemberDescriptor (OverridingStrategy.inheritanceConflict's arguments)
typealias l_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor // kotlin-reflect DeclarationDescriptor
