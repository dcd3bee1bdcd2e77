package tareas

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.AccionTrasProponer
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.ModeloDeLaFichaDeMano
import com.renvonex.app.data.ModeloDeLaHojaProponer
import com.renvonex.app.data.ModeloDeLaResena
import kotlinx.coroutines.CoroutineScope

/**
 * The restored code's merged suspend lambda over a model (model, its state or callback, continuation slot, kind),
 * written from its builder red.AccionesDeRed; each kind runs its model's action as the written screens run it:
 * 23 sends the hand's card text (the field empties once it went out, as RedTaskCoroutine.kt's responderMano),
 * 25 proposes the trade (a result that closes hands its notice to the callback, as the propose sheet does),
 * 26 sends the review (one that went out hands true to the callback, as ResenaSendAction), 27 is the trade
 * inbox's pull-to-refresh (the state is on while the inbox reloads).
 */
@Suppress("UNCHECKED_CAST")
class TareaDeModelo(
    private val modelo: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                val texto = arg as MutableState<Any?>
                if ((modelo as ModeloDeLaFichaDeMano).enviar(texto.value as String)) texto.value = ""
            }
            25 -> {
                val resultado = (modelo as ModeloDeLaHojaProponer).proponer() ?: return
                if (resultado.accion == AccionTrasProponer.CERRAR) (arg as (Any?) -> Unit)(resultado.aviso.texto)
            }
            26 -> if ((modelo as ModeloDeLaResena).enviar()?.salio == true) (arg as (Any?) -> Unit)(true)
            else -> {
                val refrescando = arg as MutableState<Any?>
                refrescando.value = true
                (modelo as ModeloDeLaBandejaDeTrueques).cargar(avisarSiFalla = true)
                refrescando.value = false
            }
        }
    }
}
