package app.armado

import androidx.compose.ui.layout.LayoutCoordinates
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.RiveAnimationView
import coil.compose.AsyncImagePainter
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoTarjeta
import z0.a
import z0.b
import z0.c

// Callbacks de un argumento que guardan lo recibido en un estado; `kind` elige cuál.
class StateSetterCallback(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type throws ClassCastException.
        when (kind) {
            0, 1, 2, 4, 5, 9, 12, 14, 16, 17, 21, 22, 23, 24 -> state.value = value as String
            3, 10 -> {
                // The cast only checks the type, and the state just records true.
                value as AsyncImagePainter.State.Error
                state.value = true
            }
            6 -> state.value = value as SytetoTarjeta.CompraDisputable
            // A null Uri leaves the state unchanged.
            7, 13 -> (value as Uri?)?.let { state.value = it }
            // Traduce la clave con el mapa del estado; sin traducción devuelve la clave.
            8 -> {
                val key = value as String
                return (state.value as Map<*, *>)[key] as String? ?: key
            }
            // Text is capped at 300 characters, the destination at 120, the what at 500.
            11 -> state.value = (value as String).take(300)
            15 -> state.value = value as Syteto.Borrador
            // The state must already hold a Borrador, and only its destination changes.
            18 -> state.value = (state.value as Syteto.Borrador).copy(destino = (value as String).take(120))
            19 -> state.value = (state.value as Syteto.Borrador).copy(que = (value as String).take(500))
            20 -> state.value = value as RiveAnimationView
            25 -> state.value = value as Boolean
            26 -> {
                val g = value as z0.g_2
                state.value = if (g.c) g.b else g.a
            }
            27 -> state.value = value as List<*>
            // El estado guarda el callback que recibe el valor.
            28 -> (state.value as (Any?) -> Any?).invoke(value as androidx.compose.ui.geometry.Offset)
            else -> state.value = value as LayoutCoordinates
        }
        // Every kind except 8 returns Unit.
        return Unit
    }
}
