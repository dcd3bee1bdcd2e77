/*
 * Runs one of four actions on an untyped target, chosen by kind, with flag changing how each
 * action behaves. Kind 0 triggers a Subscription, but only when flag is set. Kind 1 builds a
 * publication from an ArmadoViewModel's current state and hands it to the view model's debouncer.
 * Kind 2 calls a Boolean callback. Any other kind completes a CompletionSource's pending
 * completion. Each branch casts target to the type it expects, so a kind paired with the wrong
 * target throws ClassCastException, and every branch returns Unit.
 */
package app.tasks

import app.armado.ArmadoViewModel
import b2.Subscription
import com.renvonex.app.data.ChatDelArmado
import oe.CompletableImpl
import u1.StateRecords
import y0.CompletionSource

final class DispatchAction(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : () -> Any {
    /**
     * Takes the same three values with flag first and forwards them unchanged to the primary
     * constructor.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(target, flag, kind)

    // kind selects which action this instance runs on the given target
    override fun invoke(): Any = when (kind) {
        0 -> {
            val subscription = target as Subscription
            if (flag) {
                // When flag is false this branch does nothing.
                Subscription.trigger(subscription)
            }
            Unit
        }
        1 -> {
            val viewModel = target as ArmadoViewModel
            val faltaTitulo = viewModel.moneda
            val faltaPrecio = viewModel.descripcion
            val esPedido = viewModel.esPedido
            val publicar = ChatDelArmado
            // Building and sending happen only when faltaParaPublicar returns null for the current
            // title, oficio and required field, and flag is false. Otherwise the branch does
            // nothing.
            if (publicar.faltaParaPublicar(
                    viewModel.getTitulo(),
                    viewModel.getOficio(),
                    viewModel.datoObligatorio.value,
                ) == null && !flag
            ) {
                val pedido = viewModel.construirPedido()
                // For a pedido, the description combines the descripcion text with urgency,
                // places, a matching canton option, the ubicacionAbierta state and the current
                // lugar. Otherwise it uses only descripcion and the moneda value.
                val descripcionFinal = if (esPedido) {
                    val tituloActual = faltaPrecio.value
                    val esUrgenteActual = viewModel.esUrgente.value
                    val lugaresActuales = StateRecords.readable(viewModel.lugares).value
                    // Takes the first option whose canton equals the current canton and whose
                    // distrito is set, or null when none matches.
                    val cantonCercaActual = viewModel.opcionesDeLugar.firstOrNull { lugar ->
                        lugar.canton == viewModel.getCanton() && lugar.distrito != null
                    }
                    val estoyCercaActual = viewModel.ubicacionAbierta.value
                    val ubicacionActual = viewModel.getLugar()
                    publicar.descripcionDelPedido(
                        descripcionInicial = tituloActual,
                        urgente = esUrgenteActual,
                        lugares = lugaresActuales,
                        cantonCerca = cantonCercaActual,
                        estoyCerca = estoyCercaActual,
                        ubicacion = ubicacionActual,
                    )
                } else {
                    val tituloActual = faltaPrecio.value
                    val precioActual = faltaTitulo.value
                    publicar.descripcionDelServicio(tituloActual, precioActual)
                }
                val presupuestoFinal = if (esPedido) {
                    viewModel.getMonto()
                } else {
                    // Keeps digits only and at most 9 of them, so the number always fits in an
                    // Int. For example, "12.500" becomes 12500, and "1234567890123" becomes
                    // 123456789. Text with no digits, or digits that parse to 0, gives a null
                    // budget.
                    val precioActual = viewModel.precioTexto.value.filter { it.isDigit() }
                    val digitos = precioActual.take(9)
                    val primero = digitos.toIntOrNull()
                    if (primero != null && primero > 0) primero else null
                }
                // Only trim, descripcion, presupuesto and moneda change. Every other field is
                // passed back from pedido's own components, so it keeps the value that
                // construirPedido built.
                val publicado = pedido.copy(
                    trim = viewModel.getTitulo().trim().toString(),
                    descripcion = descripcionFinal,
                    presupuesto = presupuestoFinal,
                    tags = pedido.component5(),
                    tipo = pedido.component6(),
                    precio = pedido.component7(),
                    animo = pedido.component8(),
                    tiempo = pedido.component9(),
                    moneda = faltaTitulo.value.trim().toString(),
                    modelo = pedido.component11(),
                    adjuntos = pedido.component12(),
                    canton = pedido.component13(),
                    distrito = pedido.component14(),
                )
                viewModel.debouncerZona.invoke(publicado)
            }
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val onExpandedChange = target as (Boolean) -> Unit
            // The callback receives the opposite of flag, so a flag of true calls it with false.
            onExpandedChange(!flag)
            Unit
        }
        else -> {
            val channel = target as CompletionSource
            if (flag) {
                // When completion returns null nothing is completed. Otherwise the result is cast
                // to CompletableImpl and completed with Unit.
                val dropdownCoordinates = channel.completion()
                if (dropdownCoordinates != null) {
                    (dropdownCoordinates as CompletableImpl).complete(Unit)
                }
            }
            Unit
        }
    }
}
