// Short package vb: kotlin.ranges (stdlib), joined to the real classes (GUIDE rules 1-5).
package vb

// kotlin.ranges IntRange: DatePickerState's yearRange ("years", "range"), a lazy list's nearest-items range
typealias g_2 = kotlin.ranges.IntRange

// kotlin.ranges IntProgressionIterator is internal to the stdlib: joined to its public base IntIterator
typealias f_2 = kotlin.collections.IntIterator
// kotlin.ranges IntProgressionIterator.hasNext (its private field j): the iterator's hasNext()
val kotlin.collections.IntIterator.j: Boolean get() = hasNext()
