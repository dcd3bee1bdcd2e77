package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A section header's tap (ProfileSectionContent4): [item] into [list] when absent, out when present. */
internal fun toggleSelection(list: SnapshotStateList<String>, item: String) {
    ToggleSelectionAction(list, item, 0).invoke() // the restored toggle
}
