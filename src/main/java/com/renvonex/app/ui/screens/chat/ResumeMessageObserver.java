/*
 * Lifecycle observer that reacts only to ON_RESUME and asks PagoListo.mandadoPideReleer whether an
 * id needs to be reread. Kind 0 checks one id; when that id asks, it passes a new
 * ReservationLoader over the stored callbacks and states to le.d0_2.A with the scope. Kind 1
 * checks a list of ids and, once any of them asks, calls MandadoComponents.requestFirstItem once
 * with the whole list.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PagoListo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ResumeMessageObserver implements androidx.lifecycle.LifecycleEventObserver {
    // Selects which variant of the body runs.
    public final int kind;
    /**
     * A String for kind 0 and an ArrayList of String ids for kind 1; onStateChanged casts it
     * according to the kind.
     */
    public final Serializable mandadoIds;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 locationLauncher;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final androidx.compose.runtime.MutableState lowerImageBottom;
    public final androidx.compose.runtime.MutableState waitingForSolicitudId;
    public final androidx.compose.runtime.MutableState lowerImageExists;

    public ResumeMessageObserver(String str, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 function0, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.mandadoIds = str;
        this.scope = coroutineScope;
        this.locationLauncher = function0;
        this.onNavigate = function1;
        this.lowerImageBottom = mutableState;
        this.waitingForSolicitudId = mutableState2;
        this.lowerImageExists = mutableState3;
    }

    public ResumeMessageObserver(ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function1 function1, Function0 function0) {
        this.kind = 1;
        this.mandadoIds = arrayList;
        this.lowerImageBottom = mutableState;
        this.scope = coroutineScope;
        this.waitingForSolicitudId = mutableState2;
        this.lowerImageExists = mutableState3;
        this.onNavigate = function1;
        this.locationLauncher = function0;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                String str = (String) this.mandadoIds;
                // Any other event, and a resume for which the id does not ask to be reread, does
                // nothing.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME && PagoListo.INSTANCE.mandadoPideReleer(str)) {
                    le.d0_2.A(this.scope, null, null, new ReservationLoader(str, this.locationLauncher, this.onNavigate, this.lowerImageBottom, this.waitingForSolicitudId, this.lowerImageExists, null), 3);
                    return;
                }
                return;
            default:
                ArrayList arrayList = (ArrayList) this.mandadoIds;
                // Kind 1 also does nothing while lowerImageBottom holds a non-null Pair or the
                // list is empty. A stored value that is not a Pair throws ClassCastException.
                if (event != androidx.lifecycle.Lifecycle.Event.ON_RESUME || ((kotlin.Pair) this.lowerImageBottom.getValue()) != null || arrayList.isEmpty()) {
                    return;
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // The loop stops at the first id that asks to be reread, so requestFirstItem
                    // runs at most once per resume. With ids a and b where only b asks, both ids
                    // are checked and one call follows.
                    if (PagoListo.INSTANCE.mandadoPideReleer((String) it.next())) {
                        app.syteto.ui.MandadoComponents.requestFirstItem(arrayList, this.scope, this.waitingForSolicitudId, this.lowerImageExists, this.onNavigate, this.locationLauncher);
                        return;
                    }
                }
                return;
        }
    }
}
