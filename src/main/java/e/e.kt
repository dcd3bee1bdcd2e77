// Short names of androidx.activity (package e) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package e

// ---- Issue 3: short names joined (s16-short) ----
typealias f0_2 = androidx.activity.OnBackPressedDispatcher // activity OnBackPressedDispatcher

// ---- s50-app ----
/** activity OnBackPressedDispatcher.addCallback(owner, callback) (BackHandler/PredictiveBackHandler's effects) */
fun androidx.activity.OnBackPressedDispatcher.a(owner: androidx.lifecycle.LifecycleOwner, callback: androidx.activity.OnBackPressedCallback) =
    addCallback(owner, callback)
