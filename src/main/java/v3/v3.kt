// Short names of androidx.compose.ui.viewinterop (package v3) joined to the real library classes (GUIDE rules 1-5).
package v3

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias s_2 = androidx.compose.ui.viewinterop.AndroidViewHolder // ui AndroidViewHolder (internal; view, isDrawing; its layoutNode's drawBehind)
