@file:JvmName("ProtobufShortNames")

package androidx.datastore.preferences.protobuf

// Short names found in this package. j1_2 is R8's merged exception class: its no-argument form is
// what the Kotlin compiler throws from an exhaustive `when` (the (String, Int) form used once in
// shared/LoginSupport.kt is another class merged into it, not declared here).

typealias j1_2 = NoWhenBranchMatchedException // kotlin NoWhenBranchMatchedException

// The (message, 0) form of j1_2: MapLibre's CalledFromWorkerThreadException(message) (ThreadUtils.checkThread)
fun j1_2(message: String, kind: Int): Throwable = org.maplibre.android.exceptions.CalledFromWorkerThreadException(message)
