/*
 * Draws a team panel in Compose: a card that opens the user's own zone, one row per team entry
 * with an Elegir or Cancelar button, and a body that depends on the team's state.
 * PantallaDelEquipo reads the panel on the IO dispatcher into the salida state and rebuilds it
 * whenever the recarga counter changes. Buttons inside the panel only write state (dialogo,
 * cancelar, retirar, recarga), often through manejarAccionDeCobertura, and the screen draws the
 * matching dialog on the next composition. While a cancel or retire call runs, enCurso holds its
 * id, which is passed down so the matching row's Cancelar button is disabled.
 */
package com.renvonex.app.ui.screens.red

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.AccionDeCobertura
import com.renvonex.app.data.AccionDeLaFila
import com.renvonex.app.data.EntradaTuEquipo
import com.renvonex.app.data.EquipoSalida
import com.renvonex.app.data.ErroresDeLaJerarquia
import com.renvonex.app.data.EstadoDelEquipo
import com.renvonex.app.data.FilaDelEquipo
import com.renvonex.app.data.ZonaDelTablero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.PedirAbrirDialog
import tema.coloresRed
import tema.ColorAcento

/**
 * UI del equipo: tarjeta de la zona propia, filas del equipo con su acción
 * (Elegir/Cancelar), el panel según el estado del equipo y la pantalla que lo
 * carga y reacciona a las acciones de cobertura.
 */

@Composable
fun TuZonaEquipoCard(equipo: EntradaTuEquipo, onAbrir: () -> Unit) {
    val colores = coloresRed()
    // The clip comes before background and border so both follow the rounded corners, and
    // clickable comes before padding so taps on the padding also call onAbrir.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(colores.fondo)
            .border(1.dp, colores.borde, RoundedCornerShape(14.dp))
            .clickable(onClick = onAbrir)
            .padding(14.dp)
            .testTag("red.tuZona.equipo"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take all remaining width, which pushes the chevron to
        // the end of the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(equipo.titulo, color = colores.texto, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(equipo.sub, color = colores.texto, fontSize = 12.sp)
        }
        Text("›", color = colores.texto, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Draws one team row; postulando only disables the Cancelar button and never affects Elegir. Test
 * tags are built from zonaId, so two rows with the same zonaId get the same tags.
 */
@Composable
fun FilaDelEquipoRow(
    f: FilaDelEquipo,
    postulando: Boolean,
    onElegir: () -> Unit,
    onCancelar: () -> Unit,
) {
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val colores = coloresRed()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
            .testTag("red.equipo.fila.${f.zonaId}"),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Text(f.zona, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // conPropio changes both the colour and the weight of the subtitle, so rows where it is
        // true stand out from the dimmed ones.
        Text(
            f.sub,
            color = if (f.conPropio) colores.texto else tenue,
            fontSize = 13.sp,
            fontWeight = if (f.conPropio) FontWeight.Medium else FontWeight.Normal,
        )
        // extra and nota are copied into locals so the null check smart-casts them; a null value
        // draws no line at all.
        val extra = f.extra
        if (extra != null) Text(extra, color = ColorAcento, fontSize = 12.sp)
        val nota = f.nota
        if (nota != null) Text(nota, modifier = Modifier.testTag("red.equipo.nota.${f.zonaId}"), color = tenue, fontSize = 11.sp)
        // The row's accion picks at most one button, and NINGUNA leaves the row without an action.
        when (f.accion) {
            AccionDeLaFila.ELEGIR ->
                Button(
                    onClick = onElegir,
                    modifier = Modifier.padding(top = 6.dp).testTag("red.equipo.elegir.${f.zonaId}"),
                ) { Text("Elegir") }
            // Cancelar is disabled while this row's invitation is the pending operation, so a
            // second cancel cannot start before the reload.
            AccionDeLaFila.CANCELAR ->
                OutlinedButton(
                    onClick = onCancelar,
                    modifier = Modifier.padding(top = 6.dp).testTag("red.equipo.cancelar.${f.zonaId}"),
                    enabled = !postulando,
                ) { Text("Cancelar") }
            AccionDeLaFila.NINGUNA -> Unit
        }
    }
}

@Composable
fun EquipoSalidaContent(
    salida: EquipoSalida,
    invitacionPendienteId: String?,
    onReintentar: () -> Unit,
    onElegir: (FilaDelEquipo) -> Unit,
    onCancelar: (FilaDelEquipo) -> Unit,
    onInvitarAlShell: ((ZonaDelTablero) -> Unit)?,
    onPedirAbrir: ((AccionDeCobertura) -> Unit)?,
) {
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    // Exactly one body is drawn for each state; PAUSA shows only the text from
    // ErroresDeLaJerarquia.pausa().
    when (salida.estado) {
        EstadoDelEquipo.PAUSA ->
            Text(ErroresDeLaJerarquia.pausa(), modifier = Modifier.testTag("red.equipo.pausa"), color = tenue)
        // Nothing is drawn for CIERRA (no action left) here; PantallaDelEquipo reacts to it with a toast and,
        // outside the board, by going back.
        EstadoDelEquipo.CIERRA -> Unit
        EstadoDelEquipo.ERROR ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null aviso shows an empty line above the retry button. Reintentar only calls
                // onReintentar, and the caller decides how to reload.
                Text(salida.aviso ?: "", fontWeight = FontWeight.SemiBold)
                Button(onClick = onReintentar) { Text("Reintentar") }
            }
        EstadoDelEquipo.LISTO -> {
            val cob = salida.cobertura
            // A non-null cobertura replaces the whole zone view: the header, summary, sections and
            // footer below are then skipped.
            if (cob != null) {
                // The coverage card only learns whether some operation is pending, not which one.
                // The card's actions go to onPedirAbrir; a district's own open goes to the shell as its zone.
                renderCoverage(
                    cob,
                    invitacionPendienteId != null,
                    { accion -> onPedirAbrir?.invoke(accion) },
                    onInvitarAlShell?.let { abrir -> { ficha -> abrir(ZonaDelTablero(ficha.id, ficha.zona)) } },
                )
            } else {
                // The zone view draws the header, the summary box, each section's title with its
                // rows, and then the footer, in that order.
                val colores = coloresRed()
                // Encabezado de la zona.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(salida.sup ?: "", color = colores.texto, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Text(salida.sub ?: "", color = tenue, fontSize = 13.sp)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                        .padding(14.dp)
                        .testTag("red.equipo.resumen"),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(salida.resumen ?: "", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    val resto = salida.resto
                    if (resto != null) Text(resto, color = tenue, fontSize = 13.sp)
                }
                // Sections and their rows are drawn in list order, so an empty secciones list
                // leaves only the summary and footer.
                for (sec in salida.secciones) {
                    TituloDeSeccion(sec.titulo)
                    for (f in sec.filas) {
                        // Example: if invitacionPendienteId is "inv-7", only the row whose
                        // invitacionId is "inv-7" gets postulando = true, so only its Cancelar
                        // button is disabled.
                        FilaDelEquipoRow(
                            f = f,
                            postulando = invitacionPendienteId == f.invitacionId,
                            onElegir = { onElegir(f) },
                            onCancelar = { onCancelar(f) },
                        )
                    }
                }
                // A null pie still takes a line as empty text.
                Text(salida.pie ?: "", color = tenue, fontSize = 12.sp)
            }
        }
    }
}

// Carga el panel del equipo, lo muestra (embebido o con su propio Scaffold) y
// abre los diálogos de invitar, pedir abrir, cancelar invitación y retirar pedido.
@Composable
fun PantallaDelEquipo(
    zonaId: String?,
    navController: NavController,
    trace: String?,
    tableroAbierto: Boolean = false,
    providerId: String? = null,
    onAbrirTablero: ((ZonaDelTablero) -> Unit)? = null,
    onInvitarAlShell: ((ZonaDelTablero) -> Unit)? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the last panel read. It stays null until the first load finishes and is not cleared
    // during later reloads.
    val salida = remember { mutableStateOf<EquipoSalida?>(null) }
    // True only while the load effect runs. It matters only when no panel is there yet.
    val cargando = remember { mutableStateOf(false) }
    // A reload counter: each increment restarts the load effect keyed on it. Retry, a successful
    // PedirAbrir and a finished cancel or retire all bump it.
    val recarga = remember { mutableIntStateOf(0) }
    // When non-null, the cancel-confirmation dialog is shown. Dismissing or confirming sets it
    // back to null.
    val cancelar = remember { mutableStateOf<ConfirmarCancelar?>(null) }
    val retirar = remember { mutableStateOf<AccionDeCobertura.RetirarPedido?>(null) }
    // The invite or open-request dialog that is open, if any. manejarAccionDeCobertura sets it and
    // the dialog's close callbacks clear it.
    val dialogo = remember { mutableStateOf<DialogoDelEquipo?>(null) }
    // The id of the cancel or retire call in flight. It takes precedence over providerId as the
    // pending id passed to the panel.
    val enCurso = remember { mutableStateOf<String?>(null) }

    // Se vuelve a leer al cambiar de zona o al pedir una recarga.
    LaunchedEffect(zonaId, recarga.intValue) {
        cargando.value = true
        // The read runs off the main thread, and its result replaces the whole panel at once. A
        // change of zona or recarga cancels the running read and starts a new one.
        salida.value = withContext(Dispatchers.IO) { leerElEquipo(zonaId) }
        cargando.value = false
    }

    val estado = salida.value?.estado
    // Keyed on the state rather than the panel, so the toast fires once when the state becomes
    // CIERRA. A reload that gives CIERRA again does not fire it again.
    LaunchedEffect(estado) {
        // Sin acción posible: se avisa y, fuera del tablero, se vuelve atrás.
        if (estado == EstadoDelEquipo.CIERRA) {
            Toast.makeText(context, salida.value?.aviso ?: "", Toast.LENGTH_SHORT).show()
            // Embedded in the board there is no own back stack entry to pop, so the screen stays.
            if (!tableroAbierto) navController.popBackStack()
        }
    }

    // One body for both layouts: the caller passes the modifier, either full width when embedded
    // or the Scaffold's inner padding.
    val contenido: @Composable (Modifier) -> Unit = { modifier ->
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val panel = salida.value
            if (panel == null) {
                // The spinner shows only before the first panel arrives; on a reload the old panel
                // stays visible until the new one replaces it.
                if (cargando.value) CircularProgressIndicator()
            } else {
                EquipoSalidaContent(
                    salida = panel,
                    invitacionPendienteId = enCurso.value ?: providerId,
                    onReintentar = { recarga.intValue++ },
                    onElegir = { fila ->
                        navController.navigate("red_equipo_elegir/${Uri.encode(fila.zonaId)}?canton=${Uri.encode("")}")
                    },
                    onCancelar = { fila ->
                        fila.invitacionId?.let { id -> cancelar.value = ConfirmarCancelar(id, fila.zona, null) }
                    },
                    onInvitarAlShell = onInvitarAlShell,
                    onPedirAbrir = { accion ->
                        manejarAccionDeCobertura(navController, onAbrirTablero, dialogo, salida, cancelar, retirar, accion)
                    },
                )
            }
        }
    }

    // When tableroAbierto is true, the body is drawn inline with no top bar; otherwise the
    // Scaffold adds a back button and the zone name as its title.
    if (tableroAbierto) {
        contenido(Modifier.fillMaxWidth())
    } else {
        Scaffold(
            topBar = {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { navController.popBackStack() }) { Text("‹") }
                    Text(salida.value?.zonaNombre ?: "", fontWeight = FontWeight.Bold)
                }
            },
            content = { padding -> contenido(Modifier.padding(padding)) },
        )
    }

    // At most one of the invite and open-request dialogs is shown, decided by the type held in
    // dialogo.
    when (val d = dialogo.value) {
        is DialogoInvitar ->
            InvitarAcaModal(d.datos, trace, { dialogo.value = null })
        is DialogoPedirAbrir ->
            PedirAbrirDialog(
                d.zonaId,
                d.zonaNombre,
                d.equipoNombre,
                { dialogo.value = null },
                { mensaje: String ->
                    Toast.makeText(context, mensaje, Toast.LENGTH_SHORT).show()
                    // On success, the dialog closes first and then the panel reloads, so the new
                    // state reflects the request.
                    dialogo.value = null
                    recarga.intValue++
                },
            )
        null -> Unit
    }

    // The pending entry is captured in a local, so the confirm action still has its id and name
    // after cancelar is cleared.
    val porCancelar = cancelar.value
    if (porCancelar != null) {
        AlertDialog(
            onDismissRequest = { cancelar.value = null },
            confirmButton = {
                TextButton(onClick = {
                    cancelar.value = null
                    enCurso.value = porCancelar.invitacionId
                    scope.launch {
                        // The cancel call runs on IO. Only after it returns is enCurso cleared and
                        // a reload requested, so the row stays disabled during the call.
                        withContext(Dispatchers.IO) { hacerCancelarPedidoEquipo(context, porCancelar.invitacionId) }
                        enCurso.value = null
                        recarga.intValue++
                    }
                }) { Text("Cancelar invitación") }
            },
            dismissButton = { TextButton(onClick = { cancelar.value = null }) { Text("Volver") } },
            text = { Text("¿Cancelar la invitación de ${porCancelar.nombre}?") },
        )
    }

    // Captured the same way as porCancelar, so pedidoId survives clearing retirar.
    val porRetirar = retirar.value
    if (porRetirar != null) {
        // The same sequence as the cancel dialog. Here the pending id is the request id (what the
        // retire call takes) rather than an invitation id.
        AlertDialog(
            onDismissRequest = { retirar.value = null },
            confirmButton = {
                TextButton(onClick = {
                    retirar.value = null
                    enCurso.value = porRetirar.pedidoId
                    scope.launch {
                        // After the retire call returns, the pending id is cleared and the panel
                        // reloads, the same order as the cancel flow.
                        withContext(Dispatchers.IO) { hacerRetirarPedidoEquipo(context, porRetirar.pedidoId) }
                        enCurso.value = null
                        recarga.intValue++
                    }
                }) { Text("Retirar") }
            },
            dismissButton = { TextButton(onClick = { retirar.value = null }) { Text("Volver") } },
            text = { Text("¿Retirar el pedido?") },
        )
    }
}

// Reacción a una acción de cobertura: navega a elegir, abre el tablero o deja
// preparado el diálogo que corresponde.
fun manejarAccionDeCobertura(
    navController: NavController,
    onAbrirTablero: ((ZonaDelTablero) -> Unit)?,
    dialogo: MutableState<DialogoDelEquipo?>,
    salida: MutableState<EquipoSalida?>,
    cancelar: MutableState<ConfirmarCancelar?>,
    retirar: MutableState<AccionDeCobertura.RetirarPedido?>,
    cobertura: AccionDeCobertura,
) {
    // Every branch either navigates or writes one state holder; the dialogs appear when
    // PantallaDelEquipo recomposes with that state. Both Elegir branches go to the same route: a
    // district passes its canton name (empty if null), and a canton always passes an empty canton.
    when (cobertura) {
        is AccionDeCobertura.ElegirDeDistrito ->
            navController.navigate(
                "red_equipo_elegir/${Uri.encode(cobertura.zonaId)}?canton=${Uri.encode(cobertura.cantonNombre ?: "")}",
            )
        is AccionDeCobertura.ElegirDeCanton ->
            navController.navigate("red_equipo_elegir/${Uri.encode(cobertura.zonaId)}?canton=${Uri.encode("")}")
        is AccionDeCobertura.AbrirTablero ->
            if (onAbrirTablero != null) {
                // When the screen is inside a board that supplies onAbrirTablero, the zone opens
                // there instead of on a new route.
                onAbrirTablero(ZonaDelTablero(cobertura.zonaId, cobertura.zonaNombre))
            } else {
                // Without that callback, the board route is opened with the zone id, and a null
                // zonaId becomes an empty zona parameter.
                navController.navigate("red_equipo?zona=${Uri.encode(cobertura.zonaId ?: "")}")
            }
        is AccionDeCobertura.InvitarAca -> dialogo.value = DialogoInvitar(cobertura.datos)
        is AccionDeCobertura.PedirAbrir ->
            dialogo.value = DialogoPedirAbrir(cobertura.zonaId, cobertura.zonaNombre, salida.value?.zonaNombre)
        is AccionDeCobertura.Cancelar ->
            cancelar.value = ConfirmarCancelar(cobertura.invitacionId, cobertura.nombre, null)
        is AccionDeCobertura.RetirarPedido -> retirar.value = cobertura
    }
}
