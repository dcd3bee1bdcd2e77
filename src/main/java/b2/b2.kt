// Short names of androidx.compose.ui.focus (package b2) joined to the real library classes (GUIDE rules 1-5).
package b2

typealias v_2 = androidx.compose.ui.focus.FocusRequester // ui FocusRequester
