/*
 * Click action for a suggested friend. Case 0 marks the friend's id as pending in a shared set
 * state and starts the connection request. Case 1 starts LoadBarrioSuspend for that id. The case
 * is fixed by which constructor is called, and the two are told apart only by argument order. Both
 * paths hand the scope and the suspend work to le.d0_2.A with the same null, null and 3 arguments.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import java.util.Set;

import com.renvonex.app.ui.screens.red.barrio.LoadBarrioSuspend;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RedLauncher implements Function0 {
    public final int $caso;
    public final Context $contexto;
    public final MutableState $estado;
    public final String $amigoId;
    public final CoroutineScope $scope;

    /**
     * The argument order (String, scope, state, context) gives $caso 0.
     */
    public RedLauncher(String str, CoroutineScope coroutineScope, MutableState mutableState, Context context) {
        this.$caso = 0;
        this.$amigoId = str;
        this.$scope = coroutineScope;
        this.$estado = mutableState;
        this.$contexto = context;
    }

    /**
     * The argument order (scope, String, context, state) gives $caso 1.
     */
    public RedLauncher(CoroutineScope coroutineScope, String str, Context context, MutableState mutableState) {
        this.$caso = 1;
        this.$scope = coroutineScope;
        this.$amigoId = str;
        this.$contexto = context;
        this.$estado = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$caso) {
            case 0:
                MutableState mutableState = this.$estado;
                // The id is added before the request is launched, so the set already holds it
                // while the request runs. SetsKt.plus returns a new set rather than changing the old
                // one.
                mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), this.$amigoId));
                // The request is the written suspend fun RequestSuggestedConnection (TuRedAcciones' "sí" button).
                String amigoId = this.$amigoId;
                MutableState estado = this.$estado;
                Context contexto = this.$contexto;
                // The lambda ignores its scope parameter and passes the captured id, state and
                // context along with the supplied continuation.
                kotlin.jvm.functions.Function2 solicitud = (scope, continuation) -> RequestSuggestedConnectionKt.RequestSuggestedConnection(amigoId, estado, contexto, (Continuation) continuation);
                le.d0_2.A(this.$scope, null, null, solicitud, 3);
                break;
            default:
                // The state goes straight to LoadBarrioSuspend here, and this case does not add
                // the id to any set first.
                LoadBarrioSuspend cargarBarrio = new LoadBarrioSuspend(this.$contexto, this.$amigoId, this.$estado);
                le.d0_2.A(this.$scope, null, null, cargarBarrio, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
