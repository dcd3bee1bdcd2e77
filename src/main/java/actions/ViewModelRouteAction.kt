package actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.viewmodel.HomeViewModel

/**
 * A route action of the home's zone detail, as HomeServiceLambda.zonaDetailContent builds it. Kind
 * 20 is ZonaAcciones' "Ofrecé lo que sabés hacer": like the detail's other routes
 * (home.NavigationCallback) it clears the open detail and closes the sheet, then opens the
 * add-service screen. No caller builds another kind.
 */
class ViewModelRouteAction(
    private val viewModel: HomeViewModel,
    private val navController: NavController,
    private val detail: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 20) {
            detail.value = null
            viewModel.closeSheet()
            navController.navigate("add_service")
        }
    }
}
