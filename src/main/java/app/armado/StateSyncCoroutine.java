/*
 * Coroutine that captures eleven MutableState references. Its body only checks the resume result
 * and then completes with Unit; it does not read or write any of the captured states.
 */
package app.armado;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState isChecked;

    public final MutableState isActive;

    public final MutableState contentDescription;

    public final MutableState scoringController;

    public final MutableState stablePathRenderer;

    public final MutableState isDark;

    public final MutableState hasRevealedA;

    public final MutableState viewModel;

    public final MutableState titleIsSet;

    public final MutableState bottomInset;

    public final MutableState isValid;

    /**
     * The eleven states are stored in argument order, and the continuation goes to the
     * SuspendLambda base with arity 2.
     */
    public StateSyncCoroutine(MutableState n2Var, MutableState n2Var2, MutableState n2Var3, MutableState n2Var4, MutableState n2Var5, MutableState n2Var6, MutableState n2Var7, MutableState n2Var8, MutableState n2Var9, MutableState n2Var10, MutableState n2Var11, Continuation dVar) {
        super(2, dVar);
        this.isChecked = n2Var;
        this.isActive = n2Var2;
        this.contentDescription = n2Var3;
        this.scoringController = n2Var4;
        this.stablePathRenderer = n2Var5;
        this.isDark = n2Var6;
        this.hasRevealedA = n2Var7;
        this.viewModel = n2Var8;
        this.titleIsSet = n2Var9;
        this.bottomInset = n2Var10;
        this.isValid = n2Var11;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        // create passes the same eleven references in the same order, so the fresh instance shares
        // the original state objects rather than copies of their values.
        return new StateSyncCoroutine(this.isChecked, this.isActive, this.contentDescription, this.scoringController, this.stablePathRenderer, this.isDark, this.hasRevealedA, this.viewModel, this.titleIsSet, this.bottomInset, this.isValid, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs its body once, so repeated
        // launches do not share continuation state.
        return ((StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result. Otherwise the body returns immediately, without
        // suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
