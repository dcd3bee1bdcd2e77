/*
 * Click handler for a link button that forwards the button's action string and the captured screen
 * state to ResponderConexionRedKt.handleActionButton. It holds a scope, two MutableState values
 * with their texts, a tag text and two callbacks, and hands them on in a fixed order. The branch
 * chooses a switch case, but both cases do the same work.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.BotonDelLink;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RedLinkActionCallback implements Function0 {
    public final int branch;
    public final BotonDelLink link;
    public final Function1 onAction;
    public final Function1 onClick;
    public final CoroutineScope scope;
    public final MutableState titleStyle;
    public final String titleText;
    public final MutableState subtitleStyle;
    public final String subtitleText;
    public final String tagText;

    /**
     * The last int becomes branch. The second Function1 parameter becomes onClick and is passed
     * eighth, just before the action string.
     */
    public RedLinkActionCallback(BotonDelLink botonDelLink, Function1 function1, CoroutineScope coroutineScope, MutableState mutableState, String string2, MutableState mutableState2, String string3, String string4, Function1 function12, int n10) {
        this.branch = n10;
        this.link = botonDelLink;
        this.onAction = function1;
        this.scope = coroutineScope;
        this.titleStyle = mutableState;
        this.titleText = string2;
        this.subtitleStyle = mutableState2;
        this.subtitleText = string3;
        this.tagText = string4;
        this.onClick = function12;
    }

    @Override
    public final Object invoke() {
        int n10 = this.branch;
        Function1 function1 = this.onClick;
        String string2;
        switch (n10) {
            default: {
                // The action is fetched from link on each invoke rather than once at construction.
                string2 = this.link.getAccion();
                ResponderConexionRedKt.handleActionButton(this.onAction, this.scope, this.titleStyle, this.titleText, this.subtitleStyle, this.subtitleText, this.tagText, function1, string2);
                // Returns right away, so the shared return below only serves case 0.
                return Unit.INSTANCE;
            }
            case 0: {
                string2 = this.link.getAccion();
                ResponderConexionRedKt.handleActionButton(this.onAction, this.scope, this.titleStyle, this.titleText, this.subtitleStyle, this.subtitleText, this.tagText, function1, string2);
            }
        }
        return Unit.INSTANCE;
    }
}
