/*
 * Serves two callbacks for one zone, chosen by mode: mode 0 fills semantics on p1 with a click
 * action, and any other mode treats p1 as a chosen zone id. Both paths use zonaId and share the
 * same zonaState and pilaState.
 */
package com.renvonex.app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import d3.g
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.ui.screens.red.InvitadosUi
import k1.*

class ZonaSelectionCallback(
    val zonaId: String,
    val zonaState: k1.c1<String?>,
    val pilaState: k1.c1<MiZonaEmbajador.Pila>,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // semántica de la zona: rol, descripción y acción de click
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                d3.w_2.f(semantics, 0)
                d3.w_2.b(zonaId, semantics)
                // The click action is built from the same two states with mode 0, then attached
                // together with zonaId.
                val clickAction = ZonaClickAction(zonaState, pilaState, 0)
                (semantics as SemanticsConfiguration).g(d3.k.b, d3.a_2(zonaId, clickAction))
            }
            else -> {
                // A p1 that is not a String throws ClassCastException.
                val id = p1 as String
                // Choosing the zone already held does nothing. For zonaId "a" and id "b", the
                // event is logged with zona_id "b", zonaState becomes "b", and pilaState gets a
                // fresh Pila.
                if (id != zonaId) {
                    InvitadosUi.registrarEvento("mi_zona_zona_elegida", Pair("zona_id", id))
                    zonaState.setValue(id)
                    pilaState.setValue(MiZonaEmbajador.Pila())
                }
            }
        }
        return Unit
    }
}
