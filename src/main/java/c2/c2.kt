// Short names of androidx.compose.ui.geometry (package c2) joined to the real library classes (GUIDE rules 1-5).
package c2

typealias c_2 = androidx.compose.ui.geometry.Rect // ui-geometry Rect
typealias b_2 = androidx.compose.ui.geometry.Offset // ui-geometry Offset
typealias e_2 = androidx.compose.ui.geometry.Size // ui-geometry Size
typealias d_2 = androidx.compose.ui.geometry.RoundRect // ui-geometry RoundRect
