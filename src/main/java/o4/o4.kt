// Short names of androidx.compose.ui.input.pointer.util (package o4) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package o4

// ---- Issue 3: short names joined (s16-short) ----
typealias j_2 = androidx.compose.ui.input.pointer.util.VelocityTracker // ui VelocityTracker
