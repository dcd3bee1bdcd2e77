package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FranjaDePrecio
import com.renvonex.app.data.cargar

// Carga la franja de precio del id (null si no hay id) y la deja en el estado.
internal suspend fun cargarFranja(precio: MutableState<FranjaDePrecio?>, id: String?) {
    // A null id clears any range loaded before.
    precio.value = if (id == null) null else FranjaDePrecio.cargar(id)
}
