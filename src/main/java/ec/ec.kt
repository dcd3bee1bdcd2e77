// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.builtins.jvm,
// under the short names the restored code uses.
package ec

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

// kotlin-reflect JavaToKotlinClassMap (an object)
object d_2 {
    @JvmStatic fun f(kotlinFqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(kotlinFqName) // mapKotlinToJava
}
