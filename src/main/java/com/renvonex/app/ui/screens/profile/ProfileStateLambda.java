/*
 * Gathers several zero-argument actions of the profile screens and one composable body into a
 * single class, reusing the fields as general slots. The zero-argument invoke switches on kind and
 * casts receiver, source and callback back to the types the matching constructor stored. It then
 * writes to the captured states, and for kinds 0 and 2 it hands the scope and a newly built
 * suspend block to le.d0_2.A. The two-argument invoke does not read kind and only renders avatar
 * content from state.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A single Function0 with four behaviours, kind 0 to 3, each fixed by one constructor. Fields
 * change meaning per kind, so every cast in invoke must match the constructor that filled that
 * kind. Kind 9 (ProfileComposables4 case 5) is a composable body instead, run through the
 * two-value invoke: the profile header's avatar for the profile in state.
 */
public final class ProfileStateLambda implements Function0, kotlin.jvm.functions.Function2 {
    /**
     * Holds a Function1 for kind 0, a Function2 for kind 1, a ProfileFiscalListState for kind 2
     * and a MutableState for kind 3.
     */
    public final Object callback;
    public final androidx.compose.runtime.MutableState error;
    public final int kind;
    public final androidx.compose.runtime.MutableState loading;
    /**
     * Holds a CoroutineScope for kinds 0 and 2, a String for kind 1 and a CedulaTypeOption for
     * kind 3.
     */
    public final Object receiver;
    /**
     * Filled by every constructor. Kind 0 passes it to ProfileServiceScreens.setFlag with true,
     * kind 2 sets it to TRUE, kind 3 stores the raw option in it, and the composable body reads a
     * Profile from it.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * Holds the counter for kind 0, a Function3 for kind 1, a Context for kind 2 and a
     * MutableState for kind 3.
     */
    public final Object source;

    /**
     * The counter goes into source and the Function1 into callback, which is where kind 0 casts
     * them back from.
     */
    public ProfileStateLambda(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState chatSession, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.receiver = coroutineScope;
        this.state = mutableState;
        this.loading = mutableState2;
        this.source = chatSession;
        this.callback = function1;
        this.error = mutableState3;
    }

    public ProfileStateLambda(CedulaTypeOption cedulaTypeOption, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.kind = 3;
        this.receiver = cedulaTypeOption;
        this.state = mutableState;
        this.loading = mutableState2;
        this.error = mutableState3;
        this.source = mutableState4;
        this.callback = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.source;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.callback;
                androidx.compose.runtime.MutableState mutableState = this.state;
                // The flag is set and loading is cleared to null before the counter moves, so both
                // states are updated before the new request number exists.
                ProfileServiceScreens.setFlag(mutableState, true);
                androidx.compose.runtime.MutableState mutableState2 = this.loading;
                mutableState2.setValue(null);
                // The cast is to the snapshot implementation class, so a MutableIntState of any
                // other class throws ClassCastException here.
                androidx.compose.runtime.SnapshotMutableIntStateImpl mutableIntState = (androidx.compose.runtime.SnapshotMutableIntStateImpl) counter;
                // The counter is incremented first and then read back. For example, a counter at 4
                // becomes 5, and AiSuggestionLoader receives 5 together with the counter object
                // itself.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                int request = mutableIntState.getIntValue();
                // Callback, error, counter, loading and state go to AiSuggestionLoader in that
                // order. The scope and the block then go to le.d0_2.A, with 3 as its last
                // argument.
                le.d0_2.A(coroutineScope, null, null, new AiSuggestionLoader(request, function1, this.error, counter, mutableState2, mutableState, null), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The string becomes a one-item list (listOf) for confirmSelection. callback and source
                // are cast back to the function types that the kind 1 constructor stored.
                List N = kotlin.collections.CollectionsKt.listOf((String) this.receiver);
                ProfileComposables.confirmSelection(N, this.state, this.loading, this.error, (kotlin.jvm.functions.Function2) this.callback, (kotlin.jvm.functions.Function3) this.source);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                Context context = (Context) this.source;
                ProfileFiscalListState profileFiscalListState = (ProfileFiscalListState) this.callback;
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                // State becomes TRUE before the block is handed to le.d0_2.A.
                mutableState3.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope2, null, null, new DiditLauncher(context, profileFiscalListState, this.loading, this.error, mutableState3, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                CedulaTypeOption cedulaTypeOption = (CedulaTypeOption) this.receiver;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.source;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.callback;
                String str3 = cedulaTypeOption.getRaw();
                // Reading the list only makes sure the owning class is initialized.
                List list = FiscalProfileScreen.idTypes;
                // Unlike the three other cleared states, loading is reset to an empty string
                // rather than to null.
                this.state.setValue(str3);
                this.loading.setValue("");
                this.error.setValue(null);
                mutableState4.setValue(null);
                mutableState5.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The Function3 goes to source and the Function2 to callback, because kind 1 casts them back
     * from exactly those fields.
     */
    public ProfileStateLambda(String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function3 composeFunction3) {
        this.kind = 1;
        this.receiver = str;
        this.source = composeFunction3;
        this.callback = function2;
        this.state = mutableState;
        this.loading = mutableState2;
        this.error = mutableState3;
    }

    /**
     * The Context goes to source and the ProfileFiscalListState to callback, matching the casts in
     * kind 2.
     */
    public ProfileStateLambda(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, Context context, ProfileFiscalListState profileFiscalListState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 2;
        this.receiver = coroutineScope;
        this.state = mutableState;
        this.source = context;
        this.callback = profileFiscalListState;
        this.loading = mutableState2;
        this.error = mutableState3;
    }

    /** Kind 9: the avatar content for the profile held in state (was ProfileStateLambdaMembers.kt). */
    public ProfileStateLambda(androidx.compose.runtime.MutableState mutableState, int kind) {
        // Only state is kept and kind is stored as given. The two-argument invoke reads nothing
        // but state.
        this.kind = kind;
        this.state = mutableState;
        this.receiver = null;
        this.loading = null;
        this.error = null;
        this.source = null;
        this.callback = null;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, 2 or 6 skips while skipping is true, but 3 never skips.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The cast throws if state holds anything other than a Profile or null.
            ProfileAvatarCalls.content((com.renvonex.app.data.model.Profile) this.state.getValue(), c);
        }
        return kotlin.Unit.INSTANCE;
    }
}
