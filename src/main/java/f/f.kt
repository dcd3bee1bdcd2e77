// Short names that the restored code uses for androidx.activity.compose / androidx.activity.result (package f).
@file:Suppress("unused")

package f

import androidx.activity.result.ActivityResultLauncher

/** activity ActivityResultLauncher.launch(input) */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.a(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)

/** activity-compose BackHandler's callback (BackHandlerKt$BackHandler$backCallback$1$1, whose constructor is package-private): back runs the latest onBack */
class e_2(private val currentOnBack: androidx.compose.runtime.State<() -> Unit>, enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() { currentOnBack.value() }
}

/** activity-compose BackHandlerKt$BackHandler$1$1 (package-private): BackHandler's SideEffect `backCallback.isEnabled = enabled`;
 *  its callback here is the tree's e_2, the stand-in for backCallback$1$1 */
fun c_2(backCallback: e_2, enabled: Boolean): () -> Unit = { backCallback.isEnabled = enabled }

/** activity-compose BackHandlerKt$BackHandler$3 (package-private; javap: enabled, onBack, $changed, $default): BackHandler's
 *  restart lambda, built through its constructor; the restored call passes (changed, defaults, onBack, enabled) */
@Suppress("UNCHECKED_CAST")
fun d_2(changed: Int, defaults: Int, onBack: () -> Unit, enabled: Boolean): (androidx.compose.runtime.Composer, Int) -> Unit =
    Class.forName("androidx.activity.compose.BackHandlerKt\$BackHandler\$3").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(enabled, onBack, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit
