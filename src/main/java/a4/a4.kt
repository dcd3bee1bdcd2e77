// Short names that the restored code uses for androidx.core.content (package a4).
@file:Suppress("unused")

package a4

typealias c_2 = androidx.core.content.ContextCompat // core ContextCompat
