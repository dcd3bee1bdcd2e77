/*
 * Function object whose caso selects one fixed label emitted through g1.ib_2.b. The companion
 * holds one shared instance for each caso from 0 to 12 and gives some of them second names.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import colores.ColorTokens
import com.renvonex.app.data.TextosDeTuEquipo
import com.renvonex.app.data.TextosDelCierre
import g1.s
import g1.w
import k1.*

// Contenido de los botones de texto de la red; cada caso dibuja un texto distinto.
class RedButtonLambda(
    val caso: Int
) : (g0.t1_2, k1.n_2, Int) -> Unit {

    // scope is never read; the branches vary only the text, the FontWeight, the values after the
    // text and the trailing integers.
    override fun invoke(scope: g0.t1_2, composer: k1.n_2, cambios: Int) {
        // Sin cambios: se saltea la recomposición.
        if ((cambios and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
            return
        }
        // Cases 2 and 11 make the same ⋯ call, and so does any unmatched value, including 12 from
        // masOpcionesTercera.
        when (caso) {
            // Cases 0 and 5 are the only ones that call k on the composer with g1.g1_2.a to get
            // their third argument.
            0 -> g1.ib_2.b(
                TextosDelCierre.masTarde, null,
                ((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).s, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 1572864, 0, 262074
            )
            // ColorTokens.destacado.value is read on each invocation, not captured at
            // construction.
            1 -> g1.ib_2.b(
                TextosDelCierre.listo, null, ColorTokens.destacado.value.toLong(), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 1573248, 0, 262074
            )
            2 -> g1.ib_2.b(
                "⋯", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1572870, 0, 262078
            )
            3 -> g1.ib_2.b(
                "✕", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142
            )
            // Same ⋯ and Black weight as case 2, but passes 18 to j0.t_2.w and uses different
            // trailing integers.
            4 -> g1.ib_2.b(
                "⋯", null, 0L, j0.t_2.w(18), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1597446, 0, 262062
            )
            // cancelarSi() is called on every invocation of this branch.
            5 -> g1.ib_2.b(
                TextosDeTuEquipo.cancelarSi(), null,
                ((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 262138
            )
            6 -> g1.ib_2.b(
                "Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 262142
            )
            7 -> g1.ib_2.b(
                "Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262142
            )
            8 -> g1.ib_2.b(
                "Presentar a…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 262142
            )
            // The only label first passed through j0.o_2.I with the composer; 12 goes to j0.t_2.w.
            9 -> g1.ib_2.b(
                j0.o_2.I("Conectar en persona", null, composer, 2), null, 0L, j0.t_2.w(12), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126
            )
            // Same call as case 7, but reintentarOtraVez is a separate instance from reintentar,
            // so reference comparisons tell them apart.
            10 -> g1.ib_2.b(
                "Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262142
            )
            11 -> g1.ib_2.b(
                "⋯", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1572870, 0, 262078
            )
            else -> g1.ib_2.b(
                "⋯", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1572870, 0, 262078
            )
        }
    }

    // Each instance is built once when the companion initialises and is then reused; the names
    // follow casos 0 to 12 in declaration order.
    companion object {
        val masTarde = RedButtonLambda(0)
        val listo = RedButtonLambda(1)
        val masOpciones = RedButtonLambda(2)
        val cerrar = RedButtonLambda(3)
        val masOpcionesGrande = RedButtonLambda(4)
        val cancelar = RedButtonLambda(5)
        val volver = RedButtonLambda(6)
        val reintentar = RedButtonLambda(7)
        val presentarA = RedButtonLambda(8)
        val conectarEnPersona = RedButtonLambda(9)
        val reintentarOtraVez = RedButtonLambda(10)
        val masOpcionesOtra = RedButtonLambda(11)
        /**
         * No branch matches 12, so this instance renders through else.
         */
        val masOpcionesTercera = RedButtonLambda(12)
        // The Java holders' names (RedCardLambdaHolderA, RedLambdaHolderD): variante N is caso N.
        @JvmField val variante3 = cerrar
        @JvmField val variante4 = masOpcionesGrande
        // RedPantallaComposables' and RedItemComposables' ChatPanelInputRow names (the restorer's name for this class): the
        // holders after RedChipStyles take casos 2-12 in holder order, Pantalla 5-7 and Items 8-12.
        @JvmField val cuerpo = cancelar
        @JvmField val pie = volver
        @JvmField val icono = reintentar
        @JvmField val tres = presentarA
        @JvmField val cuatro = conectarEnPersona
        /**
         * seis and ocho resolve to casos 10 and 11, so they show Reintentar and ⋯.
         */
        @JvmField val seis = reintentarOtraVez
        @JvmField val ocho = masOpcionesOtra
        @JvmField val diez = masOpcionesTercera
    }
}
