package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.graphics.Color
import com.renvonex.app.R

// Camy's track pieces that the drawers (CanvasDrawer, DealTimelineDrawer), ChatMessageView and DealStatusBoxContent read, moved
// here from CamyScreens.kt (out of the build).

val secondaryColor: Color = Color(0xFF34C759L)

val statuses: List<String> =
    listOf(
        "ACEPTADO",
        "ENTREGADO",
        "PAGADO",
        "CALIFICADO",
    )

/**
 * Each stop is the midpoint of one of four equal quarters, for example 0.125 = 0.25 / 2.
 */
val stops: List<Float> =
    listOf(
        0.125f,
        0.375f,
        0.625f,
        0.875f,
    )

/**
 * Resuelve el `drawable/` de la guía estática de Camy para una pose.
 */
fun camyGuideDrawable(p: CamyGuidePose): Int =
    when (p) {
        // With no else branch, a new pose must be mapped here before this compiles. ESPERA and
        // PARADO share one drawable.
        CamyGuidePose.SALUDA -> R.drawable.camy_guia_saluda
        CamyGuidePose.SENALA -> R.drawable.camy_guia_senala
        CamyGuidePose.PESAS -> R.drawable.camy_guia_pesas
        CamyGuidePose.MONEDA -> R.drawable.camy_guia_moneda
        CamyGuidePose.ESTRELLA -> R.drawable.camy_guia_estrella
        CamyGuidePose.FESTEJA -> R.drawable.camy_guia_festeja
        CamyGuidePose.ESPERA, CamyGuidePose.PARADO -> R.drawable.camy_guia_parado
    }

/** The chat mascot's guide sprites under the name ChatMessageView calls. */
object ChatScreens {
    fun guideDrawable(p: CamyGuidePose): Int = camyGuideDrawable(p)
}
