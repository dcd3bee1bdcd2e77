/*
 * Routes Compose callbacks into one MutableState, with each instance doing a single kind of write
 * chosen by caso. Text cases store the string as given, pass it through he.p_2.h1 with a per-case
 * number, or keep it only when short enough. Zone cases move the MiZonaEmbajador.Pila held in
 * estado, logging an analytics event on each step down. Other cases convert rows into
 * FilaDeCandidato or InvitacionPorCancelar.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FilaDeCandidato
import com.renvonex.app.data.FilaDeElegir
import com.renvonex.app.data.FilaDelEquipo
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.ZonaDelTablero

// One handler class shared by many callbacks; `caso` selects which one this instance is.
class RedActionHandler(val estado: MutableState<Any?>, val caso: Int) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (caso) {
      0 -> { estado.value = he.p_2.h1(60, ((p1 as String))) }
      // Maps the chosen row into a FilaDeCandidato, using an empty id when userId is null, and
      // false plus nulls for the remaining fields.
      1 -> { estado.value = (p1 as FilaDeElegir).let { FilaDeCandidato(it.userId ?: "", it.nombre, false, it.foto, null, null, null, null, null) } }
      2 -> { estado.value = he.p_2.h1(60, ((p1 as String))) }
      3 -> { estado.value = (p1 as FilaDeCandidato) }
      4 -> { estado.value = he.p_2.h1(500, ((p1 as String))) }
      5 -> { estado.value = ((p1 as String)) }
      6 -> { estado.value = ((p1 as String)) }
      7 -> { estado.value = he.p_2.h1(60, ((p1 as String))) }
      8 -> { estado.value = ((p1 as String)) }
      9 -> { estado.value = ((p1 as String)).also { theme.AppBrushes.primaryGradient } }
      10 -> { estado.value = ((p1 as String)).also { theme.AppBrushes.primaryGradient } }
      // These cases assume estado already holds a Pila; any other value, null included, makes the
      // cast throw.
      11 -> { estado.value = (estado.value as MiZonaEmbajador.Pila).volverA(((p1 as Int))) }
      12 -> { estado.value = (estado.value as MiZonaEmbajador.Pila).volverA(((p1 as Int))) }
      13 -> {
        val d = (p1 as ZonaDelTablero)
        AnalyticsTracker.registrarEvento("mi_zona_bajo", "nivel" to "distrito")
        estado.value = (estado.value as MiZonaEmbajador.Pila).copy(distritoDelCanton = d)
      }
      14 -> { estado.value = (estado.value as MiZonaEmbajador.Pila).volverA(((p1 as Int))) }
      15 -> {
        val c = (p1 as ZonaDelTablero)
        AnalyticsTracker.registrarEvento("mi_zona_bajo", "nivel" to "canton")
        estado.value = (estado.value as MiZonaEmbajador.Pila).copy(canton = c)
      }
      16 -> {
        val dd = (p1 as ZonaDelTablero)
        AnalyticsTracker.registrarEvento("mi_zona_bajo", "nivel" to "distrito")
        estado.value = (estado.value as MiZonaEmbajador.Pila).copy(distritoDeLaRaiz = dd)
      }
      17 -> { estado.value = he.p_2.h1(500, ((p1 as String))) }
      18 -> { estado.value = ((p1 as String)) }
      19 -> { estado.value = ((p1 as String)) }
      20 -> { estado.value = he.p_2.h1(400, ((p1 as String))) }
      21 -> { estado.value = ((p1 as String)) }
      22 -> { estado.value = ((p1 as Boolean)) }
      23 -> { estado.value = he.p_2.h1(280, ((p1 as String))) }
      24 -> {
        val m = (p1 as FilaDelEquipo)
        val idInv = m.invitacionId
        // Rows without an invitacionId leave estado unchanged; a missing invitadoNombre falls back
        // to "Alguien".
        if (idInv != null) {
          estado.value = InvitacionPorCancelar(idInv, (m.invitadoNombre ?: "Alguien"), m.zona)
        }
      }
      else -> {
        // Any caso above 24 lands here: bodies longer than 280 characters are ignored, so estado
        // keeps its previous text; for example, 281 characters leaves it unchanged.
        val cuerpo = ((p1 as String))
        if (cuerpo.length <= 280) estado.value = cuerpo
      }
    }
  }
}
