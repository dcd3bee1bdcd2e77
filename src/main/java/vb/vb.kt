// Short package vb: kotlin.ranges (stdlib), joined to the real classes (GUIDE rules 1-5).
package vb

// kotlin.ranges IntRange: DatePickerState's yearRange ("years", "range"), a lazy list's nearest-items range
typealias g_2 = kotlin.ranges.IntRange

