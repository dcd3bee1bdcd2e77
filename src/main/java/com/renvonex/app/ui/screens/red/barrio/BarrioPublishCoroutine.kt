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

/**
 * The launch block the restored ProfileActionLauncher (kind 7, the barrio's "Publicar" button that PublicarBotonContenido
 * remembers) builds: (barrio id, context, onCerrar, tipo, texto, publicando, aviso, botón), handed on to
 * [barrioPublishCoroutine] in the order given. The states come untyped from the launcher's fields.
 */
class BarrioSubmitTask(
    private val barrioId: String,
    private val context: Context,
    private val onCerrar: () -> Unit,
    private val tipoState: MutableState<*>,
    private val textoState: MutableState<*>,
    private val publicandoState: MutableState<*>,
    private val avisoState: MutableState<*>,
    private val botonState: MutableState<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = barrioPublishCoroutine(
        barrioId, context, onCerrar, tipoState as MutableState<RedBarrios.TipoDePublicacion?>, textoState as MutableState<String>,
        publicandoState as MutableState<Boolean>, avisoState as MutableState<String?>, botonState as MutableState<RedBarrios.BotonDeAviso?>,
    )
}
