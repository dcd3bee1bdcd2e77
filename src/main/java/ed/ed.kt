// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.name,
// under the short names the restored code uses.
@file:Suppress("unused")

package ed

typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName // kotlin-reflect FqName
typealias g_2 = kotlin.reflect.jvm.internal.impl.name.Name // kotlin-reflect Name
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId // kotlin-reflect ClassId

// ClassId / FqName members as the restored ClassLoaderFinder calls them (R8 names):
val b_2.a: c_2 get() = packageFqName // kotlin-reflect ClassId.packageFqName
val b_2.b: c_2 get() = relativeClassName // kotlin-reflect ClassId.relativeClassName
fun c_2.b(): String = asString() // kotlin-reflect FqName.asString()
fun c_2.d(): Boolean = isRoot // kotlin-reflect FqName.isRoot
