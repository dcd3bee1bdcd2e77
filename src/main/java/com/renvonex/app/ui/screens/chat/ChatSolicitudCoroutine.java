/*
 * Holds three small coroutine bodies for the solicitud chat screen in one SuspendLambda, selected
 * by kind. Kind 0 decides once, after loading ends, whether to set an int state to 1. Kind 1
 * starts a SolicitudApplicationsLoader in a given scope. Kind 2 matches a pending string against a
 * list and requests an item through MandadoComponents. The fields are untyped slots whose meaning
 * depends on kind. create rebuilds a fresh instance with the same slots, and invoke runs that
 * copy's invokeSuspend at once; no body calls a suspending function, so each run finishes before
 * invoke returns.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PagoListo;
import com.renvonex.app.ui.screens.solicitudes.SolicitudApplicationsLoader;
import com.renvonex.app.viewmodel.ChatListState;
import com.renvonex.app.viewmodel.DealsState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.syteto.ui.MandadoComponents;
import kotlin.text.StringsKt;

public final class ChatSolicitudCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The slots hold different types by kind. Kind 0 holds three Lists, kind 1 a CoroutineScope
     * and two Strings, and kind 2 an ArrayList, a CoroutineScope and a Function1, with a Function0
     * in lastArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * In kind 0 the states hold the done flag, DealsState, ChatListState and a ready flag. In kind
     * 2 firstState holds the pending String and secondState a Pair.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final Object lastArg;

    public ChatSolicitudCoroutine(Object firstArg, Object secondArg, Object thirdArg, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        // The fifth MutableState is stored in lastArg. Kind 0 writes 1 into it, and kind 1 passes
        // it on to the loader.
        this.lastArg = mutableState5;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each branch casts the slots back to its kind's types and copies them into a new
        // instance. obj is not used, so the copy gets exactly the inputs of this one.
        switch (kind) {
            case 0: {
                List list = (List) this.firstArg;
                List list2 = (List) this.secondArg;
                List list3 = (List) this.thirdArg;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.lastArg;
                return new ChatSolicitudCoroutine(list, list2, list3, firstState, secondState, thirdState, fourthState, mutableState, continuation, 0);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.firstArg;
                String firstText = (String) this.secondArg;
                String secondText = (String) this.thirdArg;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.lastArg;
                return new ChatSolicitudCoroutine(coroutineScope, firstText, secondText, firstState, secondState, thirdState, fourthState, mutableState, continuation, 1);
            }
            default: {
                ArrayList arrayList = (ArrayList) this.firstArg;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.secondArg;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.thirdArg;
                Function0 function0 = (Function0) this.lastArg;
                // Kind 2 goes through the second constructor, whose parameter order puts the scope
                // between the second and third states.
                return new ChatSolicitudCoroutine(arrayList, firstState, secondState, coroutineScope, thirdState, fourthState, function1, function0, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0: {
                // Each invocation runs a fresh copy, so a body reads only the captured values and
                // nothing left over from an earlier run.
                ChatSolicitudCoroutine chatSolicitudCoroutine = (ChatSolicitudCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                chatSolicitudCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ChatSolicitudCoroutine chatSolicitudCoroutine = (ChatSolicitudCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                chatSolicitudCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ChatSolicitudCoroutine chatSolicitudCoroutine2 = (ChatSolicitudCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                chatSolicitudCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        androidx.compose.runtime.State secondState = this.secondState;
        androidx.compose.runtime.MutableState firstState = this.firstState;
        Object lastArg = this.lastArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                // The decision runs only once. firstState must still be false, deals and the chat
                // list must both have finished loading, and fourthState must be true; otherwise
                // the body returns and a later run tries again.
                if (!(Boolean) firstState.getValue() && !((DealsState) secondState.getValue()).isLoading()) {
                    androidx.compose.runtime.State mutableState = this.thirdState;
                    if (!((ChatListState) mutableState.getValue()).isLoading() && (Boolean) fourthState.getValue()) {
                        // The done flag is raised before the lists are checked, so it stays set
                        // even when the lists lead to no change.
                        firstState.setValue(Boolean.TRUE);
                        // With all three lists empty, no chat requests and two conversations,
                        // lastArg becomes 1. Any non-empty list, any chat request or no
                        // conversations leaves lastArg as it was.
                        if (((List) firstArg).isEmpty() && ((List) secondArg).isEmpty() && ((List) thirdArg).isEmpty()
                                && ((ChatListState) mutableState.getValue()).getChatRequests().isEmpty()
                                && !((ChatListState) mutableState.getValue()).getConversations().isEmpty()) {
                            ((androidx.compose.runtime.MutableState) lastArg).setValue(1);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) firstArg;
                String firstText = (String) secondArg;
                String secondText = (String) thirdArg;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) lastArg;
                // Passes the two strings, the four states and lastArg to a new
                // SolicitudApplicationsLoader and hands it with the scope to le.d0_2.A. This body
                // returns without waiting.
                le.d0_2.A(coroutineScope, null, null, new SolicitudApplicationsLoader(firstText, secondText, this.firstState, this.secondState, this.thirdState, fourthState, mutableState, null), 3);
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) firstArg;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                String value = (String) firstState.getValue();
                // There is nothing to do when no string is pending or when secondState already
                // holds a Pair.
                if (value == null || ((kotlin.Pair) secondState.getValue()) != null) {
                    return unit;
                }
                if (arrayList.isEmpty()) {
                    return unit;
                }
                Iterator iterator = arrayList.iterator();
                // The comparison ignores case, so an element "ABC" matches a pending "abc".
                while (iterator.hasNext()) {
                    // Stops at the first element Z matches. The flag is cleared before requestFirstItem,
                    // and the method returns right after, so at most one request is made per run.
                    if (StringsKt.equals((String) iterator.next(), value, true)) {
                        ((kotlinx.coroutines.flow.MutableStateFlow) PagoListo.INSTANCE.getMandadoDeVuelta()).setValue(null);
                        // requestFirstItem receives the whole list rather than the matching
                        // element, along with the scope, the third and fourth states and both
                        // callbacks.
                        MandadoComponents.requestFirstItem(arrayList, (kotlinx.coroutines.CoroutineScope) secondArg, this.thirdState, fourthState, (kotlin.jvm.functions.Function1) thirdArg, (Function0) lastArg);
                        return unit;
                    }
                }
                return unit;
            }
        }
    }

    /**
     * This constructor fixes kind to 2. The four states fill firstState to fourthState in order,
     * and the scope, the Function1 and the Function0 fill secondArg, thirdArg and lastArg.
     */
    public ChatSolicitudCoroutine(ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlin.jvm.functions.Function1 function1, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.firstArg = arrayList;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.secondArg = coroutineScope;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.thirdArg = function1;
        this.lastArg = function0;
    }
}
