/*
 * A no-argument callback that runs one of seventeen actions on an ArmadoViewModel, chosen by mode.
 * Modes 0, 1, 2 and 5 all call continuar. The others reset the answers, close with the current
 * result, adjust the filter, toggle expansion, show a dialog, or clear a value and search or load
 * again. Any mode above 15, and any negative mode, clears categorias and calls buscar.
 */
package app.armado;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0 {
    public final int mode;
    public final ArmadoViewModel screen;

    public ScreenActions(ArmadoViewModel screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.screen.continuar();
                break;
            case 1:
                this.screen.continuar();
                break;
            case 2:
                this.screen.continuar();
                break;
            case 3: {
                ArmadoViewModel vm = this.screen;
                // Mode 3 clears the answers and sets enCurso to false before moving to
                // Stage.CONTAR.
                vm.respuestas.clear();
                vm.enCurso = false;
                vm.irAPaso(Stage.CONTAR);
                break;
            }

            case 4: {
                // Cancel running jobs before closing with the current result.
                ArmadoViewModel vm = this.screen;
                // Each job field may be null, and each job is cancelled only if present. onCerrar
                // receives vm.resultado(), which is computed after both cancellations.
                kotlinx.coroutines.Job job = vm.tareaJob;
                if (job != null) {
                    job.cancel(null);
                }

                kotlinx.coroutines.Job promptJob = vm.promptJob;
                if (promptJob != null) {
                    promptJob.cancel(null);
                }

                vm.onCerrar.invoke(vm.resultado());
                break;
            }

            case 5:
                this.screen.continuar();
                break;
            case 6: {
                ArmadoViewModel vm = this.screen;
                vm.setFiltro(null);
                vm.refrescar();
                break;
            }

            case 7: {
                ArmadoViewModel vm = this.screen;
                vm.setFiltro(null);
                // Mode 7 always clears the filter. It searches only when the step is DONDE, no
                // zone is chosen yet and getZonas2 is non-empty.
                if (vm.getPaso() == Stage.DONDE && vm.zonasElegidas.isEmpty() && !((Collection) vm.getZonas2()).isEmpty()) {
                    vm.buscar();
                }
                break;
            }

            case 8:
                this.screen.setFiltro(null);
                break;
            case 9:
                this.screen.setFiltro(FilterLevel.CATEGORIA);
                break;
            case 10:
                this.screen.mostrarDialogo.setValue(Boolean.TRUE);
                break;
            case 11: {
                ArmadoViewModel vm = this.screen;
                androidx.compose.runtime.snapshots.SnapshotStateList list = vm.zonasElegidas;
                // Mode 11 removes the first chosen zone if there is one. When the list is then
                // empty, including when it already was, zonaActual is reset to null. The filter
                // goes back to CANTON or ZONAS depending on porCanton.
                if (!list.isEmpty()) {
                    list.remove(0);
                }

                if (list.isEmpty()) {
                    vm.zonaActual.setValue(null);
                }

                vm.setFiltro(vm.porCanton ? FilterLevel.CANTON : FilterLevel.ZONAS);
                break;
            }

            case 12:
                this.screen.setFiltro(FilterLevel.CANTON);
                break;
            case 13: {
                androidx.compose.runtime.MutableState toggle = this.screen.expandido;
                // The cast unboxes the current value before negating it, so a null stored value
                // would throw NullPointerException.
                toggle.setValue(!(Boolean) toggle.getValue());
                break;
            }

            case 14: {
                ArmadoViewModel vm = this.screen;
                vm.setMonto(null);
                vm.buscar();
                break;
            }

            case 15: {
                ArmadoViewModel vm = this.screen;
                vm.seleccion.setValue(null);
                // Mode 15 clears the selection, then searches when porCanton is true or loads
                // otherwise. It returns directly instead of breaking, with the same Unit result.
                if (vm.porCanton) {
                    vm.buscar();
                } else {
                    vm.cargar();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                ArmadoViewModel vm = this.screen;
                vm.categorias.clear();
                vm.buscar();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
