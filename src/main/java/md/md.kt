// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.resolve.jvm,
// under the short names the restored code uses.
package md

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

// kotlin-reflect JvmClassName statics
object b_2 {
    @JvmStatic fun e(classId: ClassId): String = JvmClassName.internalNameByClassId(classId) // internalNameByClassId
}
