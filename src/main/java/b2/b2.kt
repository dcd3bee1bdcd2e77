// Short names of androidx.compose.ui.focus (package b2) joined to the real library classes (GUIDE rules 1-5).
package b2

typealias v_2 = androidx.compose.ui.focus.FocusRequester // ui FocusRequester
/** ui FocusRequester.requestFocus$default(requester, focusDirection, mask, marker) with the default direction (static short name b) */
fun androidx.compose.ui.focus.FocusRequester.Companion.b(requester: androidx.compose.ui.focus.FocusRequester) = requester.requestFocus()
