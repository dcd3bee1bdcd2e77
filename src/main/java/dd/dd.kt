// Short names of package dd joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package dd

// kotlin-reflect JvmMetadataVersion (KotlinClassFinder.findKotlinClassOrContent(classId, jvmMetadataVersion))
typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
