// Short names of kotlinx.coroutines.flow (package oe) joined to the real library classes.
package oe

typealias t0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T> // coroutines MutableStateFlow

// coroutines StateFlowImpl.setValue
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.i(value: T) { this.value = value }

// coroutines StateFlowKt (the MutableStateFlow factory's file class)
object k0_2 {
    // coroutines MutableStateFlow(value)
    @JvmStatic fun <T> c(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}

// coroutines StateFlowImpl.updateState(expectedState, newState): no expected state sets the value
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.j(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)

typealias i_2 = kotlinx.coroutines.flow.FlowCollector<Any?> // coroutines FlowCollector
typealias h_2 = kotlinx.coroutines.flow.Flow<Any?> // coroutines Flow

typealias c0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?> // coroutines MutableStateFlow (a MutableStateFlow(false) property's declared type; its StateFlowImpl is t0_2)
