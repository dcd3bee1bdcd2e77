package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iconos.ServicesIcons
import textos.traducir

/**
 * Contenidos composables sin estado (etiquetas, íconos y títulos) usados por
 * las secciones de la red.
 */
internal class RedScreenTexts(
    private val branch: Int,
) : (Composer, Int) -> Unit {
    // The Java holders hand these instances to the runtime as content blocks, which it calls as
    // (Composer, Int): that call hands on to the composable invoke() below.
    private val contenido: @Composable () -> Unit = { this() }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (contenido as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    @JvmName("contenido")
    operator fun invoke() {
        // Any value outside 0 to 8 shows the note label.
        when (branch) {
            0 -> Text("Opcional: cont\u00e1 por qu\u00e9")
            1 -> Text("Detalle (opcional)")
            2 -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Trueques de saberes",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                )
                TruequesHeaderTrailing()
            }
            // Branches 3, 4 and 6 draw the same icon. Its null content description makes
            // accessibility services skip it.
            3 -> Icon(ServicesIcons.bolt(), null)
            4 -> Icon(ServicesIcons.bolt(), null)
            // Only this title goes through traducir; the other labels are shown as written.
            5 -> Text(traducir("Tu red de confianza"))
            6 -> Icon(ServicesIcons.bolt(), null)
            // Branch 7 draws nothing.
            7 -> Unit
            8 -> Text("Presentar a\u2026")
            else -> Text("Nota (opcional)")
        }
    }

    /**
     * The shared instances that the Java holders (RedItemComposables, RedPantallaComposables, RedLambdaHolderB/D,
     * RedLambdas) wrap. This class takes the branches in holder order after the RedScreenContent2 holders, as
     * RedButtonLambda does its casos: RedLambdaHolderB/RedLambdas 0-1, RedLambdaHolderD 2-3 (title, icon),
     * RedPantallaComposables 4 (an icon), RedItemComposables 5-9 (its second an icon, its fourth "Presentar a…").
     */
    companion object {
        @JvmField val holderBContent = RedScreenTexts(0)
        @JvmField val content = RedScreenTexts(1)
        @JvmField val titleContent = RedScreenTexts(2)
        @JvmField val navigationIconContent = RedScreenTexts(3)
        @JvmField val cabecera = RedScreenTexts(4)
        @JvmField val uno = RedScreenTexts(5)
        @JvmField val dos = RedScreenTexts(6)
        @JvmField val cinco = RedScreenTexts(7)
        @JvmField val siete = RedScreenTexts(8)
        @JvmField val nueve = RedScreenTexts(9)
    }
}

/** The header row's trailing piece after "Trueques de saberes": the pilot badge the fase-5 access row shows there. */
@Composable
internal fun TruequesHeaderTrailing() = CompruebaDondeMostrarLaInsigniaDePiloto()
