/*
 * A no-argument function that, when invoked, passes one fixed value chosen by caseIndex to a
 * stored one-argument callback and returns Unit. Any index above 21 instead returns what the ktor
 * maybe builder produces from the callback. One class serves many call sites, each picking its
 * case number at construction, so that number and the callback's expected argument type must
 * agree.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.HomeFilters;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatActionCallback2 implements Function0 {
    /**
     * Fixed at construction, so an instance always sends the same value. Cases 0 to 21 each have a
     * fixed argument, and any other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The argument reaches the callback untyped, so the callback must accept the type of the
     * chosen case, for example a Boolean for case 4 or a String for case 12, or it fails when
     * cast.
     */
    public final Function1 callback;

    public ChatActionCallback2(int caseIndex, Function1 function1) {
        this.caseIndex = caseIndex;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 1 pass the static actions from ChatActions, so the callback receives
                // the same instance on every call.
                this.callback.invoke(ChatActions.searchAction);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(ChatActions.offerAction);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                // A new HomeFilters is built on each call, so no two calls hand over a shared
                // instance.
                this.callback.invoke(new HomeFilters());
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 to 10 send 0, 1 and 2, each boxed to an Integer before the callback sees
                // it.
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(2);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke("tax");
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke("identity");
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(g1.g1_m3.n3_2_new(1));
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(g1.g1_m3.n3_2_new(0));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke("client");
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke("provider");
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke("");
                return Unit.INSTANCE;
            default:
                // Any index above 21 is ktor's maybe(block) lambda (merged into this class): it returns the
                // Grammar built from the callback instead of Unit.
                return ParserDslKt.maybe(this.callback).invoke();
        }
    }
}
