// Short names that the restored code uses for the Kotlin standard library package kotlin (package za).
@file:Suppress("unused")

package za

@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias o_2 = kotlin.Result.Failure // kotlin Result.Failure (internal; what createFailure returns)
