package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.armado.QueSeArma
import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.ServiceDraftHolder

/**
 * The service form's pieces from package `components` (ServiceFormContent's imports), written from
 * that caller.
 */

/** The form's snackbar host (material3 SnackbarHostState). */
typealias SnackbarController = SnackbarHostState

/** What the assistant builds: an offer (OFRECER) or a request; the builder's `QueSeArma`. */
typealias PublishMode = QueSeArma

/**
 * The service assistant: the builder `app.armado.Armado` for an offer, with the form's zones, its
 * publish and "write it myself" answers and its publishing state.
 */
@Composable
fun ServiceAssistantScreen(
    que: PublishMode,
    misZonas: Set<String>?,
    alPublicar: (ArmadoListo) -> Unit,
    alEscribirloYo: (ArmadoListo) -> Unit,
    modifier: Modifier?,
    contentPadding: PaddingValues,
    textoInicial: String,
    borrador: ArmadoDelBorrador?,
    zona: String?,
    publicando: Boolean,
    errorDePublicar: String?,
    pantallaCompleta: Boolean,
    borradorGuardado: ServiceDraftHolder.Borrador?,
    avisoId: String?,
) {
    app.armado.Armado(
        que, misZonas, alPublicar, alEscribirloYo, modifier ?: Modifier, contentPadding, textoInicial, borrador,
        zona ?: "", publicando, errorDePublicar, pantallaCompleta, borradorGuardado, avisoId,
    )
}

/** The service's single category: one chip per category of the catalog (CategoryStore), the chosen one marked. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryPicker(selected: String, onSelect: (String) -> Unit) {
    LaunchedEffect(Unit) { CategoryStore.refresh() }
    val entries by CategoryStore.entries.collectAsState()
    val categorias = remember(entries) { CategoryStore.getAll() }
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (categoria in categorias) {
            FilterChip(
                selected = categoria == selected,
                onClick = { onSelect(categoria) },
                label = { Text(CategoryStore.label(categoria)) },
            )
        }
    }
}
