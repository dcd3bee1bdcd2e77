/*
 * Saves the trimmed typed place, tagging it with the chosen district's zone and the source
 * "elegido", then reports the outcome with a toast. Only a successful save refreshes the saved
 * place by reading it back. An Apagado result resets it to an empty ProfilePlace, and a rejection
 * or no connection leaves it untouched.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.ResultadoDeGuardarLugar

// Guarda el lugar escrito con la zona del distrito elegido (origen "elegido")
// y avisa el resultado; si se guardó, vuelve a leer el lugar guardado.
internal suspend fun savePlaceFromDistrict(
    context: Context,
    distrito: DistritoDeLaLista?,
    jurisdiction: State<String>,
    savedResult: MutableState<ProfilePlace>,
) {
    val resultado = saveLugar(
        context = context,
        lugar = jurisdiction.value.trim(),
        onDistrito = distrito?.zonaId,
        via = "elegido",
    ).resultado
    when (resultado) {
        is ResultadoDeGuardarLugar.Guardado -> {
            Toast.makeText(context, resultado.aviso, Toast.LENGTH_SHORT).show()
            // Whitespace-only input is read back with null rather than a blank jurisdiction.
            val jur = jurisdiction.value.trim().takeIf { it.isNotEmpty() }
            savedResult.value = fetchMiLugar(jur)
        }
        is ResultadoDeGuardarLugar.Rechazado ->
            Toast.makeText(context, resultado.aviso, Toast.LENGTH_LONG).show()
        is ResultadoDeGuardarLugar.SinInternet ->
            Toast.makeText(context, resultado.aviso, Toast.LENGTH_LONG).show()
        ResultadoDeGuardarLugar.Apagado -> savedResult.value = ProfilePlace()
    }
}
