// The restorer's readable package `flow`: kotlinx-coroutines flows. (flow.FlowSource, app/actions/ManoContinuacion.kt,
// is not declared here.)
package flow

typealias SharedValue = kotlinx.coroutines.flow.MutableStateFlow<Any?> // kotlinx.coroutines StateFlowImpl (a MutableStateFlow)

// kotlinx.coroutines StateFlowImpl.updateState(expectedState, newState), private: with no expected state it is setValue,
// which R8 inlined to this call; only that form is called.
fun SharedValue.update(expected: Nothing?, newValue: Any?) {
    value = newValue
}
