/*
 * Row content for an outlined button that renders the given publication button's texto at 13 sp,
 * ignoring the RowScope it receives.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarrios
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

class PublicationButtonLabel(val boton: RedBarrios.BotonDePublicacion) :
    @Composable (RowScope) -> kotlin.Unit {
    @Composable
    override fun invoke(outlinedButtonScope: RowScope) {
        Text(
            boton.texto,
            fontSize = 13.sp
        )
    }
}
