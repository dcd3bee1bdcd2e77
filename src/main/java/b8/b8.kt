// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) Java-class loading, under the short names the
// restored code uses.
package b8

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext // kotlin-reflect LazyJavaResolverContext
