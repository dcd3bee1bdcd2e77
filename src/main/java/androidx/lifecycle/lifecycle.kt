@file:JvmName("LifecycleShortNames")

package androidx.lifecycle

// Short names of the Lifecycle library (lifecycle 2.8.7).

typealias b1 = ViewModel // lifecycle ViewModel
typealias r_2 = Lifecycle // lifecycle Lifecycle
typealias y_2 = LifecycleOwner // lifecycle LifecycleOwner
typealias p_2 = Lifecycle.Event // lifecycle Lifecycle.Event
typealias q_2 = Lifecycle.State // lifecycle Lifecycle.State
typealias w_2 = LifecycleEventObserver // lifecycle LifecycleEventObserver
typealias l_2 = LifecycleObserver // lifecycle LifecycleObserver (Lifecycle.removeObserver's parameter)

// lifecycle ViewModelKt.getViewModelScope
object w0_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope // lifecycle ViewModel.viewModelScope
}

// lifecycle Lifecycle.State.isAtLeast
fun Lifecycle.State.a(state: Lifecycle.State): Boolean = isAtLeast(state)

// lifecycle SavedStateHandle.set(key, value)
fun SavedStateHandle.a(key: String, value: Any?) = set(key, value)
