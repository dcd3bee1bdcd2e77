package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.renvonex.app.data.ModeloDeLaFichaDeZona
import kotlinx.coroutines.CoroutineScope

/**
 * The zone sheet's body inside ZonaFichaContent's Surface: its ten values are ZonaDetailScreen's ten
 * parameters in the same order (close, title, extra content, model, barrios link, search, Vista state,
 * dimmed colour as a packed long, pedir, scope), so it hands on to ZonaDetailScreen.
 */
class ZonaFichaBody(
    private val alPulsar: () -> Unit,
    private val nombre: String,
    private val contenido: (@Composable () -> Unit)?,
    private val modelo: ModeloDeLaFichaDeZona,
    private val alCambiar: (String) -> Unit,
    private val alSeleccionar: ((String) -> Unit)?,
    private val estado: State<ModeloDeLaFichaDeZona.Vista>,
    private val peso: Long,
    private val cabecera: (String, Boolean) -> Unit,
    private val scope: CoroutineScope,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ZonaDetailScreen(alPulsar, nombre, contenido, modelo, alCambiar, alSeleccionar, estado, Color(peso.toULong()), cabecera, scope)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit)(composer, changed)
    }
}
