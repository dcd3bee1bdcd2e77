package app.armado

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.viewmodel.SolicitudesViewModel
import kotlinx.coroutines.launch

/**
 * The guided builder of a request (route "armado"): [Armado] for PEDIR, whose result is saved as the
 * request sheet saves it (SolicitudesViewModel.saveSolicitud: a new solicitud of [userId], its place
 * mapped as ArmadoListoFormFiller maps it) and then opened ("solicitud/<id>"). "Prefiero escribirlo yo"
 * goes to the user's requests ("solicitudes"), where the written form is.
 */
@Composable
fun ArmadoDelPedido(userId: String, navController: NavHostController, textoInicial: String = "") {
    val solicitudes: SolicitudesViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var publicando by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var publicado by remember { mutableStateOf<String?>(null) }
    // The published request opens from the composition (the navigation's thread), not from the save's coroutine.
    LaunchedEffect(publicado) {
        publicado?.let { id -> navController.navigate("solicitud/$id") { popUpTo("armado") { inclusive = true } } }
    }
    Armado(
        que = QueSeArma.PEDIR,
        misZonas = null,
        alPublicar = { listo ->
            scope.launch {
                publicando = true
                error = null
                val id = solicitudes.saveSolicitud(
                    context, null, userId, listo.titulo.trim(), listo.descripcion.trim(), listo.categoria,
                    listo.canton.orEmpty(), listo.precio,
                    if (listo.lugar == LoQueSeEntiende.Lugar.A_DISTANCIA) "remote" else "in_person",
                    listo.paraCuando ?: ParaCuando.PORDEFECTO, null, false, PublicarSalida(false),
                )
                publicando = false
                if (id == null) error = "No se pudo publicar tu pedido" else publicado = id
            }
        },
        alEscribirloYo = { navController.navigate("solicitudes") },
        textoInicial = textoInicial,
        publicando = publicando,
        errorDePublicar = error,
    )
}
