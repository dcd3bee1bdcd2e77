package c0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The kinds of c0.i_2 that built files construct while i_2.kt (the app's merged click callback, ~150 errors) is out
 * of the build. When i_2.kt comes in, its own kinds stand for these and this file goes.
 * Kind 9 (ChatScreenLambda9 variant 0's pull-to-refresh): marks the state refreshing, runs the suspending refresh
 * (i_2.kt's a0.c_2 coroutine, case 12 in a0/a0.kt) and clears the mark when it ends.
 * Kind 19 (home/BarrioSelectorContent.java, the canton's row): as i_2.kt's kind 19, closes the "Cerca de ti" sheet
 * (HomeViewModel.dismissOverlays, joined in c0/i_2Joins.kt) and opens the canton's barrios.
 */
class i_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (kind) {
            9 -> {
                val scope = first as CoroutineScope
                val refresh = second as suspend () -> Unit
                val refreshing = third as androidx.compose.runtime.MutableState<Any?>
                scope.launch {
                    refreshing.value = true
                    try { refresh() } finally { refreshing.value = false }
                }
            }
            19 -> {
                val viewModel = first as com.renvonex.app.viewmodel.HomeViewModel
                val navController = second as androidx.navigation.NavController
                val canton = third as String
                viewModel.dismissOverlays()
                g1.e_2.z("red_barrios_del_canton?canton=", android.net.Uri.encode(canton), navController, null, 6)
            }
            else -> error("c0.i_2 kind $kind is in i_2.kt, out of the build")
        }
    }
}
