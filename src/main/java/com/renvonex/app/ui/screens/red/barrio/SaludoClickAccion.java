/*
 * Click callback with two behaviors chosen by variante, both gated by mostrarSaludo and each using
 * the contador state differently.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

public final class SaludoClickAccion implements Function0 {
    public final int variante;
    public final boolean mostrarSaludo;
    public final Function0 accion;
    /**
     * contador holds a RiveBarrioController, possibly null, for variante 0 and a Number for any
     * other variante.
     */
    public final androidx.compose.runtime.MutableState contador;

    public SaludoClickAccion(boolean mostrarSaludo, Function0 accion, androidx.compose.runtime.MutableState contador, int variante) {
        this.variante = variante;
        this.mostrarSaludo = mostrarSaludo;
        this.accion = accion;
        this.contador = contador;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variante) {
            case 0:
                // Variante 0 fires "saludito" on the controller only when mostrarSaludo is false
                // and a controller is present, then always runs accion.
                if (!this.mostrarSaludo) {
                    androidx.compose.runtime.MutableState mutableState = this.contador;
                    RiveBarrioController riveBarrioController = (RiveBarrioController) mutableState.getValue();
                    if (riveBarrioController != null) {
                        riveBarrioController.fireTrigger("saludito");
                    }
                }
                this.accion.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // Other variantes run accion when mostrarSaludo is true; otherwise they add one to
                // contador without running accion, so 2 becomes 3.
                if (this.mostrarSaludo) {
                    this.accion.invoke();
                } else {
                    androidx.compose.runtime.MutableState mutableState2 = this.contador;
                    mutableState2.setValue(((Number) mutableState2.getValue()).intValue() + 1);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
