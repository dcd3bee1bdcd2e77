/*
 * Renders one of two Compose screens from a single callable object: a sheet for choosing the
 * cantons where the user works (mode 0), or a list of the user's requests with loading and empty
 * states (mode 1). Each secondary constructor fixes the mode and fills only that mode's lateinit
 * fields, and invoke dispatches on the mode, so the other mode's fields are never read. All screen
 * state lives in MutableState objects owned by the caller; this class only holds references and
 * writes through them, so recomposition picks up every change. In the sheet, edits either reach
 * the caller through onCambio at once or only after a successful save.
 */
package com.renvonex.app.ui.screens.profile

import d2.d
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.ui.screens.home.EmptyState as EstadoVacio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The private constructor only records the mode, and callers choose it by picking a secondary
 * constructor: 1 for the request list, 0 for the zone sheet. Reading a lateinit field that belongs
 * to the other mode would throw UninitializedPropertyAccessException.
 */
class ZonasSelectionLambda private constructor(
    private val mode: Int
) {
    // Hoja de zonas de atención (mode 0)
    private var guardar: (suspend (List<String>, Boolean) -> Boolean)? = null
    private lateinit var onCambio: (List<String>, Boolean) -> Unit
    private lateinit var onCerrar: () -> Unit
    private lateinit var scope: CoroutineScope
    /**
     * Text put into zonaState when guardar returns false.
     */
    private lateinit var mensajeError: String
    private var cantonPropio: String? = null
    private lateinit var cantones: List<String>
    private lateinit var zonasElegidas: MutableState<List<String>>
    private lateinit var aDistanciaState: MutableState<Boolean>
    /**
     * Inline error message; null hides it. Every edit and every save attempt clears it, so a stale
     * failure disappears once the user acts again.
     */
    private lateinit var zonaState: MutableState<String?>
    private lateinit var busquedaState: MutableState<String>
    /**
     * Source of the searchable rows. It is separate from cantones, which alone drives the
     * whole-country option.
     */
    private lateinit var cantonesDisponibles: SnapshotStateList<String>
    /**
     * True while a save is running; it disables the button and swaps the label for a spinner.
     */
    private lateinit var guardarState: MutableState<Boolean>

    // Lista de solicitudes (mode 1)
    private lateinit var solicitudes: ArrayList<*>
    private lateinit var ciudades: ArrayList<*>
    private lateinit var navController: NavController
    private lateinit var items: ArrayList<*>
    private lateinit var onSeleccion: (Any?) -> Unit
    private lateinit var cargandoState: MutableState<Boolean>
    private lateinit var recarga: MutableIntState
    /**
     * These states are only stored and handed unchanged to listaDeSolicitudes; nothing in this
     * class reads their values.
     */
    private lateinit var estadoFiltro: MutableState<*>
    private lateinit var estadoSeleccion: MutableState<*>
    private lateinit var estadoDialogo: MutableState<*>
    private lateinit var estadoEnvio: MutableState<*>
    private lateinit var estadoMensaje: MutableState<*>
    private lateinit var estadoDetalle: MutableState<*>

    /**
     * Builds the request-list variant (mode 1); it only stores its arguments for
     * SolicitudesContent.
     */
    constructor(
        solicitudes: ArrayList<*>,
        ciudades: ArrayList<*>,
        navController: NavController,
        items: ArrayList<*>,
        onSeleccion: (Any?) -> Unit,
        cargandoState: MutableState<Boolean>,
        recarga: MutableIntState,
        estadoFiltro: MutableState<*>,
        estadoSeleccion: MutableState<*>,
        estadoDialogo: MutableState<*>,
        estadoEnvio: MutableState<*>,
        estadoMensaje: MutableState<*>,
        estadoDetalle: MutableState<*>
    ) : this(1) {
        this.solicitudes = solicitudes
        this.ciudades = ciudades
        this.navController = navController
        this.items = items
        this.onSeleccion = onSeleccion
        this.cargandoState = cargandoState
        this.recarga = recarga
        this.estadoFiltro = estadoFiltro
        this.estadoSeleccion = estadoSeleccion
        this.estadoDialogo = estadoDialogo
        this.estadoEnvio = estadoEnvio
        this.estadoMensaje = estadoMensaje
        this.estadoDetalle = estadoDetalle
    }

    /**
     * Builds the zone-sheet variant (mode 0). Passing a null guardar switches the sheet to
     * reporting every change immediately.
     */
    constructor(
        guardar: (suspend (List<String>, Boolean) -> Boolean)?,
        onCambio: (List<String>, Boolean) -> Unit,
        onCerrar: () -> Unit,
        scope: CoroutineScope,
        mensajeError: String,
        cantonPropio: String?,
        cantones: List<String>,
        zonasElegidas: MutableState<List<String>>,
        aDistanciaState: MutableState<Boolean>,
        zonaState: MutableState<String?>,
        busquedaState: MutableState<String>,
        cantonesDisponibles: SnapshotStateList<String>,
        guardarState: MutableState<Boolean>
    ) : this(0) {
        this.guardar = guardar
        this.onCambio = onCambio
        this.onCerrar = onCerrar
        this.scope = scope
        this.mensajeError = mensajeError
        this.cantonPropio = cantonPropio
        this.cantones = cantones
        this.zonasElegidas = zonasElegidas
        this.aDistanciaState = aDistanciaState
        this.zonaState = zonaState
        this.busquedaState = busquedaState
        this.cantonesDisponibles = cantonesDisponibles
        this.guardarState = guardarState
    }

    @Composable
    operator fun invoke(receiver: Any?) {
        // receiver is used only in mode 1, where it must be a PaddingValues or the cast throws
        // ClassCastException; mode 0 ignores it.
        if (mode == 0) {
            ZonasContent()
        } else {
            SolicitudesContent(receiver as PaddingValues)
        }
    }

    // Sin función de guardado, cada cambio se avisa de inmediato.
    private fun aplicarZonas(nuevas: List<String>) {
        zonasElegidas.value = nuevas
        // Any edit clears the previous error, so a failed save message does not linger over new
        // choices.
        zonaState.value = null
        if (guardar == null) onCambio(nuevas, aDistanciaState.value)
    }

    @Composable
    private fun ZonasContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .testTag("zonas.hoja")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = j0.o_2.I("\u00bfD\u00f3nde atend\u00e9s?"),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp
            )
            // The close icon appears only in save mode; without guardar, the bottom button already
            // closes the sheet.
            if (guardar != null) {
                IconButton(onClick = onCerrar) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
        Text(
            text = j0.o_2.I("Los cantones donde pod\u00e9s ir a trabajar. No tiene que ser donde viv\u00eds."),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(10.dp))

        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            val canton = cantonPropio
            // The own-canton option exists only when cantonPropio is set. It counts as selected
            // only when the selection is exactly that one canton, so [X] shows it selected but [X,
            // Y] or an empty list does not.
            if (canton != null) {
                OpcionZona(
                    j0.o_2.I("S\u00f3lo en %@").replace("%@", canton),
                    j0.o_2.I("tu cant\u00f3n"),
                    zonasElegidas.value == listOf(canton),
                    "zonas.soloEnCasa",
                    Modifier.weight(1f),
                    { aplicarZonas(listOf(canton)) }
                )
            }
            // True when every entry of cantones is in the selection, whatever extra entries it
            // holds. For example, cantones [A, B] with selection [B, A, C] gives true, so the
            // option acts as a remove-all toggle and a click empties the selection. With an empty
            // cantones list, all returns true.
            val todoMarcado = cantones.all { it in zonasElegidas.value }
            OpcionZona(
                if (todoMarcado) j0.o_2.I("Quitar todo") else j0.o_2.I("Todo el pa\u00eds"),
                j0.o_2.I("vas a cualquier cant\u00f3n"),
                todoMarcado,
                "zonas.todoElPais",
                Modifier.weight(1f),
                { aplicarZonas(if (todoMarcado) emptyList() else cantones) }
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // A null resumen shows the nothing-selected message instead of the summary line.
        val resumen = ZonasDeAtencion.resumen(zonasElegidas.value)
        Text(
            text = resumen?.let { j0.o_2.I("Te van a ver primero en: %@").replace("%@", it) }
                ?: j0.o_2.I("Todav\u00eda no marcaste ninguna zona."),
            modifier = Modifier.testTag("zonas.resumen"),
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))

        OutlinedTextField(
            value = busquedaState.value,
            onValueChange = { busquedaState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = j0.o_2.I("Buscar cant\u00f3n")) },
            singleLine = true
        )
        // The query is folded once per composition and each canton name is folded the same way, so
        // matching is a substring test between folded forms.
        val consulta = ZonasDeAtencion.plegar(busquedaState.value)
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .heightIn(max = 360.dp)
        ) {
            val visibles = cantonesDisponibles.filter { ZonasDeAtencion.plegar(it).contains(consulta) }
            items(visibles) { canton ->
                val marcado = canton in zonasElegidas.value
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            aplicarZonas(
                                if (marcado) zonasElegidas.value - canton else zonasElegidas.value + canton
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null onCheckedChange makes the checkbox display-only; the whole row
                    // handles the tap through aplicarZonas.
                    Checkbox(checked = marcado, onCheckedChange = null)
                    Text(text = canton)
                }
            }
        }

        HorizontalDivider()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = j0.o_2.I("Tambi\u00e9n trabajo a distancia"),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp
                )
                Text(
                    text = j0.o_2.I("En l\u00ednea o por tel\u00e9fono"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
            }
            Switch(
                checked = aDistanciaState.value,
                onCheckedChange = { activo ->
                    aDistanciaState.value = activo
                    zonaState.value = null
                    if (guardar == null) onCambio(zonasElegidas.value, activo)
                },
                modifier = Modifier.testTag("zonas.aDistancia")
            )
        }

        // Within this class zonaState is only ever set to mensajeError or cleared, so this shows
        // the save failure in the error colour.
        zonaState.value?.let { mensaje ->
            Text(
                text = mensaje,
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp
            )
        }

        Button(
            onClick = {
                val guardarZonas = guardar
                if (guardarZonas == null) {
                    onCerrar()
                } else {
                    // The save runs in the caller's scope and its order matters. The flag goes up
                    // and the old error is cleared before the suspend call, and the flag drops
                    // before the outcome is handled. On success onCambio runs before onCerrar, so
                    // the caller holds the new values when the sheet closes.
                    scope.launch {
                        guardarState.value = true
                        zonaState.value = null
                        // The selection and the switch value are read when the coroutine reaches
                        // this call, not when the button was pressed.
                        val ok = guardarZonas(zonasElegidas.value, aDistanciaState.value)
                        guardarState.value = false
                        if (ok) {
                            onCambio(zonasElegidas.value, aDistanciaState.value)
                            onCerrar()
                        } else {
                            zonaState.value = mensajeError
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("zonas.guardar"),
            enabled = !guardarState.value,
            colors = ButtonDefaults.buttonColors(containerColor = d2.w_2(p7.c_2.b), contentColor = d2.w_2(d2.w_2.d))
        ) {
            if (guardarState.value) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text(text = if (guardar != null) j0.o_2.I("Guardar") else j0.o_2.I("Listo"))
            }
        }
    }
    }

    @Composable
    private fun SolicitudesContent(padding: PaddingValues) {
        // cargando is read once and passed on together with a lambda that increments recarga.
        val cargando = cargandoState.value
        a.a_2.c("mis_solicitudes", { recarga.intValue++ }, w1.a_2.d(Modifier.padding(padding)), cargando)
        // The three branches are exclusive and loading is checked first: a spinner while loading,
        // the empty state when solicitudes has no entries, and the list otherwise. An empty
        // solicitudes during loading therefore still shows the spinner.
        if (cargandoState.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = d2.w_2(p7.c_2.b))
            }
        } else if (solicitudes.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopCenter
            ) {
                EstadoVacio(
                    "\ud83d\udcdd",
                    "Sin solicitudes",
                    "Cre\u00e1 tu primera solicitud desde el mercado"
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // listaDeSolicitudes builds the rows from the stored lists, states and callbacks.
                // The emptiness check above looks only at solicitudes, not at the lists passed
                // here.
                listaDeSolicitudes(
                    ciudades,
                    items,
                    estadoFiltro,
                    estadoSeleccion,
                    estadoDialogo,
                    navController,
                    recarga,
                    estadoEnvio,
                    estadoMensaje,
                    estadoDetalle,
                    onSeleccion
                )
            }
        }
    }
}
