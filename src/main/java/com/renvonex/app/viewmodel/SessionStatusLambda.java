/*
 * Bundles seven two-argument suspend lambdas in one class, selected by lambdaKind. Kinds 0 to 4
 * are predicates on a status or command, and kinds 5 and 6 edit widget preferences. invoke builds
 * a fresh instance of the same kind through create, which stores the first argument in value and
 * links the caller's continuation, then runs invokeSuspend with Unit. No body suspends, so each
 * call returns its answer directly.
 */
package com.renvonex.app.viewmodel;

import androidx.compose.runtime.Recomposer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import io.github.jan.supabase.auth.status.SessionStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;
import app.widget.ChatWidgetAction;

public final class SessionStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The lambda's single argument, set by create before invokeSuspend reads it. Its type depends
     * on lambdaKind: SessionStatus for 0 to 2, Recomposer.State for 3, SharingCommand for 4, and
     * MutablePreferences for 5 and 6.
     */
    public Object value;
    // Selects which of the lambda bodies sharing this class runs.
    public final int lambdaKind;

    /**
     * arity is passed on to SuspendLambda, and create always passes 2.
     */
    public SessionStatusLambda(int arity, int lambdaKind, Continuation continuation) {
        super(arity, continuation);
        this.lambdaKind = lambdaKind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch returns a new instance of the same kind holding obj, so separate calls never
        // share value. Any kind the cases do not list falls to default and is rebuilt as kind 6.
        switch (this.lambdaKind) {
            case 0:
                SessionStatusLambda lambdaImpl = new SessionStatusLambda(2, 0, continuation);
                lambdaImpl.value = obj;
                return lambdaImpl;
            case 1:
                SessionStatusLambda lambdaImpl2 = new SessionStatusLambda(2, 1, continuation);
                lambdaImpl2.value = obj;
                return lambdaImpl2;
            case 2:
                SessionStatusLambda lambdaImpl3 = new SessionStatusLambda(2, 2, continuation);
                lambdaImpl3.value = obj;
                return lambdaImpl3;
            case 3:
                SessionStatusLambda lambdaImpl4 = new SessionStatusLambda(2, 3, continuation);
                lambdaImpl4.value = obj;
                return lambdaImpl4;
            case 4:
                SessionStatusLambda lambdaImpl5 = new SessionStatusLambda(2, 4, continuation);
                lambdaImpl5.value = obj;
                return lambdaImpl5;
            case 5:
                SessionStatusLambda lambdaImpl6 = new SessionStatusLambda(2, 5, continuation);
                lambdaImpl6.value = obj;
                return lambdaImpl6;
            default:
                SessionStatusLambda lambdaImpl7 = new SessionStatusLambda(2, 6, continuation);
                lambdaImpl7.value = obj;
                return lambdaImpl7;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast throws ClassCastException if obj is not the type that kind expects, and obj2
        // must be the caller's continuation.
        switch (this.lambdaKind) {
            case 0:
                SessionStatusLambda lambdaImpl = (SessionStatusLambda) create((SessionStatus) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return lambdaImpl.invokeSuspend(unit);
            case 1:
                SessionStatusLambda lambdaImpl2 = (SessionStatusLambda) create((SessionStatus) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return lambdaImpl2.invokeSuspend(unit2);
            case 2:
                SessionStatusLambda lambdaImpl3 = (SessionStatusLambda) create((SessionStatus) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return lambdaImpl3.invokeSuspend(unit3);
            case 3:
                SessionStatusLambda lambdaImpl4 = (SessionStatusLambda) create((Recomposer.State) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return lambdaImpl4.invokeSuspend(unit4);
            case 4:
                SessionStatusLambda lambdaImpl5 = (SessionStatusLambda) create((SharingCommand) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return lambdaImpl5.invokeSuspend(unit5);
            case 5:
                SessionStatusLambda lambdaImpl6 = (SessionStatusLambda) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                // Kinds 5 and 6 ignore the body's return value and hand back Unit, as a
                // preferences edit block returns nothing.
                lambdaImpl6.invokeSuspend(unit6);
                return unit6;
            default:
                SessionStatusLambda lambdaImpl7 = (SessionStatusLambda) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                lambdaImpl7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.lambdaKind) {
            case 0:
                // Kinds 0 and 1 run the same test. It yields true once the status is Authenticated
                // or NotAuthenticated, and false for any other SessionStatus subtype.
                ResultKt.throwOnFailure(obj);
                SessionStatus sessionStatus = (SessionStatus) this.value;
                return Boolean.valueOf((sessionStatus instanceof SessionStatus.Authenticated) || (sessionStatus instanceof SessionStatus.NotAuthenticated));
            case 1:
                ResultKt.throwOnFailure(obj);
                SessionStatus sessionStatus2 = (SessionStatus) this.value;
                return Boolean.valueOf((sessionStatus2 instanceof SessionStatus.Authenticated) || (sessionStatus2 instanceof SessionStatus.NotAuthenticated));
            case 2:
                ResultKt.throwOnFailure(obj);
                // Only Authenticated yields true here. NotAuthenticated gives false, unlike kinds
                // 0 and 1.
                return Boolean.valueOf(((SessionStatus) this.value) instanceof SessionStatus.Authenticated);
            case 3:
                ResultKt.throwOnFailure(obj);
                // True only when the Recomposer's state equals ShutDown.
                return Boolean.valueOf(((Recomposer.State) this.value) == Recomposer.State.ShutDown);
            case 4:
                ResultKt.throwOnFailure(obj);
                // True for any command other than START, so both STOP and
                // STOP_AND_RESET_REPLAY_CACHE give true.
                return Boolean.valueOf(((SharingCommand) this.value) != SharingCommand.START);
            case 5:
                ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences = (MutablePreferences) this.value;
                Preferences.Key pendingKey = ChatWidgetAction.PENDING_KEY;
                // Stamps LAST_OPEN_KEY with the current wall-clock time in milliseconds. No other
                // preference is changed by this kind.
                mutablePreferences.set(ChatWidgetAction.LAST_OPEN_KEY, new Long(System.currentTimeMillis()));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                MutablePreferences mutablePreferences2 = (MutablePreferences) this.value;
                Preferences.Key pendingKey2 = ChatWidgetAction.PENDING_KEY;
                // Resets every widget value this body writes: the pending count to 0,
                // GOOD_NEWS_KEY, TITLE_KEY and DETAIL_KEY to empty strings, and GOOD_NEWS_EN_KEY
                // and LAST_OPEN_KEY to 0L.
                mutablePreferences2.set(ChatWidgetAction.PENDING_KEY, new Integer(0));
                mutablePreferences2.set(ChatWidgetAction.GOOD_NEWS_KEY, "");
                mutablePreferences2.set(ChatWidgetAction.GOOD_NEWS_EN_KEY, new Long(0L));
                mutablePreferences2.set(ChatWidgetAction.LAST_OPEN_KEY, new Long(0L));
                mutablePreferences2.set(ChatWidgetAction.TITLE_KEY, "");
                mutablePreferences2.set(ChatWidgetAction.DETAIL_KEY, "");
                return Unit.INSTANCE;
        }
    }
}
