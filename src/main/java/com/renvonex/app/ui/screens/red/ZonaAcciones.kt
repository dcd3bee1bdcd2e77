/*
 * Shows the actions of a zone's invite link from a model that starts from
 * ModeloDeLasAcciones.previo and is then filled by AccionesLoader. ZonaConAcciones.armar turns
 * that model into a notice, a card and a list of actions, or into null, in which case nothing is
 * drawn. Each row's tap handler comes from ProfileActionTask, which also receives vistaElegida.
 * Whenever vistaElegida holds a Vista, HojaConectar is shown over the rows. Closing that sheet
 * clears vistaElegida and reloads the model through CargarVistaAccion.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ModeloDeLasAcciones
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.ZonaConAcciones
import com.renvonex.app.ui.screens.profile.ProfileActionTask
import hojas.HojaConectar
import kotlinx.coroutines.launch

/**
 * The actions of a zone's invite link, in the order the restored callers pass them (RedBigLambda,
 * HomeServiceLambda.zonaDetailContent): the link's model ([ModeloDeLasAcciones.cargar] for
 * [userId] and [codigo]) armed by [ZonaConAcciones.armar], shown as the notice, the inviter's card
 * ([TarjetaDeZona]) and one row per action (tagged with its `ancla`). A tap runs
 * [ProfileActionTask] variant 2; "Sumate" opens [HojaConectar] with the link's answer, whose
 * first button connects with the code; closing it reloads the model. Without a code or a user
 * nothing is shown.
 */
@Composable
fun ZonaAcciones(
    zonaId: String,
    zonaNombre: String,
    codigo: String,
    userId: String,
    onOfrecer: () -> Unit,
    onPedir: () -> Unit,
    onEscribir: (String) -> Unit,
    onIrAlPanel: (String) -> Unit,
    onVerSuRed: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on userId and codigo, so a new user or code throws away the loaded model and starts
    // again from the previo value.
    val vista = remember(userId, codigo) { mutableStateOf(ModeloDeLasAcciones.previo(userId, codigo)) }
    // Not keyed, so a chosen Vista survives a change of user or code. Only cerrar writes it here,
    // so it becomes non-null only through ProfileActionTask.
    val vistaElegida = remember { mutableStateOf<ModeloDeLasAcciones.Vista?>(null) }
    // Restarts, cancelling any running load, when userId or codigo changes. If either is empty,
    // nothing loads and vista keeps its previo value.
    LaunchedEffect(userId, codigo) {
        if (userId.isNotEmpty() && codigo.isNotEmpty()) AccionesLoader(userId, codigo, vista)
    }
    val v = vista.value
    // Before the model loads, v is null, so the entry gets esAdmin false, a null answer, no zonas
    // and a null yo.
    val armado = ZonaConAcciones.armar(
        ZonaConAcciones.Entrada(zonaId, zonaNombre, codigo, v?.esAdmin == true, v?.respuesta, v?.misZonas ?: emptyList(), v?.yo),
        haySesion = userId.isNotEmpty(),
    ) ?: return
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        armado.aviso?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        armado.tarjeta?.let { TarjetaDeZona(it, MaterialTheme.colorScheme.onSurfaceVariant) }
        // Without quien the name is empty, so the texts that take nombre get "".
        val nombre = armado.quien?.nombre ?: ""
        for (accion in armado.acciones) {
            val (titulo, detalle) = when (accion) {
                is ZonaConAcciones.Accion.Sumate -> when (accion.estado) {
                    ZonaConAcciones.EstadoDeSumate.SUMARSE -> ZonaConAcciones.T.sumate(nombre) to ZonaConAcciones.T.sumateDetalle
                    ZonaConAcciones.EstadoDeSumate.YA_ESTAS -> ZonaConAcciones.T.yaEstasEnSuRed to null
                    ZonaConAcciones.EstadoDeSumate.LE_PEDISTE -> ZonaConAcciones.T.lePedisteConectar to ZonaConAcciones.T.lePedisteDetalle(nombre)
                }
                ZonaConAcciones.Accion.Ofrecer -> ZonaConAcciones.T.ofrecer to ZonaConAcciones.T.ofrecerDetalle(zonaNombre)
                ZonaConAcciones.Accion.Pedir -> ZonaConAcciones.T.pedir to ZonaConAcciones.T.pedirDetalle(zonaNombre)
                ZonaConAcciones.Accion.IrAlPanel -> ZonaConAcciones.T.irAlPanel to ZonaConAcciones.T.irAlPanelDetalle
                ZonaConAcciones.Accion.VerSuRed -> ZonaConAcciones.T.verSuRed to ZonaConAcciones.T.verSuRedDetalle
                ZonaConAcciones.Accion.Compartir -> ZonaConAcciones.T.compartir to ZonaConAcciones.T.compartirDetalle
                ZonaConAcciones.Accion.Escribir -> ZonaConAcciones.T.escribile(nombre) to
                    (if (armado.quien?.esEmbajador == true) ZonaConAcciones.T.escribileEmbajador else ZonaConAcciones.T.escribileVecino)
            }
            // The callbacks and context are not keys, so a handler keeps the ones it was built
            // with until accion, v, armado, zonaId or codigo changes.
            val onClick = remember(accion, v, armado, zonaId, codigo) {
                // Before the model loads (or when the link has no answer) the actions act on an empty model.
                val vistaDeLaAccion = v ?: ModeloDeLasAcciones.Vista(null, null, false, emptyList(), null)
                ProfileActionTask(accion, vistaDeLaAccion, onOfrecer, onPedir, armado, onEscribir, onIrAlPanel, onVerSuRed, context, zonaId, codigo, vistaElegida)
            }
            // Each row is found in tests by its action's ancla.
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag(accion.ancla)) {
                Text(titulo, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                detalle?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
        }
    }
    // cerrar ignores its argument. It hides the sheet at once and then reloads the model in the
    // composition's scope.
    vistaElegida.value?.let { elegida ->
        val cerrar: (String?) -> Unit = {
            vistaElegida.value = null
            scope.launch { CargarVistaAccion(userId, codigo, vista) }
        }
        HojaConectar(
            TextosDeLaRed.queHacerConElLink(elegida.json), armado.quien?.userId, armado.quien?.nombre, codigo,
            onCerrar = cerrar,
            onConectar = { c -> scope.launch { if (c != null) RedFase1Api.conectarConCodigo(c); cerrar(c) } },
        )
    }
}
