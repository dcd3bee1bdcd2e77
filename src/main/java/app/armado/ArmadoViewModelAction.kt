package app.armado

/**
 * The request builder chat's option clicks on [vm], picked by [kind] as the restored callers pass
 * it: 9 "Buscar otra" opens the category picker, 12 the canton chip opens the canton picker, 13
 * toggles the emergency mark, 14 skips the amount, 15 skips the photo ("Ahora no"), 16 skips the
 * detail question. Cases 10 and 11 (a place doubt's "Ver los N" and "Otro lugar") are not written:
 * the view model holds no state for them yet.
 */
class ArmadoViewModelAction(val vm: ArmadoViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> vm.nivelLugar = FilterLevel.CATEGORIA
            12 -> vm.nivelLugar = FilterLevel.CANTON
            13 -> vm.esUrgente = !vm.esUrgente
            14 -> { vm.monto = null; vm.avanzarPaso() }
            // Without a photo the flow moves on as after taking one (PickResultHandler).
            15 -> if (vm.buscaServicio) vm.avanzarPaso() else vm.generarDescripcion()
            16 -> vm.avanzarPaso()
        }
    }
}
