/*
 * Data class holding the found and expected versions, the optional compiler and language versions,
 * the file path and the class id of a version mismatch.
 */
package app.messaging

import names.ClassIdentifier
import versions.VersionNumber

data class IncompatibleVersionErrorData(
    @JvmField val actualVersion: Any,
    @JvmField val compilerVersion: Any?,
    @JvmField val languageVersion: VersionNumber?,
    @JvmField val expectedVersion: VersionNumber,
    @JvmField val filePath: String,
    @JvmField val classId: ClassIdentifier
)
