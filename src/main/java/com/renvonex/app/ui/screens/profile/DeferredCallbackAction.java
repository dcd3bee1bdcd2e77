/*
 * Defers one of six actions until invoked: depending on variant it either writes a value into a
 * MutableState or passes a value to a Function1, then returns Unit. Which of first and second is
 * the target depends on the variant, so the constructor arguments must match the casts that
 * variant performs.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.data.DistritoDeLaLista;
import com.renvonex.app.data.model.Solicitud;
import com.renvonex.app.viewmodel.PortfolioPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallbackAction implements Function0 {

    public final int variant;

    /**
     * For variants 1 to 4 this must be a Function1; for variant 0 and the default it is the value
     * written into the state.
     */
    public final Object first;

    /**
     * For variant 0 and the default this must be a MutableState; otherwise it is the argument
     * handed to the callback. A mismatched type raises ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object second;

    public DeferredCallbackAction(int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.second).setValue((OwnPortfolioRow) this.first);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.first).invoke((DistritoDeLaLista) this.second);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.first).invoke((Solicitud) this.second);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.first).invoke((Country) this.second);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.second).setValue((PortfolioPhoto) this.first);
                return Unit.INSTANCE;
        }
    }
}
