@file:JvmName("MandadoComponents")

package app.syteto.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.model.formatCRC
import i18n.localized
import kotlinx.coroutines.launch

/** The errand screens' busy flag as read by their click guards (start errand, the "Iniciar" button). */
fun leerBooleano(estado: MutableState<Boolean>): Boolean = estado.value

/**
 * The errand in progress as ongoingErrandScreen shows it under its title: its state, its step with the progress bar,
 * a block if any and the route's rows (MandadoRespuestaContent's other kinds).
 */
@Composable
fun mostrarMandadoEnCurso(respuesta: MandadoEnCursoRespuesta, t: (String) -> String) {
    val estado = SytetoSuper.estado(respuesta.estado)
    if (estado.isNotEmpty()) {
        Text(text = localized(estado), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
    SytetoSuper.pasoDe(respuesta)?.let { paso ->
        Text(text = localized(paso), fontSize = 13.sp)
        androidx.compose.material3.LinearProgressIndicator(
            progress = { SytetoSuper.progreso(respuesta) },
            modifier = Modifier.fillMaxWidth()
        )
    }
    SytetoPantalla.textoDelBloqueo(respuesta, t)?.let {
        Text(text = it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
    }
    for (fila in SytetoPantalla.recorrido(respuesta, t)) {
        Text(
            text = (if (fila.estado == SytetoPantalla.EstadoDeFila.HECHA) "✅ " else "• ") + fila.titulo +
                (fila.monto?.let { " · " + formatCRC(it) } ?: ""),
            modifier = Modifier.testTag(tag = "mandado.en_curso.fila.${fila.id}"),
            fontSize = 13.sp
        )
    }
}

/** What is paid for the errand under its payment title, as ongoingErrandScreen ends (MandadoRespuestaContent kinds 0 and 1). */
@Composable
fun mostrarPagos(respuesta: MandadoEnCursoRespuesta, t: (String) -> String) {
    SytetoPantalla.totalParaPagar(respuesta)?.let { total ->
        sectionLabel(rotulo = SytetoPantalla.tituloDelPago(respuesta, t)) {
            Text(text = formatCRC(total), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** AlturaContent's content: an empty gap [altura] dp tall, the one value the restored lambda hands on. */
@Composable
fun mostrarAltura(altura: Float) {
    androidx.compose.foundation.layout.Spacer(Modifier.height(altura.dp))
}

/**
 * Written from TextSpacingContent's call: the string resource [id] at the size [tamano] with the letter spacing
 * [espaciado] (both packed text units), in [color] when given.
 */
@JvmName("mostrarTextoEspaciado")
@Composable
fun mostrarTextoEspaciado(id: Int, tamano: androidx.compose.ui.unit.TextUnit, espaciado: androidx.compose.ui.unit.TextUnit, color: androidx.compose.ui.graphics.Color?) {
    Text(androidx.compose.ui.res.stringResource(id), fontSize = tamano, letterSpacing = espaciado, color = color ?: androidx.compose.ui.graphics.Color.Unspecified)
}

/**
 * Written from PuntoMapContent's call: the errand's "Cómo llegar" block for [punto]: the doer's current destination
 * label (SytetoPantalla.destinoActual) and the two buttons that open the point in the maps app or in Waze
 * (MapNavigationAction modes 0 and 1, the labels as AbrirEnNavegacionButton draws them through [t]).
 */
@Composable
fun mostrarPuntoDelMandado(respuesta: MandadoEnCursoRespuesta, punto: com.renvonex.app.data.Punto, t: (String) -> String) {
    val context = androidx.compose.ui.platform.LocalContext.current
    Text(text = t(SytetoPantalla.COMO_LLEGAR), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    SytetoPantalla.destinoActual(respuesta, t)?.let { Text(text = it.etiqueta, fontSize = 13.sp) }
    androidx.compose.foundation.layout.Row {
        androidx.compose.material3.TextButton(onClick = { MapNavigationAction(punto, context, 0).invoke() }) {
            Text(text = t(SytetoPantalla.ABRIR_EN_MAPAS))
        }
        androidx.compose.material3.TextButton(onClick = { MapNavigationAction(punto, context, 1).invoke() }) {
            Text(text = t(SytetoPantalla.ABRIR_EN_WAZE))
        }
    }
}

/**
 * Written from RespuestaDetailContent's call: the errand in progress (mostrarMandadoEnCurso) and, when [conPunto]
 * is set and a [punto] is known, its "Cómo llegar" block (mostrarPuntoDelMandado).
 */
@Composable
fun mostrarDetalleDelMandado(respuesta: MandadoEnCursoRespuesta, conPunto: Boolean, punto: com.renvonex.app.data.Punto?, t: (String) -> String) {
    mostrarMandadoEnCurso(respuesta, t)
    if (conPunto && punto != null) {
        mostrarPuntoDelMandado(respuesta, punto, t)
    }
}

/**
 * Written from NavigationAction's call: opens the deal's room ("deal/<tratoId>", AppGraph's DealScreen route); with
 * [reemplazar] the screen it leaves goes off the back stack.
 */
fun navegarASalaDeTrato(navController: androidx.navigation.NavController, tratoId: String, reemplazar: Boolean) {
    val actual = navController.currentDestination?.route
    navController.navigate("deal/$tratoId") {
        if (reemplazar && actual != null) popUpTo(actual) { inclusive = true }
    }
}

/**
 * Written from RespuestaLoadAction's call: rereads the errand of [respuesta] (SytetoRed.enCurso on its solicitud id,
 * as ongoingErrandScreen does after a marked step) into [respuestaState]; a failed read puts Syteto's general error,
 * through [t], in [errorState]; [alTerminar] runs after either.
 */
fun recargarTrato(
    respuesta: MandadoEnCursoRespuesta,
    scope: kotlinx.coroutines.CoroutineScope,
    respuestaState: MutableState<MandadoEnCursoRespuesta>,
    errorState: MutableState<String?>,
    alTerminar: () -> Unit,
    t: (String) -> String
) {
    val id = respuesta.mandado?.id ?: return
    scope.launch {
        val nueva = app.renvonex.nav.UiEffect.withDeliveredFlag(com.renvonex.app.data.SytetoRed.enCurso(id))
        if (nueva != null) {
            respuestaState.value = nueva
            errorState.value = null
        } else {
            errorState.value = t(com.renvonex.app.data.Syteto.texto(null))
        }
        alTerminar()
    }
}

/**
 * Written from its two callers (chat ChatSolicitudCoroutine kind 2 on the bank's return, ResumeMessageObserver kind 1 on
 * resume, each once one of [ids] asks to be reread): rereads the list's first mandado in [scope] through
 * [releerReservaLambda], which takes the same values in this order. Guess: the first id (the restored name).
 */
fun requestFirstItem(
    ids: List<String>,
    scope: kotlinx.coroutines.CoroutineScope,
    cargando: MutableState<Boolean>,
    error: MutableState<String?>,
    traducir: (String) -> String,
    alTerminar: () -> Unit
) {
    val mandadoId = ids.first()
    scope.launch { releerReservaLambda(mandadoId, cargando, error, traducir, alTerminar) }
}
