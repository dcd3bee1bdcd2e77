// Short names of kotlinx.coroutines.flow (package oe) joined to the real library classes (GUIDE rules 1-5).
package oe

typealias t0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T> // coroutines MutableStateFlow

// coroutines StateFlowImpl.setValue
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.i(value: T) { this.value = value }
