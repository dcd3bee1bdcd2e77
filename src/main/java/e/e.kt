// Short names of androidx.activity (package e) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package e

// ---- Issue 3: short names joined (s16-short) ----
typealias f0_2 = androidx.activity.OnBackPressedDispatcher // activity OnBackPressedDispatcher
