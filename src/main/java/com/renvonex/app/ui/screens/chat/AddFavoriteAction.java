/*
 * Wraps a favorite-related action as a no-argument Kotlin function that Compose can call on a
 * click. The constructor chosen sets the mode. In mode 0 a ChatStateLoader2 goes to le.d0_2.A in
 * the given scope, and the favoriteIds state is left to that loader. In mode 1 favoriteIds is
 * replaced at once, and only then is a HomeDataCoroutine passed to le.d0_2.A.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.home.HomeDataCoroutine;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AddFavoriteAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState favoriteIds;

    public final String userId;

    public final int mode;

    public AddFavoriteAction(kotlinx.coroutines.CoroutineScope coroutineScope, String str, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 0;
        this.userId = str;
        this.scope = coroutineScope;
        this.favoriteIds = mutableState;
    }

    /**
     * This constructor takes the same parameter types as the other one, but with the String first,
     * and that order alone selects mode 1.
     */
    public AddFavoriteAction(String str, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.userId = str;
        this.favoriteIds = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                le.d0_2.A(this.scope, null, null, new ChatStateLoader2(1, this.userId, this.favoriteIds, null), 3);
                break;
            default:
                androidx.compose.runtime.MutableState mutableState = this.favoriteIds;
                // The cast throws ClassCastException unless the state holds a Set.
                Set set = (Set) mutableState.getValue();
                String str = this.userId;
                mutableState.setValue(ab.l0_2.Y(set, str));
                le.d0_2.A(this.scope, null, null, new HomeDataCoroutine(5, str), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
