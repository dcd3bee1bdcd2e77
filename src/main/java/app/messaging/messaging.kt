// Short names of package app.messaging joined to the real library classes.
package app.messaging

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

// kotlin-reflect KotlinClassFinder.Result.KotlinClass (what ReflectKotlinClassFinder.findKotlinClass returns)
typealias m_2 = KotlinClassFinder.Result.KotlinClass
// Its construction as the restored call writes it: the int is R8's class id of the merged class group (14 here),
// not a value of KotlinClass; byteContent stays at its default (null), as in kotlin-reflect's findKotlinClass.
fun m_2(kotlinJvmBinaryClass: KotlinJvmBinaryClass, @Suppress("UNUSED_PARAMETER") r8ClassId: Int): m_2 =
    KotlinClassFinder.Result.KotlinClass(kotlinJvmBinaryClass, null)
