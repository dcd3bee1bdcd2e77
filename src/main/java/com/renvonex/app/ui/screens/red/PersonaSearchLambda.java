/*
 * Composable wrapper that, when invoked with a Composer, draws one person's card. It uses the
 * stored persona and click callback and picks one of two card functions by branch.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.BuscadorDePersonas;

import kotlin.jvm.functions.Function0;

public final class PersonaSearchLambda implements kotlin.jvm.functions.Function2 {

    public final int branch;

    public final BuscadorDePersonas.Persona persona;

    public final Function0 onClick;

    public PersonaSearchLambda(BuscadorDePersonas.Persona persona, Function0 onClick, int changed, int branch) {
        this.branch = branch;
        this.persona = persona;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // branch is fixed when the object is built, so each invocation of one instance draws the
        // same card.
        int branch = this.branch;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Branch 0 uses BusquedaDePersonas.personaCard; any other value uses PersonaCard. The
        // constructor's changed argument is not stored, and the second invoke argument is never
        // read.
        if (branch != 0) {
            int i = k1.b_2.L(1);
            PersonaScreensKt.PersonaCard(this.persona, this.onClick, composer, i);
            return kotlin.Unit.INSTANCE;
        } else {
            int changed = k1.b_2.L(1);
            BusquedaDePersonas.personaCard(this.persona, this.onClick, composer, changed);
            return kotlin.Unit.INSTANCE;
        }
    }
}
