// Short names that the restored code uses for androidx.activity.compose / androidx.activity.result (package f).
@file:Suppress("unused")

package f

import androidx.activity.result.ActivityResultLauncher

typealias i_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *> // activity-compose ManagedActivityResultLauncher (rememberLauncherForActivityResult's launcher)

/** activity ActivityResultLauncher.launch(input) */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.a(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)

// ---- Issue 3 (s48-short) ----
/** activity-compose BackHandler's callback (BackHandlerKt$BackHandler$backCallback$1$1, whose constructor is package-private): back runs the latest onBack */
class e_2(private val currentOnBack: androidx.compose.runtime.State<() -> Unit>, enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() { currentOnBack.value() }
}

// ---- s50-app ----
typealias k = androidx.activity.OnBackPressedCallback // activity-compose PredictiveBackHandlerCallback (package-private; named by its public superclass, as DisposeHandler kind 8 casts it)
