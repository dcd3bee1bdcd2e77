// Short names of Compose runtime's androidx.compose.runtime.changelist (runtime 1.7), as the restored code uses them.
@file:Suppress("unused")

package l1

// ComposerChangeListWriter.changeList's type: ComposerImpl.insertMovableContentGuarded's lambda takes
// (ComposerImpl, ChangeList, SlotReader, MovableContentStateReference), the restored caso 26 constructor's shape
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias a_2 = androidx.compose.runtime.changelist.ChangeList // runtime ChangeList
