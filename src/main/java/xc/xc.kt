// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.load.kotlin,
// under the short names the restored code uses.
package xc

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl

// kotlin-reflect TypeMappingConfigurationImpl (an object)
object g_2 {
    @JvmField val d: TypeMappingConfigurationImpl = TypeMappingConfigurationImpl.INSTANCE // INSTANCE
}
