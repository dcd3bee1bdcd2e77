/*
 * Click callback that hands the captured RedSaberes.Cara to $onPick and returns Unit. Every value
 * of $r8$classId, including those that reach the default branch, takes the same path, so the id
 * never changes the result.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;
import kotlin.jvm.functions.Function0;

/* Passes the captured face to the callback. */
public final class CaraClickAction implements Function0 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 $onPick;
    public final RedSaberes.Cara $cara;

    public CaraClickAction(kotlin.jvm.functions.Function1 onPick, RedSaberes.Cara cara, int classId) {
        this.$r8$classId = classId;
        this.$onPick = onPick;
        this.$cara = cara;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 2 and default run identical bodies, so a new id needs no new case unless it
        // should act differently.
        switch (this.$r8$classId) {
            case 0:
                this.$onPick.invoke(this.$cara);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$onPick.invoke(this.$cara);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$onPick.invoke(this.$cara);
                return kotlin.Unit.INSTANCE;
            default:
                this.$onPick.invoke(this.$cara);
                return kotlin.Unit.INSTANCE;
        }
    }
}
