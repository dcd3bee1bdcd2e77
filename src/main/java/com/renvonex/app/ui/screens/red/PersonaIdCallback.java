/*
 * Click callback that hands the id of one captured BuscadorDePersonas.Persona to the onSeleccionar
 * function. The id is read when the callback runs, not when it is built, and the function's result
 * is discarded.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.BuscadorDePersonas;

import kotlin.jvm.functions.Function0;

public final class PersonaIdCallback implements Function0 {
    public final kotlin.jvm.functions.Function1 $onSeleccionar;
    public final BuscadorDePersonas.Persona $persona;

    public PersonaIdCallback(kotlin.jvm.functions.Function1 function1, BuscadorDePersonas.Persona persona) {
        this.$onSeleccionar = function1;
        this.$persona = persona;
    }

    @Override
    public final Object invoke() {
        String id = this.$persona.getId();
        this.$onSeleccionar.invoke(id);
        return kotlin.Unit.INSTANCE;
    }
}
