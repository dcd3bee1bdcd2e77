// The restorer's readable package `names`: kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.
package names

typealias ClassIdentifier = kotlin.reflect.jvm.internal.impl.name.ClassId // kotlin-reflect ClassId
