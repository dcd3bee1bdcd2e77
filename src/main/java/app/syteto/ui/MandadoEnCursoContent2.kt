/*
 * Shows the action for the current step of an errand. When conBoton is true it draws an icon
 * button wired to IniciarMandadoAction. Otherwise it draws only the translated title in a dimmed
 * box. The caller owns every MutableState passed in, and the button's spinner reads the same
 * cargando state that it hands on.
 */
package app.syteto.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tema.Colores
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoPantalla
import kotlinx.coroutines.CoroutineScope

/**
 * The caller keeps all state; this function only reads cargando.value and passes the states and
 * callbacks along unchanged.
 */
@Composable
fun MandadoEnCursoContent2(
    conBoton: Boolean,
    traductor: (String) -> String,
    accion: SytetoPantalla.AccionDePaso,
    scope: CoroutineScope,
    contexto: Context,
    respuesta: MandadoEnCursoRespuesta,
    cantidad: Int?,
    alMarcar: () -> Unit,
    alVer: () -> Unit,
    cargando: MutableState<Boolean>,
    mostrarDetalle: MutableState<Boolean>,
    marcado: MutableState<Boolean>,
    ocupado: MutableState<Boolean>,
) {
    if (conBoton) {
        // The title is translated through traductor, and the disabled branch uses the same key.
        val blanqueado = traductor(accion.tituloDelBoton)
        // IniciarMandadoAction is called at each recomposition, and its result becomes onClick;
        // inside this branch conBoton is always true.
        IconActionButton(
            text = blanqueado,
            onClick = IniciarMandadoAction(
                contexto, respuesta, accion, cantidad, cargando,
                mostrarDetalle, marcado, ocupado,
                alMarcar,
                alVer,
                scope,
                traductor,
                conBoton,
            ),
            icon = ChatScreenHelper.iconoMarcar(),
            loading = cargando.value,
            modifier = Modifier.testTag("mandado.en_curso.marcar"),
        )
    } else {
        // Sin botón: solo el título, atenuado.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0.4f)
                .clip(RoundedCornerShape(12))
                .background(Colores.fondoDelBoton)
                .padding(top = 0.dp)
        ) {
            // The box has no click modifier, so tapping the dimmed title does nothing.
            Text(traductor(accion.tituloDelBoton), fontSize = 14.sp, color = ColorUtils.textoDelBoton, fontWeight = app.tasks.ColumnEnds.pesoDelBoton)
        }
    }
}
