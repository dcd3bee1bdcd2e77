/*
 * Wraps one of two callbacks behind a single Function2, the mode being set by the constructor
 * used. In mode 0 invoke takes a string and a Boolean, writes them and a false into three Compose
 * states, then calls ChatScreenKt.refreshEmbajador with the captured flags, scope, session and
 * states. In mode 1 invoke draws KitScreens.KitManoScreen with every captured value and the given
 * Composer. Field names fit only some uses: onConfirm, onCancel and subtitle hold a scope, a
 * session and a state in mode 0.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PantallaDeLaMano;
import com.renvonex.app.ui.screens.red.KitScreens;

public final class ChatScreenLambda5 implements kotlin.jvm.functions.Function2 {
    public final Object screen;
    public final Object tripState;
    public final Object title;
    public final Object onSelect;
    public final Object subtitle;
    public final boolean isEnabled;
    /**
     * 0 from the first constructor and 1 from the second; invoke treats every value but 0 as the
     * screen mode.
     */
    public final int stage;
    public final boolean isVisible;
    public final boolean isLoading;
    /**
     * Holds the CoroutineScope in mode 0 and a Function1 in mode 1.
     */
    public final Object onConfirm;
    /**
     * Holds the EmbajadorChatSession in mode 0 and a Function1 in mode 1.
     */
    public final Object onCancel;

    public ChatScreenLambda5(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, boolean z, boolean z2, boolean z3, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState4, EmbajadorChatSession embajadorChatSession, androidx.compose.runtime.MutableState mutableState5) {
        this.stage = 0;
        this.screen = mutableState;
        this.tripState = mutableState2;
        this.title = mutableState3;
        this.isEnabled = z;
        this.isLoading = z2;
        this.isVisible = z3;
        this.onConfirm = coroutineScope;
        this.onSelect = mutableState4;
        this.onCancel = embajadorChatSession;
        this.subtitle = mutableState5;
    }

    public ChatScreenLambda5(PantallaDeLaMano pantallaDeLaMano, kotlin.Pair pair, String str, kotlin.jvm.functions.Function1 function1, String str2, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i) {
        this.stage = 1;
        this.screen = pantallaDeLaMano;
        this.tripState = pair;
        this.title = str;
        this.onSelect = function1;
        this.subtitle = str2;
        this.isEnabled = z;
        this.isLoading = z2;
        this.isVisible = z3;
        this.onConfirm = function12;
        this.onCancel = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        int i = this.stage;
        boolean z = this.isVisible;
        boolean z2 = this.isLoading;
        switch (i) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.screen;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.tripState;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.title;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.onConfirm;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.onSelect;
                EmbajadorChatSession embajadorChatSession = (EmbajadorChatSession) this.onCancel;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.subtitle;
                String str = (String) obj;
                Boolean bool = (Boolean) obj2;
                // The Boolean is touched even when the string is null, so a null second argument
                // throws.
                bool.getClass();
                mutableState.setValue(str);
                // A null string clears both states: (null, true) stores null twice, while ("a",
                // true) stores "a" and true.
                mutableState2.setValue(str == null ? null : bool);
                mutableState3.setValue(false);
                // Runs after the writes above, and gets mutableState3 just reset to false.
                ChatScreenKt.refreshEmbajador(this.isEnabled, z2, z, coroutineScope, mutableState4, embajadorChatSession, mutableState3, mutableState5);
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            default:
                ((Integer) obj2).getClass();
                // Mode 1 captures no int, so the constant 1 goes through k1.b_2.L.
                int iL = k1.b_2.L(1);
                KitScreens.KitManoScreen((PantallaDeLaMano) this.screen, (kotlin.Pair) this.tripState, (String) this.title, (kotlin.jvm.functions.Function1) this.onSelect, (String) this.subtitle, this.isEnabled, z2, z, (kotlin.jvm.functions.Function1) this.onConfirm, (kotlin.jvm.functions.Function1) this.onCancel, (androidx.compose.runtime.Composer) obj, iL);
                objInvoke = kotlin.Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }
}
