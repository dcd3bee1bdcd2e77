package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

suspend fun barrioPublishCoroutine(
    barrioId: String,
    context: Context,
    onCerrar: () -> Unit,
    tipoState: MutableState<RedBarrios.TipoDePublicacion?>,
    textoState: MutableState<String>,
    publicandoState: MutableState<Boolean>,
    avisoState: MutableState<String?>,
    botonState: MutableState<RedBarrios.BotonDeAviso?>,
) {

        // Throws when no tipo is selected; the text is trimmed before sending and the third
        // argument is always null.
        val respuesta = RedBarriosApi.publicar(tipoState.value!!.valor, textoState.value.trim(), null)
        val r = RedBarrios.resultadoDePublicar(respuesta, barrioId)
        // Reset before branching, so publishing ends on both outcomes.
        publicandoState.value = false
        if (r.cierra) { showToast(context, r.aviso); onCerrar() }
        else { avisoState.value = r.aviso; botonState.value = r.boton }

}
