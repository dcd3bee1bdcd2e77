package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sale del barrio, avisa el resultado y, si salió, llama a [alSalir]. */
internal suspend fun salirDelBarrio(
    pantalla: RedBarrios.PantallaDeFicha,
    contexto: Context,
    alSalir: () -> Unit
) {
    val res = RedBarrios.resultadoDeSalir(RedBarriosApi.salir(), pantalla.titulo)
    showToast(contexto, res.aviso)
    // alSalir runs after the toast, and only if leaving succeeded.
    if (res.salio) alSalir()
}

/**
 * The ficha's "Salirme de …" button (FichaScreenContent): closes the dialog, then runs [salirDelBarrio]
 * in [scope].
 */
class SalirDelBarrioAccion(
    private val scope: CoroutineScope,
    private val dialogo: MutableState<Boolean>,
    private val pantalla: RedBarrios.PantallaDeFicha,
    private val contexto: Context,
    private val alSalir: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialogo.value = false
        scope.launch { salirDelBarrio(pantalla, contexto, alSalir) }
    }
}
