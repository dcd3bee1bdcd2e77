// Short names restored into android.support.v4.media.session that are Compose foundation members (an R8 outline
// class a_2), joined to the real library members. Only the members called from Kotlin here.
// g is the app's own "Proponer trueque" sheet that R8 moved into the same class (written from its callers).
package android.support.v4.media.session

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Block
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.AccionTrasProponer
import com.renvonex.app.data.ModeloDeLaHojaProponer
import kotlinx.coroutines.launch

object a_2 {
    // the app's hold-to-confirm button (MatchCardContent's restart, SolicitudDetailContent): handed on to components'
    // HoldToConfirmButton. Defaults as the callers leave them out; holdMs and brush are guesses
    @Composable
    @JvmStatic
    fun h(text: String, onClick: () -> Unit, modifier: Modifier = Modifier,
        icon: androidx.compose.ui.graphics.vector.ImageVector? = null, holdMs: Int = 1500, loading: Boolean = false,
        brush: androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(
            androidx.compose.material3.MaterialTheme.colorScheme.primary)) =
        com.renvonex.app.ui.components.HoldToConfirmButton(text, onClick, modifier, icon, holdMs, loading, brush)
    // the app's profile trades section (TruequesDelPerfil: the model, the profile's name and avatar), called with an
    // explicit Composer (ProfileComposables4 case 6, red's TruequesPerfilContent): handed on through Java
    @JvmStatic fun p(modelo: com.renvonex.app.data.ModeloDeLosTruequesDelPerfil, nombre: String?, avatarUrl: String?,
        composer: androidx.compose.runtime.Composer, changed: Int) = SessionCalls.trueques(modelo, nombre, avatarUrl, composer, changed)
    // foundation BorderStroke(width, color), the colour first as the restored calls pass it
    @JvmStatic fun b(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    // material-icons Filled.Policy's cached ImageVector (its lazy backing field), built once by the call site
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null

    // material-icons-extended Icons.Filled.VisibilityOff (the restored caller's variable names it)
    @JvmStatic fun O(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.VisibilityOff

    // material-icons-extended Icons.Filled.Block: "Usuarios bloqueados" (chat settings) and "Tolerancia cero" (terms)
    @JvmStatic fun E(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Block

    /**
     * The "Proponer trueque" sheet for [hoja] (RedScreenLambda4 case 2, ProfileContent): the texts of
     * [ModeloDeLaHojaProponer.pantalla], the two sides' title and detail (written into the model), the
     * rules, the model's notice and the button. The button proposes; when the answer closes the sheet
     * its notice goes to [alCerrar], otherwise the notice stays in the sheet. Swiping it away runs
     * [onCerrar].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun g(hoja: ModeloDeLaHojaProponer, alCerrar: (String) -> Unit, onCerrar: () -> Unit) {
        val yoDoy = hoja.yoDoy.collectAsState().value
        val otroDa = hoja.otroDa.collectAsState().value
        val aviso = hoja.aviso.collectAsState().value
        val enviando = hoja.enviando.collectAsState().value
        val scope = rememberCoroutineScope()
        // pantalla reads the written sides, collected above, so it follows every change.
        val pantalla = hoja.pantalla
        ModalBottomSheet(onDismissRequest = onCerrar) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp).testTag("red.proponerTrueque"),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(pantalla.insignia, fontSize = 12.sp)
                Text(pantalla.titulo, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(pantalla.con, fontSize = 14.sp)
                Text(pantalla.chip, fontSize = 12.sp)
                pantalla.lados.forEachIndexed { i, lado ->
                    Text(lado.rotulo, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    val escrito = if (i == 0) yoDoy else otroDa
                    OutlinedTextField(
                        value = escrito.titulo,
                        onValueChange = { if (i == 0) hoja.escribirYoDoyTitulo(it) else hoja.escribirOtroDaTitulo(it) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    OutlinedTextField(
                        value = escrito.detalle,
                        onValueChange = { if (i == 0) hoja.escribirYoDoyDetalle(it) else hoja.escribirOtroDaDetalle(it) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                pantalla.reglas.forEach { Text(it, fontSize = 12.sp) }
                aviso?.let { Text(it.texto, fontSize = 13.sp) }
                Button(
                    enabled = pantalla.botonHabilitado && !enviando,
                    onClick = {
                        scope.launch {
                            val resultado = hoja.proponer() ?: return@launch
                            if (resultado.accion == AccionTrasProponer.CERRAR) alCerrar(resultado.aviso.texto)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(pantalla.boton) }
            }
        }
    }
}
