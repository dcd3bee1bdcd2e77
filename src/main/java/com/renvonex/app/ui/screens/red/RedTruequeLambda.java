/*
 * Function2 whose first argument must be a Composer. Both switch cases make the same PintarElAviso
 * call, so branch does not affect the output. Bit 1 is ORed into the stored flags, and the result
 * goes through RecomposeScopeImplKt.updateChangedFlags before the call.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.AvisoDeTrueque;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Recomposes PintarElAviso with the trade notice, both click callbacks and the state captured at
 * construction.
 */
public final class RedTruequeLambda implements Function2 {
    public final int branch;
    public final int flags;
    public final Modifier state;
    public final AvisoDeTrueque trueque;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * The first int becomes flags and the last becomes branch.
     */
    public RedTruequeLambda(AvisoDeTrueque avisoDeTrueque, Function0 function0, Function0 function02, Modifier modifier2, int n10, int n11) {
        this.branch = n11;
        this.trueque = avisoDeTrueque;
        this.onClick = function0;
        this.onLongClick = function02;
        this.state = modifier2;
        this.flags = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n11 = this.branch;
        switch (n11) {
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // For example, flags of 4 becomes 5, and flags of 5 stays 5.
                int n15 = this.flags | 1;
                n11 = RecomposeScopeImplKt.updateChangedFlags(n15);
                // onClick and onLongClick keep their constructor order when handed to
                // PintarElAviso, with the Modifier right after them.
                RedFase5ViewsKt.PintarElAviso(this.trueque, this.onClick, this.onLongClick, this.state, composer, n11);
                break;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int n13 = this.flags | 1;
                n11 = RecomposeScopeImplKt.updateChangedFlags(n13);
                RedFase5ViewsKt.PintarElAviso(this.trueque, this.onClick, this.onLongClick, this.state, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
