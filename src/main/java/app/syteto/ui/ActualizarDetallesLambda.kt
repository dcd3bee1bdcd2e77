/*
 * Wraps one field edit of a SytetoV2.Detalles as a one-argument callback. On each invoke it copies
 * the captured detalles with the chosen field replaced and passes the copy to alCambiar. The case
 * number picks the field: 0 antesDe, 1 nota, 2 origen, 3 entrega, 4 topeTexto, 5 entregaNombre, 6
 * recibeNombre, 7 horaLimite. Each copy starts from the snapshot given at construction, so two
 * calls on the same instance do not build on each other.
 */
package app.syteto.ui

import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.Punto

private class ActualizarDetallesLambda(

    private val alCambiar: (SytetoV2.Detalles) -> Unit,

    private val detalles: SytetoV2.Detalles,

    private val caso: Int
) : Function1<kotlin.Any?, Unit> {
    override operator fun invoke(p1: kotlin.Any?) { when (caso) {
            0 -> {
                val antesDe = p1 as String
                alCambiar(detalles.copy(antesDe = antesDe))
            }
            1 -> {
                val nota = p1 as String
                alCambiar(detalles.copy(nota = nota))
            }
            2 -> {
                // Cases 2 and 3 cast the argument to Punto and all other cases cast it to String,
                // so an argument of the wrong type throws ClassCastException here.
                val punto = p1 as Punto
                alCambiar(detalles.copy(origen = punto))
            }
            3 -> {
                val punto = p1 as Punto
                alCambiar(detalles.copy(entrega = punto))
            }
            4 -> {
                val monto = p1 as String
                // If Syteto.monto returns null, topeTexto becomes empty. Otherwise the
                // value is passed through agruparMiles.
                alCambiar(detalles.copy(topeTexto = Syteto.monto(monto)?.let {
                    com.renvonex.app.data.model.agruparMiles(
                        it
                    )
                } ?: ""))
            }
            5 -> {
                val entregaNombre = p1 as String
                alCambiar(detalles.copy(entregaNombre = entregaNombre))
            }
            6 -> {
                val recibeNombre = p1 as String
                alCambiar(detalles.copy(recibeNombre = recibeNombre))
            }
            7 -> {
                val horaLimite = p1 as String
                alCambiar(detalles.copy(horaLimite = horaLimite))
            }
            else -> {
                val queLlevar = p1 as String
                alCambiar(detalles.copy(queLlevar = queLlevar))
            }
        } }
}
