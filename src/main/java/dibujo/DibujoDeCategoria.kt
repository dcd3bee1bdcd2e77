package dibujo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renvonex.app.ui.screens.red.barrio.TurnoScheduler

/**
 * The cromo of [categoria], [tamano] wide. Its drawing is a Rive artboard (BarrioRiveLoader.create,
 * view model "Cromo": [oscuro], [apagado] as its silhouette, [grande], taking turns in [turno] at
 * [indice]; [alListo] hands on the drawing's tap once it is ready). The tree holds no cromo .riv and
 * Rive's native library doesn't load on the JVM: no artboard is found, so this stand-in draws
 * [respaldo], the caller's drawing for that case, and never reports ready. [modifier]: the one its restored restart
 * (barrio FichaFieldLambda, through app.util2's `riveAnimation`) passes fourth.
 */
@Composable
fun DibujoDeCategoria(
    categoria: String,
    tamano: Dp,
    oscuro: Boolean,
    modifier: Modifier = Modifier,
    apagado: Boolean = false,
    grande: Boolean = false,
    turno: TurnoScheduler? = null,
    indice: Int = 0,
    alListo: (() -> Unit) -> Unit = {},
    respaldo: @Composable () -> Unit,
) {
    Box(modifier.size(tamano), contentAlignment = Alignment.Center) {
        respaldo()
    }
}
