package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.viewmodel.SolicitudesViewModel

/**
 * The form to publish a solicitud on its own (the route solicitudes/nueva: the deep links' PublicarSolicitudTarget,
 * the deals tab's "Publicar una solicitud"): the same sheet as the solicitudes list's "+ Nueva". Closing it goes
 * back; publishing goes back too, or opens the new solicitud when the published sheet asks for it.
 */
@Composable
fun NuevaSolicitudScreen(userId: String?, navController: NavController, viewModel: SolicitudesViewModel = viewModel()) {
    Box(Modifier.fillMaxSize())
    SolicitudBottomSheet(
        userId = userId,
        onDismiss = { navController.popBackStack() },
        onCreated = { navController.popBackStack() },
        viewModel = viewModel,
        onOpenCreated = { id ->
            navController.navigate("solicitud/$id") { popUpTo("solicitudes/nueva") { inclusive = true } }
        },
    )
}
