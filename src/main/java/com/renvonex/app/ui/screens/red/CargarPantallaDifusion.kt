package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.Difundir
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/* Lee la difusion y deja en pantallaLista si lo que hay que pintar es
   la pantalla de lista. */
fun CargarPantallaDifusion(
    idDifusion: String,
    pantallaLista: MutableState<Boolean?>
): suspend CoroutineScope.() -> Unit = {
    val distritoLeido = Difundir.leer(idDifusion)
    pantallaLista.value =
        Difundir.pantalla(distritoLeido) is Difundir.Pantalla.Lista
    Unit
}
