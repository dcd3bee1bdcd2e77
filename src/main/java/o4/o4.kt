// Short names of androidx.compose.ui.input.pointer.util (package o4) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package o4

typealias j_2 = androidx.compose.ui.input.pointer.util.VelocityTracker // ui VelocityTracker

/** ui VelocityTracker.addPosition(timeMillis, position) (the drag handlers' `a(change.b, change.c)`: uptime and position) */
fun j_2.a(timeMillis: Long, position: androidx.compose.ui.geometry.Offset) = addPosition(timeMillis, position)
