// Short names of androidx.activity (package e) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package e

typealias f0_2 = androidx.activity.OnBackPressedDispatcher // activity OnBackPressedDispatcher

/** activity OnBackPressedDispatcher.addCallback(owner, callback) (BackHandler/PredictiveBackHandler's effects) */
fun androidx.activity.OnBackPressedDispatcher.a(owner: androidx.lifecycle.LifecycleOwner, callback: androidx.activity.OnBackPressedCallback) =
    addCallback(owner, callback)
