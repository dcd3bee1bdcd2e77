/*
 * Asks for a connection from a suggestion and applies the resulting outcome: it may add the
 * suggestion to the known set and may show a toast.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.TextosDeRedFase1

internal suspend fun RequestSuggestedConnection(sugerencia: String, conocidos: MutableState<Set<String>>, context: Context) {
    val resp = RedFase1Api.pedirConexionPorSugerencia(sugerencia)
    // Non-Ok responses pass a null body to the outcome builder.
    val cuerpo = (resp as? RedDeConfianza.Respuesta.Ok)?.json
    val remate = TextosDeRedFase1.resultadoNosConocemos(sugerencia, cuerpo)
    // Adds the suggestion only when filaSale is false.
    if (!remate.filaSale) conocidos.value = conocidos.value + sugerencia
    remate.aviso?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
}
