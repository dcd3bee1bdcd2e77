package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.renvonex.app.data.BotonDeInvitacion
import k1.*

// Contenido del boton de una invitacion: la variante 0 es la del TextButton y las
// demas la del Button, con el texto en otro peso.
class BotonDeInvitacionContent(
    private val boton: BotonDeInvitacion,
    private val variante: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        // Sin cambios y con la composicion saltando, no se vuelve a dibujar.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            // The group still has to be closed when skipping, then nothing else is drawn.
            p2.skipToGroupEnd()
            return
        }
        // Every value other than 0, negatives included, takes the second branch with its extra
        // argument.
        when (variante) {
            0 -> g1.ib_2.b(
                boton.texto, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, p2, 0, 0, 262142,
            )
            else -> g1.ib_2.b(
                boton.texto, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, p2, 1572864, 0, 262078,
            )
        }
    }
}
