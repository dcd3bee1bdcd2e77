@file:JvmName("h1_m3")
@file:Suppress("unused")

// Short package h1 = androidx.compose.material3.internal (R8-shortened names; GUIDE rules 1-5). The Java holder d0_2 beside
// this file takes the restored calls that pass a Composer; the @Composable below gives it a plain JVM name.
package h1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// ---- types (Issue 3, s48-lib; internal, as their library types are internal to material3) ----
internal typealias x_2 = androidx.compose.material3.internal.CalendarModel // material3.internal CalendarModel
internal typealias z_2 = androidx.compose.material3.internal.CalendarModelImpl // material3.internal CalendarModelImpl
internal typealias a0_2 = androidx.compose.material3.internal.CalendarMonth // material3.internal CalendarMonth
internal typealias w_2 = androidx.compose.material3.internal.CalendarDate // material3.internal CalendarDate
internal typealias c0_2 = androidx.compose.material3.internal.DateInputFormat // material3.internal DateInputFormat
internal typealias n_2 = androidx.compose.material3.internal.AnchoredDraggableState<*> // material3.internal AnchoredDraggableState
internal typealias p0_2 = androidx.compose.material3.internal.DraggableAnchors<Any?> // material3.internal DraggableAnchors
internal typealias l_2 = androidx.compose.material3.internal.AnchoredDragScope // material3.internal AnchoredDragScope

// ---- fields (R8 names follow the constructor's order) ----
/** CalendarModel.locale (field a) */
internal val androidx.compose.material3.internal.CalendarModel.a: java.util.Locale get() = locale
/** CalendarMonth.startUtcTimeMillis (field e, after year, month, numberOfDays, daysFromStartOfWeekToFirstOfMonth) */
internal val androidx.compose.material3.internal.CalendarMonth.e: Long get() = startUtcTimeMillis
/** DateInputFormat.patternWithoutDelimiters (field c, after patternWithDelimiters, delimiter) */
internal val androidx.compose.material3.internal.DateInputFormat.c: String get() = patternWithoutDelimiters

// material3.internal ProvideContentColorTextStyle(contentColor, textStyle, content) (h1.d0_2.d)
@Composable
@JvmName("d0_2_d")
fun d0ProvideContentColorTextStyle(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
    androidx.compose.material3.internal.ProvideContentColorTextStyle(Color(contentColor.toULong()), textStyle, content)
}
