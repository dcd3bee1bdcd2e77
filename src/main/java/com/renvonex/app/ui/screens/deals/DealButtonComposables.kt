/*
 * Supplies the contents of nineteen buttons as composable lambdas over a RowScope. Each companion
 * field is one shared instance, and its variant selects what invoke draws when Compose calls it
 * with the composer and change flags. Variants 0, 2, 7, 8 and 10 pass their text through
 * remoteStringOrDefault with the literal as default, while the rest draw fixed literals.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.Icons
import app.ui.login.remoteStringOrDefault
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.tasks.ib_2
import app.tasks.r4_2
import theme.ColorTokens
import k1.*

class DealButtonComposables(val variant: Int) : (RowScope, Composer, Int) -> Unit {
    companion object {
        /**
         * Several fields draw identical content and differ only by name: variants 3, 11 and 17
         * show Cancelar, 1 and 14 Reportar problema, and 5 and 15 Volver.
         */
        @JvmField val requestCorrectionButton = DealButtonComposables(0)
        @JvmField val reportProblemButton = DealButtonComposables(1)
        @JvmField val notNowButton = DealButtonComposables(2)
        @JvmField val cancelButton = DealButtonComposables(3)
        @JvmField val rejectProposalButton = DealButtonComposables(4)
        @JvmField val backButton = DealButtonComposables(5)
        @JvmField val rejectOutlinedButton = DealButtonComposables(6)
        @JvmField val chooseHowToPayButton = DealButtonComposables(7)
        @JvmField val continueDealButton = DealButtonComposables(8)
        @JvmField val closeButton = DealButtonComposables(9)
        @JvmField val noPaidButton = DealButtonComposables(10)
        @JvmField val cancelAlternateButton = DealButtonComposables(11)
        @JvmField val countVersionButton = DealButtonComposables(12)
        @JvmField val viewReceiptButton = DealButtonComposables(13)
        @JvmField val reportProblemAlternateButton = DealButtonComposables(14)
        @JvmField val backAlternateButton = DealButtonComposables(15)
        @JvmField val saveButton = DealButtonComposables(16)
        @JvmField val cancelSaveAlternateButton = DealButtonComposables(17)
        @JvmField val shareReceiptButton = DealButtonComposables(18)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Sin cambios de entrada, Compose puede saltarse este contenido.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // skipToGroupEnd must run before returning, so the composer keeps the group's previous
            // output in place of drawing nothing.
            composer.skipToGroupEnd()
            return
        }
        // Any variant outside 0 to 17 falls to the share branch, including negative values and
        // numbers above 18.
        when (variant) {
            // Variants 0 and 8 pass the same weight and trailing flags. They differ only in the
            // colour argument: 0 converts ColorTokens.accent to Long, and 8 passes d2.w_2.d.
            0 -> ib_2.b(remoteStringOrDefault("Pedirle que lo corrija", null, composer, 2), null, ColorTokens.accent.value.toLong(), 0L, null,
                FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
            1 -> ib_2.b("Reportar problema", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262142)
            2 -> ib_2.b(remoteStringOrDefault("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 262142)
            3 -> ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142)
            4 -> ib_2.b("Rechazar la propuesta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 262142)
            5 -> ib_2.b("Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262142)
            6 -> ib_2.b("Rechazar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142)
            // Weights differ by variant: 7 and the share label are bold, 0 and 8 black, and 10 and
            // 12 semibold. Every other label passes null.
            7 -> ib_2.b(remoteStringOrDefault("Elegir c\u00f3mo pagar y aceptar", null, composer, 2), null, 0L, 0L, null, FontWeight.Bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            8 -> ib_2.b(remoteStringOrDefault("Seguir en el mandado", null, composer, 2), null, d2.w_2.d, 0L, null,
                FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
            9 -> ib_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262142)
            // The prefix is joined outside remoteStringOrDefault, so only the words after it can
            // be replaced remotely. This variant and 12 are the only ones with a non-zero fourth
            // argument. This one is also the only one whose colour is built from a raw value with
            // a 0.85f factor.
            10 -> ib_2.b("\uD83D\uDCB8 " + remoteStringOrDefault("No me pag\u00f3", null, composer, 2), null,
                d2.w_2.c(d2.q0_2.d(4294916912L), 0.85f), j0.t_2.w(13), null, FontWeight.SemiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
            11 -> ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142)
            // The muted token is converted to Long the same way variant 0 converts the accent
            // token.
            12 -> ib_2.b("Contar mi versi\u00f3n", null, ColorTokens.muted.value.toLong(), j0.t_2.w(12), null, FontWeight.SemiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058)
            13 -> ib_2.b("\uD83D\uDCC4 Ver comprobante", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 262142)
            14 -> ib_2.b("Reportar problema", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262142)
            15 -> ib_2.b("Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262142)
            16 -> ib_2.b("Guardar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142)
            17 -> ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142)
            else -> {
                // The share variant is the only one drawing more than text. It places an icon,
                // then a spacer call with 8f, then the label, in that order inside the calling
                // row.
                r4_2.b(Icons.Filled.Share, null, null, 0L, composer, 48, 12)
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.s(w1.p_2.a, 8f))
                ib_2.b("Compartir comprobante", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1572870, 0, 262078)
            }
        }
    }
}
