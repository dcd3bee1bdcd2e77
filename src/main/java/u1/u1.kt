// Short names that the restored code uses for androidx.compose.runtime.snapshots (package u1).
@file:Suppress("unused")

package u1

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T> // runtime SnapshotStateList (mutableStateListOf's list)

// ---- Issue 3: short names joined (s16-short) ----
typealias g_2 = androidx.compose.runtime.snapshots.Snapshot // runtime Snapshot

// ---- Issue 3: short names joined (s16-sc) ----
// runtime SnapshotStateObserver (t_2.d = observeReads(scope, onValueChangedForScope, block))
typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
