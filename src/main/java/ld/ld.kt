// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil,
// under the short names the restored code uses.
package ld

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

// kotlin-reflect descriptorUtils.kt (DescriptorUtilsKt)
object d_2 {
    @JvmStatic fun g(descriptor: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor) // fqNameSafe
}

fun FqName.i(): FqNameUnsafe = toUnsafe() // FqName.toUnsafe
