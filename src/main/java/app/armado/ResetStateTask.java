/*
 * A no-argument callback that clears one state and then reapplies an Entendido through
 * ArmadoKt.aplicarEntendido. That call receives the captured list, an extra list, a key set,
 * eleven states and a boolean. Every value except resetState is forwarded, so the reset and the
 * reapply always happen together and in that order.
 */
package app.armado;

import com.renvonex.app.data.LoQueSeEntiende;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ResetStateTask implements Function0 {
    public final androidx.compose.runtime.MutableState resetState;
    /**
     * Forwarded as the last argument of aplicarEntendido and not read anywhere else here.
     */
    public final boolean ready;
    public final LoQueSeEntiende.Entendido entendido;
    public final Set keys;
    public final List list;
    public final androidx.compose.runtime.MutableState stateM;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    public final androidx.compose.runtime.MutableState stateP;
    public final androidx.compose.runtime.MutableState stateQ;
    public final androidx.compose.runtime.MutableState stateR;
    public final androidx.compose.runtime.MutableState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableState stateW;
    public final List extra;

    public ResetStateTask(androidx.compose.runtime.MutableState resetState, boolean ready, LoQueSeEntiende.Entendido entendido, Set keys, List list, androidx.compose.runtime.MutableState stateM, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, androidx.compose.runtime.MutableState stateP, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableState stateR, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateW, List extra) {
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
        // resetState is set to null before aplicarEntendido runs, and resetState itself is not
        // among the values passed to that call.
        this.resetState.setValue(null);
        // The argument order differs from the constructor's: entendido comes first, then list,
        // extra, the key set, stateM through stateW, and the boolean last.
        ArmadoKt.aplicarEntendido(this.entendido, this.list, this.extra, this.keys, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.ready);
        return kotlin.Unit.INSTANCE;
    }
}
