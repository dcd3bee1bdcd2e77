/*
 * Shows one invitation and lets the user accept it with a chosen option or decline it.
 * InvitationScreen loads the invitation JSON through RedJerarquiaApi and turns it into an
 * InvitacionSalida with TextosDeLaInvitacion. InvitationDetail then draws that value and reports
 * taps back through callbacks. Accept and decline run as coroutines that turn the API answer into
 * a ResultadoDeAceptar, and onAcceptResult then clears the shared enviando flag, shows any notice,
 * and either opens the embajador screen or bumps recargaToken, which makes the load effect run
 * again.
 */
@file:JvmName("RedInvitationScreens")

package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import com.renvonex.app.data.BotonExtraDeInvitacion
import com.renvonex.app.data.DestinoDelBotonExtra
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquia
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.FilaDeInvitacionEnTuRed
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.ResultadoDeAceptar
import com.renvonex.app.data.TextosDeLaInvitacion
import kotlinx.coroutines.launch
import theme.redColors

/**
 * One invitation row in the Tu red list, showing only the row's text. Because clickable comes
 * before padding, the whole row including its padding is the tap target, and the tag is applied to
 * that same area.
 */
@Composable
internal fun InvitationRowItem(red: FilaDeInvitacionEnTuRed, onAbrir: () -> Unit) {
    val colores = redColors()
    // clip comes before background and border so both follow the 14dp rounded shape; reordering
    // them would give square corners behind the rounded outline.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(colores.fondo)
            .border(1.dp, colores.borde, RoundedCornerShape(14.dp))
            .clickable(onClick = onAbrir)
            .padding(14.dp)
            .testTag("red.tuRed.invitacion"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("🦐", fontSize = 18.sp)
        Text(
            red.texto,
            Modifier.weight(1f).padding(horizontal = 10.dp),
            color = colores.tenue,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
        )
        // The chevron is only a visual hint; the tap is handled by the row's clickable, not by
        // this Text.
        Text(
            "›", color = colores.tenue,
            fontSize = 22.sp,
            fontWeight = FontWeight.ExtraBold,
        )
    }
}

/**
 * Has no state of its own: everything shown comes from salida, and every tap is passed to a
 * callback. It emits its items straight into the caller's Column, so the caller's spacing
 * separates them. salida.formulario picks between a short text-only layout and the full acceptance
 * form.
 */
@Composable
internal fun InvitationDetail(
    salida: InvitacionSalida,
    enviando: Boolean,
    onElegir: (String) -> Unit,
    onAceptar: () -> Unit,
    onAhoraNo: () -> Unit,
    onExtra: (BotonExtraDeInvitacion) -> Unit,
    onVerZona: (String) -> Unit,
    onCerrar: () -> Unit,
) {
    // A 60% onSurface tint, used only for the optional inicio and vence lines.
    val atenuado = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val colores = redColors()
    // The close button is drawn before the formulario check, so both layouts have it at the top
    // end, labeled with salidaAdentro.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onCerrar, modifier = Modifier.testTag("red.invitacion.cerrar")) {
            Text(salida.salidaAdentro)
        }
    }
    // Sin formulario: solo el texto y los botones que abren una zona.
    if (!salida.formulario) {
        Text(
            salida.texto.orEmpty(),
            Modifier.testTag("red.invitacion.texto"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        // Only buttons with a non-null abreZona are drawn here; others are skipped. For example,
        // botones [A with zona "x", B with zona null] gives one button that calls onVerZona("x").
        // Every such button carries the same test tag.
        for (b in salida.botones) {
            val zona = b.abreZona
            if (zona != null) {
                Button(
                    onClick = { onVerZona(zona) },
                    modifier = Modifier.fillMaxWidth().testTag("red.invitacion.verZona"),
                ) {
                    Text(b.texto)
                }
            }
        }
        // Returning here stops composition of this function, so none of the form below appears in
        // the text-only layout.
        return
    }
    Box(
        Modifier.size(64.dp).clip(CircleShape).background(colores.acento),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(38.dp), tint = Color.White)
    }
    // A null sup shows as an empty line rather than being removed, as with the other orEmpty
    // texts.
    Text(
        salida.sup.orEmpty().uppercase(),
        color = colores.tenue,
        fontSize = 11.sp,
        fontWeight = FontWeight.ExtraBold,
        letterSpacing = 1.sp,
    )
    Text(
        salida.titulo.orEmpty(),
        Modifier.testTag("red.invitacion.titulo"),
        fontSize = 24.sp,
        fontWeight = FontWeight.ExtraBold,
    )
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            salida.motivo.orEmpty(),
            Modifier.testTag("red.invitacion.motivo"),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
        )
        Text(
            salida.firma.orEmpty(),
            color = colores.tenue,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        TituloDeSeccion(salida.queEsTitulo.orEmpty())
        // Each queEs entry becomes its own bullet line; an empty list leaves only the section
        // title.
        for (punto in salida.queEs) {
            Text("•  $punto", fontSize = 14.sp)
        }
    }
    Text(
        salida.aclaracion.orEmpty(),
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colores.fondo)
            .border(1.dp, colores.borde, RoundedCornerShape(12.dp))
            .padding(12.dp),
        color = colores.tenue,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
    // Unlike the orEmpty texts, inicio is left out entirely when it is null.
    salida.inicio?.let {
        Text(it,
            Modifier.testTag("red.invitacion.inicio"),
            color = atenuado,
            fontSize = 13.sp)
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(salida.preguntaTitulo.orEmpty(), fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Options share the row equally through weight(1f). Which option looks selected
            // depends only on salida.elegida matching the option text, so the selection lives with
            // the caller and onElegir only reports the tap. Two options with the same text would
            // both look selected.
            salida.opciones.forEach { op ->
                val sel = (salida.elegida == op)
                Box(
                    Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (sel) colores.fondo else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                        .border(
                            if (sel) 2.dp else 1.dp,
                            if (sel) colores.borde else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                            RoundedCornerShape(12.dp),
                        )
                        .clickable { onElegir(op) }
                        .padding(vertical = 14.dp)
                        .testTag("red.invitacion.titulo.$op"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        op,
                        color = if (sel) colores.tenue else MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (sel) FontWeight.ExtraBold else FontWeight.Medium,
                    )
                }
            }
        }
    }
    salida.vence?.let {
        Text(it,
            Modifier.testTag("red.invitacion.vence"),
            color = atenuado,
            fontSize = 13.sp)
    }
    // The notice block appears only when aviso is non-null, and botonExtra is read only inside it,
    // so the extra button never shows without a notice.
    salida.aviso?.let { aviso ->
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(ColorDeAviso.copy(alpha = 0.1f))
                .padding(12.dp)
                .testTag("red.invitacion.aviso"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(aviso,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium)
            salida.botonExtra?.let { btnExtra ->
                OutlinedButton(
                    onClick = { onExtra(btnExtra) },
                    modifier = Modifier.testTag("red.invitacion.extra"),
                    enabled = btnExtra.habilitado && !enviando,
                ) {
                    Text(btnExtra.texto)
                }
            }
        }
    }
    // El primer botón acepta; los demás posponen la invitación.
    salida.botones.forEachIndexed { i, b ->
        if (i == 0) {
            Button(
                onClick = onAceptar,
                modifier = Modifier.fillMaxWidth().testTag("red.invitacion.acepto"),
                enabled = b.habilitado == true && !enviando,
            ) {
                // While sending, a spinner replaces the label and the button is already disabled
                // by enviando.
                if (enviando) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text(b.texto)
                }
            }
        } else {
            TextButton(
                onClick = onAhoraNo,
                modifier = Modifier.fillMaxWidth().testTag("red.invitacion.ahoraNo"),
                enabled = b.habilitado == true && !enviando,
            ) {
                Text(b.texto)
            }
        }
    }
}

/**
 * Holds the screen's state and wires the load, the view record, accept, decline and the extra
 * actions to InvitationDetail. enviando is set to true before each request starts and is cleared
 * in onAcceptResult. Incrementing recargaToken reloads the invitation.
 */
@Composable
fun InvitationScreen(
    codigo: String?,
    origen: String?,
    navController: NavHostController,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val config by RemoteConfig.state.collectAsState()
    // Holds the loaded invitation JSON; it stays null until a load returns an Ok answer.
    val datos = remember { mutableStateOf<kotlinx.serialization.json.c_2?>(null) }
    val cargando = remember { mutableStateOf(false) }
    val fallo = remember { mutableStateOf(false) }
    val recargaToken = remember { mutableIntStateOf(0) }
    // Only the chosen option uses rememberSaveable, so it survives recreation while the rest
    // resets and the load effect fetches the data again.
    val elegida = rememberSaveable { mutableStateOf<String?>(null) }
    val enviando = remember { mutableStateOf(false) }
    val confirmarRechazo = remember { mutableStateOf(false) }

    // Se vuelve a cargar cada vez que cambia el código o se pide una recarga.
    LaunchedEffect(codigo, recargaToken.intValue) {
        cargarInvitacion(codigo, fallo, datos, cargando)
    }
    // Rebuilt only when the data, the embajadorEnElInicio setting or the chosen option changes;
    // choosing an option rebuilds salida, which is how elegida reaches InvitationDetail.
    val salida = remember(datos.value, config.embajadorEnElInicio, elegida.value) {
        TextosDeLaInvitacion.invitacion(datos.value, config.embajadorEnElInicio, elegida.value)
    }
    // Runs once per distinct salida.id, passing origen as the uid argument; with a null id or a
    // blank origen nothing is stored.
    LaunchedEffect(salida.id) {
        registrarInvitacionVista(salida, origen, context)
    }
    Scaffold { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // While loading, the spinner replaces the whole detail, including its close button.
            if (cargando.value) {
                CircularProgressIndicator()
            } else {
                // For the extra button, the district confirmation runs only when the destino is
                // CONFIRMAR_DISTRITO and distritoId, canton, the invitation id and the chosen
                // option are all present. In any other case abrirDestinoExtra handles it, and that
                // does nothing for CONFIRMAR_DISTRITO, so an incomplete district case has no
                // effect.
                InvitationDetail(
                    salida = salida,
                    enviando = enviando.value,
                    onElegir = { elegida.value = it },
                    onAceptar = {
                        setBooleanState(enviando, true)
                        scope.launch {
                            // The request runs in the composition's coroutine scope; its result is
                            // handed to onAcceptResult, which clears enviando and decides whether
                            // to navigate or reload.
                            onAcceptResult(navController, enviando, context, recargaToken, aceptarInvitacion(salida, elegida.value))
                        }
                    },
                    onAhoraNo = { setBooleanState(confirmarRechazo, true) },
                    onExtra = { extra ->
                        val id = salida.id
                        val badge = elegida.value
                        // "Sí, vivo en X" (falta_tu_distrito): confirmDistrictAndAccept saves the district, then accepts.
                        if (extra.destino == DestinoDelBotonExtra.CONFIRMAR_DISTRITO && extra.distritoId != null &&
                            extra.canton != null && id != null && badge != null) {
                            // Setting enviando before launching disables all buttons at once, so a
                            // second tap can't start a parallel request.
                            setBooleanState(enviando, true)
                            scope.launch {
                                // Receives enviando, navController and recargaToken, so finishing
                                // the district flow is left to that function.
                                confirmDistrictAndAccept(extra.distritoId, extra.canton, id, badge, salida, context, enviando, navController, recargaToken)
                            }
                        } else abrirDestinoExtra(navController, extra)
                    },
                    onVerZona = { navController.navigate(it) },
                    onCerrar = { navController.popBackStack() },
                )
            }
        }
    }

    // The dialog is drawn outside the Scaffold, so it shows even while loading. Only the confirm
    // button sends the decline; dismissing or tapping outside just closes it.
    if (confirmarRechazo.value) {
        val confirmacion = TextosDeLaInvitacion.confirmarRechazo(salida)
        AlertDialog(
            onDismissRequest = { setBooleanState(confirmarRechazo, false) },
            confirmButton = {
                TextButton(onClick = {
                    setBooleanState(confirmarRechazo, false)
                    setBooleanState(enviando, true)
                    scope.launch {
                        onAcceptResult(navController, enviando, context, recargaToken, rechazarInvitacion(salida))
                    }
                }) {
                    Text(confirmacion.si)
                }
            },
            dismissButton = {
                TextButton(onClick = { setBooleanState(confirmarRechazo, false) }) {
                    Text(confirmacion.no)
                }
            },
            title = { Text(confirmacion.texto) },
        )
    }
}

/**
 * The one setter used by every callback to flip a Boolean state.
 */
fun setBooleanState(roundedBorder: MutableState<Boolean>, flag: Boolean) {
    roundedBorder.value = flag
}

/**
 * Always clears the sending flag first, then shows aviso as a long Toast if there is one.
 * nombramiento comes before recarga: when both are true, the screen only navigates to
 * red_embajador and does not reload. launchSingleTop stops a second copy of that screen being
 * added if it is already on top.
 */
fun onAcceptResult(
    navController: NavController,
    visible: MutableState<Boolean>,
    context: Context,
    recarga: MutableIntState,
    aceptar: ResultadoDeAceptar,
) {
    setBooleanState(visible, false)
    aceptar.aviso?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    when {
        aceptar.nombramiento -> navController.navigate("red_embajador") { launchSingleTop = true }
        // Increasing the token restarts the load effect in InvitationScreen, which fetches the
        // invitation again.
        aceptar.recarga -> recarga.intValue += 1
    }
}

/**
 * Loads the invitation [codigo] (mi_invitacion_de_embajador): its JSON goes to [datos]; [fallo] is set when
 * the call gives no answer; [cargando] is on while the call runs.
 */
internal suspend fun cargarInvitacion(
    codigo: String?,
    fallo: MutableState<Boolean>,
    datos: MutableState<kotlinx.serialization.json.JsonObject?>,
    cargando: MutableState<Boolean>,
) {
    // The loading flag is set before the request so the screen shows the spinner while it runs.
    cargando.value = true
    val respuesta = RedJerarquiaApi.miInvitacion(codigo)
    // Any answer other than Ok gives a null json, which sets fallo and clears datos, so old data
    // is never kept after a failed reload.
    val json = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    fallo.value = json == null
    datos.value = json
    cargando.value = false
}

/**
 * Marks the invitation on screen as seen by [uid] (the key RedJerarquia.claveInvitacionVista in the
 * "renvonex_red" preferences), so Tu red doesn't offer it again on its own.
 */
internal fun registrarInvitacionVista(salida: InvitacionSalida, uid: String?, context: Context) {
    // The flag is stored only when both the invitation id and uid are present; apply() writes it
    // in the background.
    val id = salida.id
    if (id != null && !uid.isNullOrBlank()) {
        context.getSharedPreferences("renvonex_red", Context.MODE_PRIVATE).edit()
            .putBoolean(RedJerarquia.claveInvitacionVista(uid, id), true).apply()
    }
}

/** "Acepto": accepts the invitation with the chosen badge; the answer read against the invitation on screen. */
internal suspend fun aceptarInvitacion(salida: InvitacionSalida, elegida: String?): ResultadoDeAceptar {
    // Without an id or a chosen option, no request is made and resultadoDeAceptar gets a null json
    // along with the invitation on screen.
    val id = salida.id
    // Acepto is enabled only with an invitation and a chosen badge; without them there is no call to make.
    val json = if (id != null && elegida != null) {
        (RedJerarquiaApi.aceptar(id, elegida) as? RedDeConfianza.Respuesta.Ok)?.json
    } else {
        null
    }
    return TextosDeLaInvitacion.resultadoDeAceptar(json, salida)
}

/**
 * "Decir que no": declines the invitation; its notice, and whether the list is reloaded, in the form the
 * accept result takes (onAcceptResult).
 */
internal suspend fun rechazarInvitacion(salida: InvitacionSalida): ResultadoDeAceptar {
    val id = salida.id
    // A missing id or any answer other than Ok gives resultadoDeRechazar a null json.
    val json = if (id != null) (RedJerarquiaApi.rechazar(id) as? RedDeConfianza.Respuesta.Ok)?.json else null
    // Maps the decline result onto the accept form: nombramiento is always false, so declining
    // never opens red_embajador, and recarga is true if either recarga or cierra is. For example,
    // recarga=false and cierra=true gives recarga=true, so the invitation is loaded again.
    val rechazo = TextosDeLaInvitacion.resultadoDeRechazar(json, salida)
    // The accept form has no "close": a declined invitation (cierra) is reloaded, so the screen shows it no
    // longer open.
    return ResultadoDeAceptar(aviso = rechazo.aviso, nombramiento = false, recarga = rechazo.recarga || rechazo.cierra)
}

/** The extra button's destination (verify identity, edit profile, where you live), as Tu red's barrio screens open it. */
internal fun abrirDestinoExtra(navController: NavHostController, extra: BotonExtraDeInvitacion) {
    // The when covers every destino; CONFIRMAR_DISTRITO does nothing here, so it takes effect only
    // through InvitationScreen's district path.
    when (extra.destino) {
        DestinoDelBotonExtra.VERIFICAR -> navController.navigate("identity_verification")
        DestinoDelBotonExtra.PERFIL -> navController.navigate("edit_profile")
        DestinoDelBotonExtra.DONDE_VIVIS -> navController.navigate("donde_vivis")
        // The district confirmation is InvitationScreen's own (confirmDistrictAndAccept, ConfirmDistrictAndAccept.kt).
        DestinoDelBotonExtra.CONFIRMAR_DISTRITO -> Unit
    }
}
