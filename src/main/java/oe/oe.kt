// Short names of kotlinx.coroutines.flow (package oe) joined to the real library classes.
package oe

// coroutines StateFlowKt (the MutableStateFlow factory's file class)
object k0_2 {
    // coroutines MutableStateFlow(value)
    @JvmStatic fun <T> c(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
