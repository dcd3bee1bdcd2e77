// k1.g2_2: runtime's SlotReader, internal to compose-runtime, so named here with the visibility check suppressed (as
// b2.kt does for FocusOwnerImpl).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

// runtime SlotReader (ComposerImpl.insertMovableContentGuarded's lambda captures (this, offsetChanges, reader, to))
internal typealias g2_2 = androidx.compose.runtime.SlotReader
