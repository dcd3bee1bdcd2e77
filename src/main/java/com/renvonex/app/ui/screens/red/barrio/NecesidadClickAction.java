/*
 * Click callback that passes the captured RedSaberes.BotonDeLaNecesidad to $onPick and returns
 * Unit.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;
import kotlin.jvm.functions.Function0;

/* Passes the captured need button to the callback. */
public final class NecesidadClickAction implements Function0 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 $onPick;
    public final RedSaberes.BotonDeLaNecesidad $boton;

    public NecesidadClickAction(kotlin.jvm.functions.Function1 onPick, RedSaberes.BotonDeLaNecesidad botonDeLaNecesidad, int classId) {
        this.$r8$classId = classId;
        this.$onPick = onPick;
        this.$boton = botonDeLaNecesidad;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and default invoke $onPick identically, so every classId gives the same result.
        switch (this.$r8$classId) {
            case 0:
                this.$onPick.invoke(this.$boton);
                return kotlin.Unit.INSTANCE;
            default:
                this.$onPick.invoke(this.$boton);
                return kotlin.Unit.INSTANCE;
        }
    }
}
