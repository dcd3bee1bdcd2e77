package app.armado;

import com.renvonex.app.data.LoQueSeEntiende;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Marks the `ready` cell true and then starts ValidateContentCoroutine in `owner` with all
 * captured state.
 */
public final class LaunchTask implements Function0 {
    public final le.z_2 owner;
    /**
     * Despite its name this is a state cell, not a flag. invoke() writes true into it, and the
     * coroutine receives the same cell.
     */
    public final k1.c1 ready;
    public final String key;
    public final k1.c1 stateK;
    public final boolean enabled;
    public final LoQueSeEntiende.Entendido entendido;
    public final Set keys;
    public final List list;
    public final k1.c1 stateP;
    public final k1.c1 stateQ;
    public final k1.c1 stateR;
    public final k1.c1 stateS;
    public final k1.c1 stateT;
    public final k1.c1 stateU;
    public final k1.c1 stateV;
    public final k1.c1 stateW;
    public final k1.c1 stateX;
    public final k1.c1 stateY;
    public final k1.c1 stateZ;
    public final List extra;

    public LaunchTask(le.z_2 owner, k1.c1 ready, String key, k1.c1 stateK, boolean enabled, LoQueSeEntiende.Entendido entendido, Set keys, List list, k1.c1 stateP, k1.c1 stateQ, k1.c1 stateR, k1.c1 stateS, k1.c1 stateT, k1.c1 stateU, k1.c1 stateV, k1.c1 stateW, k1.c1 stateX, k1.c1 stateY, k1.c1 stateZ, List extra) {
        this.owner = owner;
        this.ready = ready;
        this.key = key;
        this.stateK = stateK;
        this.enabled = enabled;
        this.entendido = entendido;
        this.keys = keys;
        this.list = list;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Set before the coroutine is launched, so the flag is already true while the coroutine
        // runs.
        this.ready.setValue(true);
        // Arguments follow the field order except `owner`, which is the launch scope. The trailing
        // null is passed as the coroutine's last parameter.
        ValidateContentCoroutine task = new ValidateContentCoroutine(this.key, this.ready, this.stateK, this.enabled, this.entendido, this.keys, this.list, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.extra, null);
        le.d0_2.A(this.owner, null, null, task, 3);
        return za.d0_2.a;
    }
}
