package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A single Function0 with four behaviours, kind 0 to 3, each fixed by one constructor. Fields
 * change meaning per kind, so every cast in invoke must match the constructor that filled that
 * kind.
 */
public final class ProfileStateLambda implements Function0 {
    public final Object callback;
    public final k1.c1 error;
    public final int kind;
    public final k1.c1 loading;
    public final Object receiver;
    public final k1.c1 state;
    public final Object source;

    public ProfileStateLambda(le.z_2 coroutineScope, k1.c1 mutableState, k1.c1 mutableState2, k1.b1 chatSession, pb.j_2 function1, k1.c1 mutableState3) {
        this.kind = 0;
        this.receiver = coroutineScope;
        this.state = mutableState;
        this.loading = mutableState2;
        this.source = chatSession;
        this.callback = function1;
        this.error = mutableState3;
    }

    public ProfileStateLambda(CedulaTypeOption cedulaTypeOption, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, k1.c1 mutableState4, k1.c1 mutableState5) {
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
                le.z_2 coroutineScope = (le.z_2) this.receiver;
                k1.b1 counter = (k1.b1) this.source;
                pb.j_2 function1 = (pb.j_2) this.callback;
                k1.c1 mutableState = this.state;
                // The flag is raised and loading cleared to null before the coroutine object
                // reaches le.d0_2.A, so both are set when it starts.
                ProfileServiceScreens.setFlag(mutableState, true);
                k1.c1 mutableState2 = this.loading;
                mutableState2.setValue(null);
                // The counter is bumped first and then read back, so request is this click's
                // number. For example, 2 becomes 3 and the loader gets 3.
                k1.h1_2 mutableIntState = (k1.h1_2) counter;
                mutableIntState.i(mutableIntState.h() + 1);
                int request = mutableIntState.h();
                le.d0_2.A(coroutineScope, null, null, new AiSuggestionLoader(request, function1, this.error, counter, mutableState2, mutableState, null), 3);
                return za.d0_2.a;
            case 1:
                // The string passes through yf.l_2.N before confirmSelection. callback and source
                // are cast back to the function types that the kind 1 constructor stored.
                String N = yf.l_2.N((String) this.receiver);
                ZonasScreenComponents.confirmSelection(N, this.state, this.loading, this.error, (pb.m_2) this.callback, (pb.n_2) this.source);
                return za.d0_2.a;
            case 2:
                le.z_2 coroutineScope2 = (le.z_2) this.receiver;
                Context context = (Context) this.source;
                ProfileFiscalListState profileFiscalListState = (ProfileFiscalListState) this.callback;
                k1.c1 mutableState3 = this.state;
                // state is set to TRUE before DiditLauncher is built, and the launcher gets that
                // same state.
                mutableState3.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope2, null, null, new DiditLauncher(context, profileFiscalListState, this.loading, this.error, mutableState3, null), 3);
                return za.d0_2.a;
            default:
                CedulaTypeOption cedulaTypeOption = (CedulaTypeOption) this.receiver;
                k1.c1 mutableState4 = (k1.c1) this.source;
                k1.c1 mutableState5 = (k1.c1) this.callback;
                String str3 = cedulaTypeOption.raw;
                // Reading the list only makes sure the owning class is initialized.
                List list = FiscalProfileScreen.idTypes;
                // Choosing an id type stores its raw value, sets loading to an empty string and
                // sets error and the two remaining states to null.
                this.state.setValue(str3);
                this.loading.setValue("");
                this.error.setValue(null);
                mutableState4.setValue(null);
                mutableState5.setValue(null);
                return za.d0_2.a;
        }
    }

    public ProfileStateLambda(String str, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, pb.m_2 function2, pb.n_2 composeFunction3) {
        this.kind = 1;
        this.receiver = str;
        this.source = composeFunction3;
        this.callback = function2;
        this.state = mutableState;
        this.loading = mutableState2;
        this.error = mutableState3;
    }

    public ProfileStateLambda(le.z_2 coroutineScope, k1.c1 mutableState, Context context, ProfileFiscalListState profileFiscalListState, k1.c1 mutableState2, k1.c1 mutableState3) {
        this.kind = 2;
        this.receiver = coroutineScope;
        this.state = mutableState;
        this.source = context;
        this.callback = profileFiscalListState;
        this.loading = mutableState2;
        this.error = mutableState3;
    }
}
