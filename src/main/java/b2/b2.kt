@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // o_2 names compose ui's internal FocusOwnerImpl
// Short names of androidx.compose.ui.focus (package b2) joined to the real library classes.
package b2

internal typealias o_2 = androidx.compose.ui.focus.FocusOwnerImpl // ui FocusOwnerImpl (the FocusManager the platform provides)
/** ui FocusOwnerImpl.clearFocus(force, refreshFocusEvents, clearOwnerFocus = true, focusDirection), as R8 outlined it: b(focusDirection, force, refreshFocusEvents); FocusManager.clearFocus(force) calls it with (Exit = 8, force, true) */
internal fun androidx.compose.ui.focus.FocusOwnerImpl.b(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean =
    clearFocus(force, refreshFocusEvents, true, androidx.compose.ui.focus.FocusDirection(focusDirection))

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias c0_2 = androidx.compose.ui.focus.FocusTargetNode // ui FocusTargetNode (FocusOwnerImpl.focusSearch's nodes; "Focus search landed at the root.")
