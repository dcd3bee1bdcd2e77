/*
 * A function object that, when invoked, carries out the deal paper confirmation chosen by accion.
 * It hides the matching dialog through ChatScreenState, then either calls the view model directly
 * or hands it a deal action through vm.ejecutar. Code 0 adds a hito from the search text, codes 1
 * and 7 share the confirm path, and any code outside 0 to 8 cancels the deal.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.TopeDeHitos

internal class PapelDelTratoClickAction(
    private val host: DealUiState,
    private val uiState: ChatScreenState,
    // Selects which dialog confirmation this click handles.
    private val accion: Int = 0,
) : () -> Unit {
    override fun invoke() {
        val vm = host.viewModel
        when (accion) {
            0 -> agregarHito(vm)
            1, 7 -> {
                uiState.setConfirmarVisible(false)
                vm.confirmar()
            }
            2 -> {
                uiState.setAceptarVisible(false)
                uiState.aceptarPendiente.value = false
                vm.aceptar()
            }
            3 -> {
                uiState.mostrarPorFuera.value = false
                vm.enviarAviso(
                    "por_fuera",
                    "🤝 %@ siguió sin pago protegido. El pago va por fuera (SINPE o efectivo); Tucán no lo retiene.",
                    null,
                    "El proveedor",
                )
            }
            // The dialog is hidden before the deal is checked, so it closes even when no deal is
            // loaded and nothing else runs.
            4 -> {
                uiState.mostrarCompletar.value = false
                val trato = vm.estado.value.deal
                if (trato != null) {
                    vm.ejecutar(CompletarTratoAccion(trato, vm))
                }
            }
            5 -> {
                uiState.setRecibidoVisible(false)
                val trato = vm.estado.value.deal
                if (trato != null) {
                    vm.ejecutar(MarcarRecibidoAccion(trato, vm))
                }
            }
            6 -> {
                uiState.setMotivoVisible(false)
                val texto = uiState.motivoText.value
                val trato = vm.estado.value.deal
                if (trato != null) {
                    // The trimmed text is what gets sent; for example, "  ab cd e " trims to "ab
                    // cd e", which has five characters without spaces and passes, while "a b c"
                    // has three and is dropped without any message.
                    val limpio = texto.trim()
                    // The reason needs at least five characters besides spaces.
                    if (limpio.replace(" ", "").length >= 5) {
                        vm.ejecutar(EnviarMotivoAccion(trato, vm, limpio))
                    }
                }
            }
            8 -> {
                uiState.setLiberarVisible(false)
                val trato = vm.estado.value.deal
                if (trato != null) {
                    vm.ejecutar(LiberarPagoAccion(trato, vm))
                }
            }
            else -> {
                uiState.setCancelarVisible(false)
                val trato = vm.estado.value.deal
                if (trato != null) {
                    vm.ejecutar(CancelarTratoAccion(false, vm, trato))
                }
            }
        }
    }

    private fun agregarHito(vm: PapelDelTratoViewModel) {
        val texto = uiState.searchText.value
        val estado = vm.estado
        val trato = estado.value.deal ?: return
        val limpio = texto.trim()
        // Blank text or no loaded deal ends the call without any message.
        if (limpio.isEmpty()) return
        // TopeDeHitos.lleno judges the current count; when it reports full, the error goes into
        // the view model state and no action is sent.
        if (TopeDeHitos.lleno(estado.value.hitos.size)) {
            estado.value = estado.value.copy(errorMensaje = "Un trato puede tener hasta 10 hitos.")
            return
        }
        // The new hito goes one past the highest orderIndex, reading null indexes as 0; for
        // example, indexes 1, 3 and null give 4, and an empty list gives 1.
        val siguiente = (estado.value.hitos.maxOfOrNull { it.orderIndex ?: 0 } ?: 0) + 1
        vm.ejecutar(
            AgregarHitoAccion(
                ChatScreenCallback(uiState, 0),
                trato,
                limpio,
                vm,
                siguiente,
            ),
        )
    }
}
