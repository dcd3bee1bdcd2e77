/*
 * A no-argument callback that sets ready to true and then builds a ValidateContentCoroutine and
 * hands it, with the captured CoroutineScope, to le.d0_2.A. The constructor stores twenty values.
 * invoke forwards every one except owner to the coroutine's constructor, in a different order with
 * ready moved to second place, and adds null as the final argument.
 */
package app.armado;

import com.renvonex.app.data.LoQueSeEntiende;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    public final kotlinx.coroutines.CoroutineScope owner;
    public final androidx.compose.runtime.MutableState ready;
    public final String key;
    public final androidx.compose.runtime.MutableState stateK;
    public final boolean enabled;
    public final LoQueSeEntiende.Entendido entendido;
    public final Set keys;
    public final List list;
    public final androidx.compose.runtime.MutableState stateP;
    public final androidx.compose.runtime.MutableState stateQ;
    public final androidx.compose.runtime.MutableState stateR;
    public final androidx.compose.runtime.MutableState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableState stateW;
    public final androidx.compose.runtime.MutableState stateX;
    public final androidx.compose.runtime.MutableState stateY;
    public final androidx.compose.runtime.MutableState stateZ;
    public final List extra;

    public LaunchTask(kotlinx.coroutines.CoroutineScope owner, androidx.compose.runtime.MutableState ready, String key, androidx.compose.runtime.MutableState stateK, boolean enabled, LoQueSeEntiende.Entendido entendido, Set keys, List list, androidx.compose.runtime.MutableState stateP, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableState stateR, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateW, androidx.compose.runtime.MutableState stateX, androidx.compose.runtime.MutableState stateY, androidx.compose.runtime.MutableState stateZ, List extra) {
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
        // ready is set before the coroutine object is built and handed off, so it already reads
        // true by the time that object exists.
        this.ready.setValue(true);
        // Each invoke builds a fresh ValidateContentCoroutine, so two calls yield two separate
        // instances that share the same captured state objects and lists.
        ValidateContentCoroutine task = new ValidateContentCoroutine(this.key, this.ready, this.stateK, this.enabled, this.entendido, this.keys, this.list, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.extra, null);
        // The scope, two nulls, the new coroutine object and the constant 3 are passed to
        // le.d0_2.A. Its return value is discarded, so invoke keeps no handle to what it started.
        le.d0_2.A(this.owner, null, null, task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
