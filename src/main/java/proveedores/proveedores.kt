package proveedores

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** The providers matching a solicitud (the solicitud detail's section): app.ui.matching.SolicitudProvidersSection. */
@Composable
fun SolicitudProvidersSection(solicitudId: String, navController: NavController, categoria: String?) =
    app.ui.matching.SolicitudProvidersSection(solicitudId, navController, categoria)
