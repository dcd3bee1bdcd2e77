// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.name,
// under the short names the restored code uses.
@file:Suppress("unused")

package ed

typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName // kotlin-reflect FqName
typealias g_2 = kotlin.reflect.jvm.internal.impl.name.Name // kotlin-reflect Name
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId // kotlin-reflect ClassId
