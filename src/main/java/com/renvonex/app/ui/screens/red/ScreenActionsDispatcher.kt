/*
 * Packs many small callbacks of the network screens into one Function1: the integer kind chooses
 * the behavior, and target is the object it works on. Kinds 0 to 3 and 6 set an accessibility
 * description on the semantics receiver passed in. Kinds 4 and 7 forward text to a model, kind 5
 * reads a boolean preference, and any other kind calls a district-picked callback. Target and
 * argument types must match the kind, or the casts throw ClassCastException; only kind 5 returns
 * something other than Unit.
 */
package com.renvonex.app.ui.screens.red

import android.content.SharedPreferences

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.renvonex.app.data.Cuadrito
import com.renvonex.app.data.FichaDeDistrito
import com.renvonex.app.data.FilaDeElegir
import com.renvonex.app.data.ModeloDeLaResena
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.ResenaDelPerfilDeTrueques
import com.renvonex.app.data.TextosDeRedFase5
import com.renvonex.app.data.ZonaDelTablero

import java.util.ArrayList

/**
 * Objetos-función de Mi Red reunidos en una sola clase: `kind` elige la acción o la
 * descripción de accesibilidad que corre sobre `target`.
 */
class ScreenActionsDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is the semantics receiver for kinds 0 to 3 and 6, a string for kinds 4, 5 and 7, and a
     * district card for any other kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val r = target as FilaDeElegir
                val s = p1 as SemanticsPropertyReceiver
                // The description reads button first, then name; for example, boton "Invite" and
                // nombre "X" give "Invite, X".
                s.contentDescription = r.boton + ", " + r.nombre
            }
            1 -> {
                val dc = target as FichaDeDistrito
                val s = p1 as SemanticsPropertyReceiver
                // Both the district card and the grid square describe their owner color through
                // ownerColorText.
                s.contentDescription = ownerColorText(dc.color)
            }
            2 -> {
                val c = target as Cuadrito
                val s = p1 as SemanticsPropertyReceiver
                s.contentDescription = ownerColorText(c.color)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val nuevasPorSemana = target as ArrayList<Int>
                val s = p1 as SemanticsPropertyReceiver
                // For example, the list [3, 0, 5] gives "Personas nuevas por semana: 3, 0, 5".
                s.contentDescription = "Personas nuevas por semana: " + nuevasPorSemana.joinToString(", ") { it.toString() }
            }
            4 -> {
                val m = target as ModeloDeRecomendarAlCierre
                val t = p1 as String
                m.escribir(texto = t)
            }
            5 -> {
                val prefs = target as SharedPreferences
                val key = p1 as String
                // A missing key reads as false.
                return prefs.getBoolean(key, false)
            }
            6 -> {
                val r = target as ResenaDelPerfilDeTrueques
                val s = p1 as SemanticsPropertyReceiver
                // estrellas is 1-based, so a rating of 1 reads the first label of
                // ETIQUETAS_DE_ESTRELLAS.
                s.contentDescription = TextosDeRedFase5.ETIQUETAS_DE_ESTRELLAS[r.estrellas - 1]
            }
            7 -> {
                val m = target as ModeloDeLaResena
                val texto = p1 as String
                m.escribir(texto = texto)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val alElegirDistrito = target as (ZonaDelTablero) -> Unit
                val ficha = p1 as FichaDeDistrito
                // Any kind outside 0 to 7 lands here, and the card is reduced to its id and zona
                // before the callback runs.
                alElegirDistrito(ZonaDelTablero(ficha.id, ficha.zona))
            }
        }
        return Unit
    }
}
