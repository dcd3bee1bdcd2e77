package app.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.renvonex.app.ui.screens.red.barrio.TurnoScheduler
import dibujo.DibujoDeCategoria

// The restored Java callers' file class app.util2.ComposeHelpersKt (R8-merged app helpers). Only the
// members called so far.

/** material-icons Icons.AutoMirrored.Filled.ArrowBack (the "Volver" icon of the top bars). */
fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/** material-icons Icons.Filled.MoreVert (the "Más" menu icon). */
fun getMoreVertIcon(): ImageVector = Icons.Filled.MoreVert

/**
 * The cromo's Rive drawing, [DibujoDeCategoria], under the name its restored restart (barrio FichaFieldLambda) calls:
 * the same values in the same order (categoria, tamano, oscuro, modifier, apagado, grande, turno, indice, alListo,
 * respaldo), with its defaults; the JVM name kept plain for the Java caller (Dp is a value class).
 */
@Composable
@JvmName("riveAnimation")
fun riveAnimation(
    categoria: String, tamano: Dp, oscuro: Boolean, modifier: Modifier = Modifier, apagado: Boolean = false,
    grande: Boolean = false, turno: TurnoScheduler? = null, indice: Int = 0, alListo: (() -> Unit) -> Unit = {},
    respaldo: @Composable () -> Unit,
) = DibujoDeCategoria(categoria, tamano, oscuro, modifier, apagado, grande, turno, indice, alListo, respaldo)

/**
 * A folded home section's hide button under the name its restored restart (components ActionPanel kind 1) calls:
 * the same (changed, tag, composer, onHide, modifier) form as `ig.b_2.a` (components AnimatedHideContent), which
 * draws [secciones.esconderSection].
 */
fun hideButton(changed: Int, tag: String, composer: androidx.compose.runtime.Composer, onHide: () -> Unit, modifier: Modifier) =
    ig.b_2.a(changed, tag, composer, onHide, modifier)
