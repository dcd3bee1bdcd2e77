/*
 * Draws the Compose screen that lists a canton's barrios in collapsible sections, the entry row
 * that leads to it, and the block that locates the user within the canton. barriosScreen takes a
 * per-canton view model, starts loading, and switches on the model's pantalla flow. Loading,
 * unavailable and error states are drawn inline, while a list becomes a LazyColumn whose first
 * item is ubicacionSection and whose other items are seccionItem cards, each drawing filaItem
 * rows. Locating goes through a permission check and request, then the private ubicar extension,
 * whose result becomes the search state that ubicacionSection shows. Open sections live in screen
 * state as a set of ids, and once the model names the user's district the list scrolls to it.
 */
@file:JvmName("BarriosDelCantonScreens") // the Java callers name the class BarriosDelCantonScreens

package com.renvonex.app.ui.screens.red.barrio

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.AlmacenDeDistritos
import android.content.Context
import androidx.compose.foundation.layout.Box
import app.deeplink.DeepLinkUrls
import com.renvonex.app.data.BarriosDelCanton.Pantalla
import com.renvonex.app.data.BarriosDelCanton.Ubicacion
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import kotlinx.coroutines.launch
import tema.ColorTokens

/** Pantalla + intento de ubicación + del detalle de una comunidad + navegación. */
@Composable
fun barriosScreen(cantonId: String?, navController: NavHostController) {
    // Keying the view model by canton id gives each canton its own instance, so moving from one
    // canton to another does not reuse the previous list. A null id reaches the constructor
    // through orEmpty().
    val modelo: BarriosDelCantonVm = viewModel(
        key = "barriosDelCanton:$cantonId",
        initializer = { BarriosDelCantonVm(cantonId.orEmpty()) },
    )
    val estado: ModeloDeBarriosDelCanton = modelo.modelo
    val contexto = LocalContext.current
    val alcance = rememberCoroutineScope()
    // Collecting these three flows makes the screen recompose when the screen state, the location
    // result or the current canton id changes. The last two are read only as keys for lista below.
    val pantalla by estado.pantalla.collectAsState()
    val hallado by estado.hallado.collectAsState()
    val idActual by estado.cantonId.collectAsState()
    val lazyState = rememberLazyListState()
    /** Si ya hay permiso de ubicación; null mientras no se sabe. */
    var tienePermiso by remember { mutableStateOf<Boolean?>(null) }
    // The search state drives ubicacionSection. It starts in REPOSO and becomes BUSCANDO while a
    // lookup runs. It then takes whatever ubicar returns, or SIN_PERMISO when the request is
    // refused.
    var busqueda by remember { mutableStateOf(EstadoBusqueda.REPOSO) }

    // Runs once when the screen enters composition. The Error branch's retry calls cargar() again
    // from the coroutine scope instead.
    LaunchedEffect(Unit) {
        estado.cargar()
    }

    /** Las secciones abiertas (por id); la cabecera de cada una la abre o la cierra. */
    var abiertas by remember { mutableStateOf(emptySet<String>()) }

    // Reads the permission once at start so alUbicar can skip the system dialog when coarse
    // location is already granted. Until this runs, tienePermiso is null, which alUbicar treats
    // like a denial, so it asks for permission.
    LaunchedEffect(Unit) {
        tienePermiso = ContextCompat.checkSelfPermission(
            contexto,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Callback for the system permission dialog. It records the answer and, when granted, starts
    // the same lookup alUbicar would, with no further tap.
    val permiso = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        tienePermiso = concedido
        if (concedido) {
            busqueda = EstadoBusqueda.BUSCANDO
            alcance.launch { busqueda = estado.ubicar(contexto) }
        } else {
            busqueda = EstadoBusqueda.SIN_PERMISO
        }
    }

    // tuDistrito is re-read whenever the screen, the location result or the canton id changes. Its
    // value is compared against section ids below, and null means there is no section to point to.
    val lista = remember(pantalla, hallado, idActual) { estado.tuDistrito }

    // Lleva la lista hasta la sección de tu distrito cuando se conoce.
    LaunchedEffect(lista) {
        // Both guards return quietly: with no district yet, or while the screen is not a list,
        // there is nothing to scroll to. The effect reruns each time lista changes.
        val sec = lista ?: return@LaunchedEffect
        val actual = pantalla as? Pantalla.Lista ?: return@LaunchedEffect
        // The location block occupies LazyColumn item 0, so section i sits at item i + 1. For
        // example, a match at idx 2 scrolls to item 3. An id not among the sections gives idx -1
        // and no scroll.
        val idx = actual.secciones.indexOfFirst { it.id == sec }
        if (idx >= 0) {
            lazyState.animateScrollToItem(index = idx + 1)
        }
    }

    // The title depends on the canton only once a list has loaded; every other state shows the
    // fixed fallback.
    val titulo = (pantalla as? Pantalla.Lista)?.let { BarriosDelCanton.T.titulo(it.canton) } ?: "Barrios"

    redScaffold(titulo, navController) {
        // Copying the delegated state into a local lets the when and the if below smart-cast it to
        // Pantalla.Lista.
        val actual = pantalla
        // Cargando, NoDisponible and Error as BarriosCantonScreen (the restored body) draws them.
        when (actual) {
            Pantalla.Cargando -> Box(Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) {
                Text(BarriosDelCanton.T.cargando, modifier = Modifier.testTag("barriosCanton.cargando"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 14.sp)
            }
            Pantalla.NoDisponible -> Text(BarriosDelCanton.T.apagada,
                modifier = Modifier.padding(16.dp).testTag("barriosCanton.noDisponible"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 14.sp)
            is Pantalla.Error -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(actual.texto, modifier = Modifier.testTag("barriosCanton.error"), fontWeight = FontWeight.Bold)
                // Retry reloads through the same model, and the screen redraws from whatever
                // pantalla that load emits.
                BarrioButton("Reintentar", "barriosCanton.reintentar") { alcance.launch { estado.cargar() } }
            }
            is Pantalla.Lista -> Unit
        }
        // The list is drawn after the when rather than inside it, which is why the Lista branch
        // above does nothing.
        if (actual is Pantalla.Lista) {
            LazyColumn(
                state = lazyState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Always the first item, which is why the scroll effect adds one to a section's
                // index.
                item {
                    ubicacionSection(
                        // The list carries no flag for it: the block shows with every list.
                        mostrar = true,
                        estadoBusqueda = busqueda,
                        ubicacion = estado.ubicacion,
                        tuCantonModelado = lista != null,
                        alUbicar = {
                            if (tienePermiso == true) {
                                // Permission is already known to be granted, so the lookup starts
                                // directly. BUSCANDO is set first so the button disables and shows
                                // the spinner while the lookup runs.
                                busqueda = EstadoBusqueda.BUSCANDO
                                alcance.launch { busqueda = estado.ubicar(contexto) }
                            } else {
                                // Both null and false end here. The dialog's callback then either
                                // runs the lookup or sets SIN_PERMISO.
                                permiso.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                            }
                        },
                        alReintentarPermiso = { permiso.launch(Manifest.permission.ACCESS_COARSE_LOCATION) },
                        // The model switches to the canton found and loads it (cargarBarriosDelCanton's case 2).
                        alVerOtroCanton = { alcance.launch { estado.irAlCantonHallado() } },
                    )
                }
                // Items are keyed by section id, so each card's identity follows its section
                // rather than its position. The toggle adds or removes that id: with {a} open,
                // tapping a gives {} and tapping b gives {a, b}.
                items(actual.secciones, key = { it.id }) { seccion ->
                    seccionItem(
                        seccion = seccion,
                        abierta = seccion.id in abiertas,
                        alAlternar = { abiertas = if (seccion.id in abiertas) abiertas - seccion.id else abiertas + seccion.id },
                        // A row that opens enters its barrio (the barrio screen's route).
                        alAbrir = { fila -> navController.navigate(DeepLinkUrls.neighborhoodUrl(barrioId = fila.id)) },
                    )
                }
            }
        }
    }
}

/**
 * El bloque de "ubicarme dentro del cantón": el botón Ubicar y, debajo según el resultado,
 * el caso **no permiso** con su botón de reintento o el de no poder ubicar; si resulta
 * **otro cantón**, el botón para abrir la lista de ese; al final la atribución.
 * No va nada si [mostrar] es falso.
 */
@Composable
fun ubicacionSection(
    mostrar: Boolean,
    estadoBusqueda: EstadoBusqueda,
    ubicacion: Ubicacion,
    tuCantonModelado: Boolean,
    alUbicar: () -> Unit,
    alReintentarPermiso: () -> Unit,
    alVerOtroCanton: () -> Unit,
) {
    // With mostrar false nothing is emitted, not even the attribution.
    if (!mostrar) return
    val cTenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // While a lookup runs, the button is disabled and shows a small spinner instead of its
        // label, so it cannot start a second lookup.
        val ocupado = estadoBusqueda == EstadoBusqueda.BUSCANDO
        OutlinedButton(
            onClick = alUbicar,
            modifier = Modifier.fillMaxWidth().heightIn(min = 46.dp).testTag("barriosCanton.ubicacion.boton"),
            enabled = !ocupado,
            border = BorderStroke(width = 1.5.dp, color = ColorTokens.primary),
        ) {
            if (ocupado) {
                CircularProgressIndicator(modifier = Modifier.width(width = 16.dp), strokeCap = StrokeCap.Round)
            } else {
                Text(text = "Ubicar")
            }
        }
        // Only SIN_PERMISO and NO_PUDE show a message. SIN_PERMISO also offers a retry that
        // reopens the permission request directly instead of going through alUbicar.
        when (estadoBusqueda) {
            EstadoBusqueda.SIN_PERMISO -> {
                Text(
                    text = BarriosDelCanton.T.sinPermiso,
                    modifier = Modifier.testTag("barriosCanton.ubicacion.sinPermiso"),
                    color = cTenue,
                    fontSize = 13.sp,
                )
                TextButton(onClick = alReintentarPermiso) {
                    Text(text = "Reintentar")
                }
            }
            EstadoBusqueda.NO_PUDE -> {
                Text(
                    text = BarriosDelCanton.T.noPude,
                    modifier = Modifier.testTag("barriosCanton.ubicacion.noPude"),
                    color = cTenue,
                    fontSize = 13.sp,
                )
            }
            else -> {
                // En reposo o buscando no aparece nada de estado.
            }
        }
        // The location result is shown independently of the search state. OtroCanton offers a jump
        // to the named canton. Aqui shows the not-found notice only when the screen has no
        // district section to point to, that is, when tuCantonModelado is false.
        when (ubicacion) {
            is Ubicacion.OtroCanton -> {
                Text(
                    text = BarriosDelCanton.T.caeEn(ubicacion.nombre),
                    color = cTenue,
                    fontSize = 13.sp,
                )
                BarrioOutlinedButton(
                    text = BarriosDelCanton.T.verLosDe(ubicacion.nombre),
                    tag = "barriosCanton.verOtroCanton",
                    onClick = alVerOtroCanton,
                )
            }
            is Ubicacion.Aqui -> if (!tuCantonModelado) {
                Text(
                    text = BarriosDelCanton.T.noLoEncontramos,
                    modifier = Modifier.testTag("barriosCanton.noLoEncontramos"),
                    color = cTenue,
                    fontSize = 13.sp,
                )
            }
            Ubicacion.Ninguna -> {}
        }
        // The attribution is drawn whenever the block is, whatever the search state or location.
        Text(
            text = BarriosDelCanton.T.privacidad +
                " Límites de distritos: INEC Costa Rica, vía OCHA/HDX, CC BY-IGO 3.0. Simplificados por Coral.",
            modifier = Modifier.testTag("barriosCanton.ubicacion.atribucion"),
            color = cTenue,
            fontSize = 11.sp,
        )
    }
}

/**
 * Una fila: el nombre, el estado (resaltado si está activa) y, si los hay, los vecinos y la nota.
 * Si abre algo, la fila entera es el botón (con la flecha).
 */
@Composable
fun filaItem(fila: BarriosDelCanton.Fila, alAbrir: (BarriosDelCanton.Fila) -> Unit) {
    val cTenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val forma = RoundedCornerShape(14.dp)
    // The border is applied before clickable and padding, so the click area covers the whole
    // bordered row.
    var base = Modifier.fillMaxWidth().border(1.dp, MaterialTheme.colorScheme.outlineVariant, forma)
    // Rows whose abre is false get no click handler at all.
    if (fila.abre) {
        base = base.clickable { alAbrir(fila) }
    }
    Row(
        modifier = base
            .padding(12.dp)
            .testTag("barriosCanton.fila.${fila.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = fila.nombre,
                    modifier = Modifier.weight(1.0f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = fila.estado,
                    color = if (fila.activo) ColorTokens.activo else cTenue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // An empty vecinos string and a null nota each drop their line rather than leaving an
            // empty one.
            if (fila.vecinos.isNotEmpty()) {
                Text(text = fila.vecinos, color = cTenue, fontSize = 13.sp)
            }
            fila.nota?.let { Text(text = it, color = cTenue, fontSize = 12.sp) }
        }
        // The arrow follows the same abre condition as the click handler, so only tappable rows
        // show it.
        if (fila.abre) {
            Text(
                text = "›",
                modifier = Modifier.padding(start = 8.dp),
                color = cTenue,
                fontSize = 18.sp,
            )
        }
    }
}

/**
 * La fila del cantón hacia su pantalla de barrios: el símbolo, el título y la nota
 * [BarriosDelCanton.T.filaNota]. Solo se pinta cuando el efecto la marca visible.
 */
@Composable
fun cantonSection(canton: String, cantonId: String?, alAbrir: () -> Unit) {
    // Visibility starts false for each cantonId, so the row stays hidden until the effect decides.
    // Changing the id resets it before the new check runs.
    val ver = remember(cantonId) { mutableStateOf(false) }
    // The check reads stored data for the id and builds a screen state from it, passing null as
    // the second argument. It then asks whether that state allows the entry row.
    LaunchedEffect(cantonId) {
        // A null id never shows the row.
        // The entry row is drawn unless the barrios are not available (BarriosDelCanton.seDibujaLaFila).
        ver.value = cantonId != null &&
            BarriosDelCanton.seDibujaLaFila(BarriosDelCanton.pantalla(BarriosDelCanton.leer(cantonId), null))
    }
    // Until the effect has run, and whenever it decides against the row, this composable emits
    // nothing.
    if (!ver.value) return
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = alAbrir)
            .heightIn(min = 44.dp)
            .padding(vertical = 8.dp).testTag("home.canton.barrios"),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "🏘️", fontSize = 16.sp)
        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                text = BarriosDelCanton.T.fila(canton),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = BarriosDelCanton.T.filaNota,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
        }
        Text(
            text = "›",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 16.sp,
        )
    }
}

/**
 * Una sección del cantón como tarjeta, con borde de acento si es tu distrito;
 * la cabecera la abre o la cierra y cada fila abre su detalle.
 */
@Composable
fun seccionItem(
    seccion: BarriosDelCanton.Seccion,
    abierta: Boolean,
    alAlternar: () -> Unit,
    alAbrir: (BarriosDelCanton.Fila) -> Unit,
) {
    val cTenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val forma = RoundedCornerShape(18.dp)
    // Only the user's district gets an accent border. Other sections pass null and rely on tonal
    // elevation alone.
    val cborde = if (seccion.esTuDistrito) {
        BorderStroke(1.5.dp, ColorTokens.primary.copy(alpha = 0.7f))
    } else {
        null
    }
    Surface(
        modifier = Modifier.fillMaxWidth().testTag("barriosCanton.seccion.${seccion.id}"),
        shape = forma,
        tonalElevation = 1.dp,
        border = cborde,
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The whole header row is the toggle target. The caller's alAlternar flips this
            // section's id in the open set.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = alAlternar),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = seccion.titulo,
                    modifier = Modifier.weight(1.0f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(text = if (abierta) "▾" else "▸", color = cTenue, fontSize = 16.sp)
            }
            // Closed sections compose no rows, so their rows and click handlers exist only while
            // the section is open.
            if (abierta) {
                seccion.filas.forEach { filaItem(it, alAbrir) }
            }
        }
    }
}

/**
 * Ubica a quien mira: lee el índice de distritos (AlmacenDeDistritos) y busca su distrito con
 * localizarDistritoAction, que se lo pasa al modelo. Sin índice no se pudo.
 */
private suspend fun ModeloDeBarriosDelCanton.ubicar(contexto: Context): EstadoBusqueda {
    // Without a district index nothing can be looked up, so the result is NO_PUDE before any
    // location work.
    val indice = AlmacenDeDistritos.indice(contexto) ?: return EstadoBusqueda.NO_PUDE
    // salida starts as BUSCANDO and is handed to localizarDistritoAction together with the model.
    // Its value after that call is returned, and the caller stores it as the search state. So
    // BUSCANDO comes back unless the action writes another value.
    val salida = mutableStateOf(EstadoBusqueda.BUSCANDO)
    localizarDistritoAction(contexto, this, indice, salida)
    return salida.value
}
