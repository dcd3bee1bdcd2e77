package actions

import app.armado.ArmadoViewModel
import app.armado.elegirOficio
import com.renvonex.app.data.ChatDelArmado
import com.renvonex.app.data.LoQueSeEntiende

/**
 * A chip click of the request builder's chat, as the restored chip rows build it (ArmadoChipsContent,
 * ArmadoPlaceOptionsContent, ArmadoLocationContent, ArmadoTimingContent, ArmadoOptionsContent) with the
 * chip's value; each kind does what the written ArmadoPorChat does on the same chip: 6 picks the trade,
 * 7 a place doubt's option, 8 the place, 9 the time, 10 adds the detail question's option and goes on.
 */
class SelectionAction(private val kind: Int, private val vm: ArmadoViewModel, private val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> elegirOficio(vm, value as String)
            7 -> vm.elegirLugar(value as LoQueSeEntiende.OpcionDeLugar)
            8 -> { vm.lugar = value as LoQueSeEntiende.Lugar; vm.verificarLugar() }
            9 -> { vm.plazo = value as LoQueSeEntiende.Plazo; vm.verificarLugar() }
            10 -> { vm.detalles += (value as ChatDelArmado.Opcion).frase; vm.avanzarPaso() }
        }
    }
}
