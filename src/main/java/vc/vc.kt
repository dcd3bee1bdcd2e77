// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.load.java.structure,
// under the short names the restored code uses.
package vc

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner // kotlin-reflect JavaAnnotationOwner

typealias f_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind // kotlin-reflect LightClassOriginKind
