// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) built-ins, package
// kotlin.reflect.jvm.internal.impl.builtins, under the short names the restored code uses.
package cc

typealias i_2 = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns // kotlin-reflect KotlinBuiltIns
