// The restorer's readable package `versions`: kotlin-reflect's metadata versions.
package versions

typealias VersionNumber = kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion // kotlin-reflect BinaryVersion
