// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) class headers, package
// kotlin.reflect.jvm.internal.impl.load.kotlin.header, under the short names the restored code uses.
package wf

typealias f_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader // kotlin-reflect KotlinClassHeader (reflect.loader.ReflectedClass = ReflectKotlinClass's class and header)
