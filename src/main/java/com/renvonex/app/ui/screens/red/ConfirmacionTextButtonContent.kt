/*
 * Shows the bold confirmation label for a pending trade action inside a row. It also wraps that
 * label in a class that implements the plain (RowScope, Composer, Int) function type, so it can be
 * handed over as a button's content slot.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.AccionDeTrueque
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import theme.AmarilloAcento

/**
 * [ConfirmacionTextButtonContent] as the button-content lambda the restored ConfirmarTruequeLambda builds
 * (`ConfirmacionTextButtonContent(porConfirmar)`, the "red.fase5.confirmar" button's label).
 */
class ConfirmacionTextButtonContent(private val porConfirmar: ModeloDeLaBandejaDeTrueques.PorConfirmar) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The @Composable lambda is cast to the three-argument type and called with the caller's
        // composer and change flags. This way it composes inside the caller's current group.
        val body: @Composable RowScope.() -> Unit = { this.ConfirmacionTextButtonContent(porConfirmar) }
        @Suppress("UNCHECKED_CAST")
        (body as Any as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}

/**
 * The label text is the confirmation's si value.
 */
@Composable
internal fun RowScope.ConfirmacionTextButtonContent(porConfirmar: ModeloDeLaBandejaDeTrueques.PorConfirmar) {
    // Rojo salvo cuando la acción es TERMINAR.
    Text(
        text = porConfirmar.confirmacion.si,
        color = if (porConfirmar.accion == AccionDeTrueque.TERMINAR) AmarilloAcento else Color(0xFFDC2626),
        fontWeight = FontWeight.Bold,
    )
}
