package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.renvonex.app.data.ColoresDeLaCalle
import com.renvonex.app.data.RedSaberes
import p7.c_2

/** Factorías de Brush y de colores según el tono o el borde (the street screens call it PaletaDeCalle). */
object BarrioBrushes {

    const val ZERO_INDEX: Int = 0
    val COLOR_VERDE: Color = d2.w_2(c_2.r)
    val COLOR_ROSA: Color = d2.w_2(c_2.b)

    /** Brush del borde según su categoría. VERDE_Y_ROSA usa un degradé verde/rosa. */
    fun brochaDeBorde(borde: RedSaberes.Borde): Brush {
        return when (borde) {
            RedSaberes.Borde.NEUTRO -> brushPlano(Color.White)
            RedSaberes.Borde.VERDE -> brushPlano(COLOR_VERDE)
            RedSaberes.Borde.ROSA -> brushPlano(COLOR_ROSA)
            // The 0.5 stop is repeated so the middle is a hard edge, not a blend: the first half
            // is COLOR_VERDE and the second is COLOR_ROSA.
            RedSaberes.Borde.VERDE_Y_ROSA -> Brush.linearGradient(
                0f to COLOR_VERDE, 0.5f to COLOR_VERDE,
                0.5f to COLOR_ROSA, 1f to COLOR_ROSA
            )
            RedSaberes.Borde.OSCURO -> brushPlano(Color.Black)
        }
    }

    /** Brush según el tono: AMBOS usa el degradé verde/rosa, NEUTRO un color
     *  fijo y el resto el color de [colorDeTono]. */
    fun brochaDeTono(tono: ColoresDeLaCalle.Tono): Brush {
        return when (tono) {
            ColoresDeLaCalle.Tono.NEUTRO -> brushPlano(Color.White)
            ColoresDeLaCalle.Tono.AMBOS -> Brush.linearGradient(
                0f to COLOR_VERDE, 0.5f to COLOR_VERDE,
                0.5f to COLOR_ROSA, 1f to COLOR_ROSA,
            )
            else -> {
                // Only VERDE, ROSA and VOS reach this branch.
                val color = colorDeTono(tono)
                Brush.linearGradient(listOf(color, color))
            }
        }
    }

    /**
     * AMBOS maps to COLOR_ROSA because a single color can't show both. brochaDeTono handles AMBOS
     * and NEUTRO itself, so those two branches only matter to direct callers.
     */
    fun colorDeTono(tono: ColoresDeLaCalle.Tono): Color = when (tono) {
        ColoresDeLaCalle.Tono.VERDE -> COLOR_VERDE
        ColoresDeLaCalle.Tono.ROSA -> COLOR_ROSA
        ColoresDeLaCalle.Tono.AMBOS -> COLOR_ROSA
        ColoresDeLaCalle.Tono.NEUTRO -> Color.Gray // short Color.c: between Black (b) and White (d) in Color's constants, a grey
        ColoresDeLaCalle.Tono.VOS -> Color.Black
    }

    /**
     * Giving the same color at both ends paints a solid fill, so every branch still returns a
     * Brush.
     */
    private fun brushPlano(color: Color): Brush =
        Brush.linearGradient(listOf(color, color))
}

/** The name the street (calle) screens use for [BarrioBrushes]. */
typealias PaletaDeCalle = BarrioBrushes
