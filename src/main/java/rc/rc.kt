// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.load.java.lazy,
// under the short names the restored code uses.
package rc

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations // kotlin-reflect LazyJavaAnnotations

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents // kotlin-reflect JavaResolverComponents
