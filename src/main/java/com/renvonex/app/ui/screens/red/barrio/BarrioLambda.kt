/*
 * Small top-level helpers for Compose lambdas on the barrio screen. They write into state holders
 * they are handed, build a disposal result, paint a glow that depends on the tone and set
 * accessibility descriptions. None keeps state of its own.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.ColoresDeLaCalle
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.chat.DisposeHandler as ResultadoAlSoltar // its kind 4 lets the street's faces go (a DisenoDeCalle)
import com.renvonex.app.ui.screens.red.barrio.BarrioBrushes.colorDeTono
import kotlin.jvm.internal.Ref

/**
 * Stores System.nanoTime taken at the moment of the call, not the frameNanos argument, so the
 * state follows that clock.
 */
internal fun marcarCuadro(ahora: MutableLongState, frameNanos: Long) {
    ahora.longValue = System.nanoTime()
}

internal fun DisposableEffectScope.soltarAlSalir(recurso: DisenoDeCalle): DisposableEffectResult =
    ResultadoAlSoltar(recurso, 4)

// Rectángulo centrado con degradado radial; con el tono NEUTRO es más pequeño y tenue.
internal fun DrawScope.dibujarBrillo(tono: ColoresDeLaCalle.Tono) {
    val neutro = ColoresDeLaCalle.Tono.NEUTRO
    // Neutral gives a 78 × 12 dp rectangle and other tones 104 × 18 dp. On a 200 × 40 dp area, a
    // non-neutral corner lands at (48, 11) dp.
    val ancho = (if (tono == neutro) 78 else 104).dp.toPx()
    val alto = (if (tono == neutro) 12 else 18).dp.toPx()
    val esquina = Offset((size.width - ancho) / 2, (size.height - alto) / 2)
    val centro = Offset(size.width / 2, size.height / 2)
    // Neutral has two equal 0.12-alpha black stops, so it fills flat. Other tones fade from 0.75
    // alpha at the centre to clear at half the width, and the shorter rectangle cuts that circle
    // off at the top and bottom.
    val pincel = if (tono == neutro) {
        val base = Color.Black // d2's Color.b
        Brush.radialGradient(
            listOf(base.copy(alpha = 0.12f), base.copy(alpha = 0.12f)), centro, ancho / 2
        )
    } else {
        Brush.radialGradient(
            listOf(colorDeTono(tono).copy(alpha = 0.75f), colorDeTono(tono).copy(alpha = 0.0f)),
            centro, ancho / 2
        )
    }
    drawRect(pincel, esquina, Size(ancho, alto))
}

internal fun reenviarCambio(alCambiar: (Boolean) -> Unit, valor: Boolean) {
    alCambiar(valor)
}

internal fun SemanticsPropertyReceiver.describirFila(completa: RedSaberes.FilaDeLaCalleCompleta) {
    contentDescription = completa.enPalabras
}

internal fun SemanticsPropertyReceiver.describirGlobo(globo: RedSaberes.NecesidadDelGlobo) {
    contentDescription = globo.enPalabras
}

/**
 * Zeroes the shared holder so the next accumulation starts from 0.
 */
internal fun reiniciarArrastre(recorrido: Ref.FloatRef, inicio: Offset) {
    recorrido.element = 0.0f
}

internal fun SemanticsPropertyReceiver.describirCromo(dibujado: RedSaberes.CromoDibujado) {
    contentDescription = dibujado.enPalabras
}

internal fun SemanticsPropertyReceiver.describirOficio(oficio: RedSaberes.FilaDelOficio) {
    contentDescription = RedSaberes.T.ofEscribirA(oficio.nombre)
}
