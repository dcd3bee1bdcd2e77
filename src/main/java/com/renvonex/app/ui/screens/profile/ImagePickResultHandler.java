/*
 * Bridges a one-argument result callback to ProfileChecklistKt.launchAdvanceStep. When a Uri
 * arrives, it builds an AvatarUploadAction from the context, that Uri and the id, then forwards it
 * together with the captured scope, four states, two callbacks, step and item list. None of the
 * captured fields are changed here; they pass to launchAdvanceStep in constructor order.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ImagePickResultHandler implements Function1 {

    public final Context context;

    public final String id;

    public final CoroutineScope scope;

    public final MutableState firstState;

    public final MutableState secondState;

    public final Function0 firstCallback;

    public final MutableState thirdState;

    /**
     * Fixed at construction, so one handler instance passes the same step to launchAdvanceStep for
     * every picked Uri.
     */
    public final int step;

    public final List items;

    public final Function0 secondCallback;

    public final MutableState fourthState;

    public ImagePickResultHandler(Context context, String str, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Function0 function0, MutableState mutableState3, int step, List list, Function0 function02, MutableState mutableState4) {
        this.context = context;
        this.id = str;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.firstCallback = function0;
        this.thirdState = mutableState3;
        this.step = step;
        this.items = list;
        this.secondCallback = function02;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null uri means the picker was dismissed without a selection
        if (uri != null) {
            // A new upload action is made for each non-null result and is handed to
            // launchAdvanceStep as its last argument rather than invoked here.
            AvatarUploadAction avatarUploadAction = new AvatarUploadAction(this.context, uri, this.id);
            ProfileChecklistKt.launchAdvanceStep(this.scope, this.firstState, this.secondState, this.firstCallback, this.thirdState, this.step, this.items, this.secondCallback, this.fourthState, avatarUploadAction);
        }
        return Unit.INSTANCE;
    }
}
