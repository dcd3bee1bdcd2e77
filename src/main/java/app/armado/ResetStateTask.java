package app.armado;

import com.renvonex.app.data.LoQueSeEntiende;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Clears one state cell, then applies the parsed input with the given list, keys and state cells.
 */
public final class ResetStateTask implements Function0 {
    public final k1.c1 resetState;
    public final boolean ready;
    public final LoQueSeEntiende.Entendido entendido;
    public final Set keys;
    public final List list;
    public final k1.c1 stateM;
    public final k1.c1 stateN;
    public final k1.c1 stateO;
    public final k1.c1 stateP;
    public final k1.c1 stateQ;
    public final k1.c1 stateR;
    public final k1.c1 stateS;
    public final k1.c1 stateT;
    public final k1.c1 stateU;
    public final k1.c1 stateV;
    public final k1.c1 stateW;
    public final List extra;

    public ResetStateTask(k1.c1 resetState, boolean ready, LoQueSeEntiende.Entendido entendido, Set keys, List list, k1.c1 stateM, k1.c1 stateN, k1.c1 stateO, k1.c1 stateP, k1.c1 stateQ, k1.c1 stateR, k1.c1 stateS, k1.c1 stateT, k1.c1 stateU, k1.c1 stateV, k1.c1 stateW, List extra) {
        this.resetState = resetState;
        this.ready = ready;
        this.entendido = entendido;
        this.keys = keys;
        this.list = list;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Cleared before the apply step so a value from an earlier attempt does not remain. This
        // cell itself is not among the arguments passed to aplicarEntendido.
        this.resetState.setValue(null);
        ArmadoKt.aplicarEntendido(this.entendido, this.list, this.extra, this.keys, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.ready);
        return za.d0_2.a;
    }
}
