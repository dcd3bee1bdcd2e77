package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renvonex.app.data.HojaRecomendarSalida
import i0.slot

/** The recommendation sheet's submit button label (kind 3): the sheet's button text. */
class RecommendButtonContent(private val salida: HojaRecomendarSalida, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text(salida.boton?.texto.orEmpty()) }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = slot<(Composer, Int) -> Unit>(content)(composer, changed)
}
