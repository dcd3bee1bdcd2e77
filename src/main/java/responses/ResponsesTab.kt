package responses

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.matching.ParaVosContent

/**
 * The Solicitudes screen's third tab. The restored screen's third tab is "Para vos"
 * (SolicitudesScreenContent.ForYouTabLabel), whose content is ParaVosContent, taking the same
 * arguments.
 */
@Composable
fun ResponsesTab(userId: String?, navController: NavController, modifier: Modifier) =
    ParaVosContent(userId.orEmpty(), navController as NavHostController, modifier)
