// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) types, package kotlin.reflect.jvm.internal.impl.types,
// under the short names the restored code uses.
package vd

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt

typealias w_2 = KotlinType // kotlin-reflect KotlinType
typealias z0_2 = UnwrappedType // kotlin-reflect UnwrappedType
typealias a0_2 = SimpleType // kotlin-reflect SimpleType
typealias q_2 = FlexibleType // kotlin-reflect FlexibleType
typealias l0_2 = TypeConstructor // kotlin-reflect TypeConstructor
typealias o0_2 = TypeProjection // kotlin-reflect TypeProjection
typealias a1_2 = Variance // kotlin-reflect Variance

// kotlin-reflect TypeProjectionBase: the compiled app holds TypeProjectionImpl and StarProjectionImpl
// merged into one class; its three constructors are these three functions.
typealias f0_2 = TypeProjectionBase
fun f0_2(type: KotlinType): TypeProjectionBase = TypeProjectionImpl(type) // TypeProjectionImpl(type)
fun f0_2(type: KotlinType, projection: Variance): TypeProjectionBase = TypeProjectionImpl(projection, type) // TypeProjectionImpl(projection, type)
fun f0_2(typeParameter: TypeParameterDescriptor): TypeProjectionBase = StarProjectionImpl(typeParameter) // StarProjectionImpl

fun KotlinType.x0(): TypeConstructor = constructor // KotlinType.getConstructor
fun KotlinType.v0(): List<TypeProjection> = arguments // KotlinType.getArguments
fun KotlinType.A0(): UnwrappedType = unwrap() // KotlinType.unwrap
fun KotlinType.w0(): TypeAttributes = attributes // KotlinType.getAttributes
fun UnwrappedType.D0(newAttributes: TypeAttributes): UnwrappedType = replaceAttributes(newAttributes) // UnwrappedType.replaceAttributes
val FlexibleType.i: SimpleType get() = lowerBound // FlexibleType.lowerBound
val FlexibleType.j: SimpleType get() = upperBound // FlexibleType.upperBound
fun TypeConstructor.a(): ClassifierDescriptor? = declarationDescriptor // TypeConstructor.getDeclarationDescriptor
fun TypeConstructor.h(): KotlinBuiltIns = builtIns // TypeConstructor.getBuiltIns
fun TypeProjection.b(): KotlinType = type // TypeProjection.getType
fun TypeProjection.c(): Boolean = isStarProjection // TypeProjection.isStarProjection

// Static functions of kotlin-reflect's types package that the compiled app holds in one class.
object c_2 {
    // KotlinTypeFactory.flexibleType
    @JvmStatic fun e(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    // TypeWithEnhancement.kt inheritEnhancement
    @JvmStatic fun h(type: UnwrappedType, origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(type, origin)

    // TypeSubstitution.kt SimpleType.replace(newArguments, newAttributes = attributes), called in its
    // $default form: bit 2 of defaults leaves the attributes as they are.
    @JvmStatic fun q(type: SimpleType, newArguments: List<TypeProjection>, newAttributes: TypeAttributes?, defaults: Int): SimpleType =
        TypeSubstitutionKt.replace(type, newArguments, if ((defaults and 2) != 0 || newAttributes == null) type.attributes else newAttributes)

    // TypeAttributes.kt TypeAttributes.replaceAnnotations
    @JvmStatic fun r(attributes: TypeAttributes, annotations: Annotations): TypeAttributes =
        TypeAttributesKt.replaceAnnotations(attributes, annotations)
}

// kotlin-reflect TypeUtils
object x0_2 {
    // TypeUtils.makeNullableAsSpecified: the unwrapped type with the nullability given
    @JvmStatic fun g(type: KotlinType, nullable: Boolean): UnwrappedType = type.unwrap().makeNullableAsSpecified(nullable)
}
