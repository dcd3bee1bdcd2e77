// Short names that the restored code uses for androidx.compose.runtime.snapshots (package u1).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u1

// runtime SnapshotStateList's readable record (r_2.e(list) = list.getReadable$runtime_release(), static in the compiled code)
internal object r_2 { fun <T> e(list: androidx.compose.runtime.snapshots.SnapshotStateList<T>) = list.readable }
// runtime StateListStateRecord.list (field c after StateRecord's snapshotId, next): r_2.e(list).c = list.toList()
internal val <T> androidx.compose.runtime.snapshots.SnapshotStateList.StateListStateRecord<T>.c: List<T> get() = list

// createTransparentSnapshotWithNoParentReadObserver's three snapshot classes (constructor shapes by javap):
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias z_2 = androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot // runtime TransparentObserverMutableSnapshot (previous, read, write, merge, owns)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias a0_2 = androidx.compose.runtime.snapshots.TransparentObserverSnapshot // runtime TransparentObserverSnapshot (previous, read, merge, owns)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias l_2 = androidx.compose.runtime.snapshots.SnapshotIdSet // runtime SnapshotIdSet (the invalid set advanceGlobalSnapshot hands to a new snapshot)

// runtime SnapshotKt (file facade of Snapshot.kt): c = lock, k() = currentSnapshot(). Its other members the restored
// code reads (j = the global snapshot, a() = advanceGlobalSnapshot(), d = openSnapshots) are private to runtime.
object n_2 {
    @JvmStatic val c: Any get() = androidx.compose.runtime.snapshots.lock // runtime SnapshotKt.lock
    @JvmStatic fun k(): androidx.compose.runtime.snapshots.Snapshot = androidx.compose.runtime.snapshots.currentSnapshot() // runtime currentSnapshot()
}
