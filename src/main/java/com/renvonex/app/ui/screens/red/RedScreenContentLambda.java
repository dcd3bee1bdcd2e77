/*
 * Composable wrapper that draws either the ambassador home section or a deal card, depending on
 * branch. The first constructor fixes branch to 3; the second takes branch from its caller. Fields
 * have loose types because they hold different roles per branch. invoke casts them back and makes
 * one call, passing a value derived from 1 as the changed argument.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.ui.screens.chat.DealBitacoraKt;
import com.renvonex.app.ui.screens.chat.DealDetailState;

import kotlin.jvm.functions.Function0;

public final class RedScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Branches 0, 1 and 2 run the same code; the default case handles 3 and any other value.
     */
    public final int branch;
    /**
     * A DealDetailState when built by the first constructor, and a TarjetaOcultable when built by
     * the second.
     */
    public final Object target;
    public final Function0 onClick;
    /**
     * A Function2 for the deal card and a Function1 for the ambassador section.
     */
    public final kotlin.Function onValue;
    public final kotlin.jvm.functions.Function1 content;
    public final Function0 onAction;
    public final Object onDismiss;
    public final Function0 actions;
    /**
     * A Function0 for the deal card and a Function1 for the ambassador section.
     */
    public final kotlin.Function onCancel;
    public final Object onRetry;

    public RedScreenContentLambda(DealDetailState target, Function0 onClick, kotlin.jvm.functions.Function2 onValue, kotlin.jvm.functions.Function1 content,
            Function0 onAction, String onDismiss, Function0 actions, Function0 onCancel, kotlin.jvm.functions.Function2 onRetry, int flags) {
        // With branch 3, every invocation of an instance built here takes the default case and
        // draws the deal card.
        branch = 3;
        this.target = target;
        this.onClick = onClick;
        this.onValue = onValue;
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.actions = actions;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (branch) {
            case 0:
                {
                    TarjetaOcultable tarjeta = (TarjetaOcultable) this.target;
                    kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) this.onValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onRetry;
                    kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                    kotlin.jvm.functions.Function1 cancel = (kotlin.jvm.functions.Function1) this.onCancel;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    // The value passed on is always derived from 1. The second argument of invoke
                    // is never read. The trailing 0 is the default mask of the Kotlin
                    // EmbajadorInicioContent (modifier has a default): every value is given.
                    int changed = k1.b_2.L(1);
                    EmbajadorInicioSection.EmbajadorInicioContent(tarjeta, content, value, onClick, onAction, modifier,
                            dismiss, cancel, actions, composer, changed, 0);
                    break;
                }
            case 1:
                {
                    // Same reads and the same call as branch 0, so branches 0, 1 and 2 draw
                    // identically.
                    TarjetaOcultable tarjeta = (TarjetaOcultable) this.target;
                    kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) this.onValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onRetry;
                    kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                    kotlin.jvm.functions.Function1 cancel = (kotlin.jvm.functions.Function1) this.onCancel;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = k1.b_2.L(1);
                    EmbajadorInicioSection.EmbajadorInicioContent(tarjeta, content, value, onClick, onAction, modifier,
                            dismiss, cancel, actions, composer, changed, 0);
                    break;
                }
            case 2:
                {
                    // Again identical to branch 0. The onRetry slot holds the Modifier here.
                    TarjetaOcultable tarjeta = (TarjetaOcultable) this.target;
                    kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) this.onValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onRetry;
                    kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                    kotlin.jvm.functions.Function1 cancel = (kotlin.jvm.functions.Function1) this.onCancel;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = k1.b_2.L(1);
                    EmbajadorInicioSection.EmbajadorInicioContent(tarjeta, content, value, onClick, onAction, modifier,
                            dismiss, cancel, actions, composer, changed, 0);
                    break;
                }
            default:
                {
                    // Fields are read back by role here: onRetry holds a Function2 and onDismiss a
                    // String, matching the first constructor's parameters.
                    DealDetailState state = (DealDetailState) this.target;
                    kotlin.jvm.functions.Function2 value = (kotlin.jvm.functions.Function2) this.onValue;
                    String dismiss = (String) this.onDismiss;
                    Function0 cancel = (Function0) this.onCancel;
                    kotlin.jvm.functions.Function2 retry = (kotlin.jvm.functions.Function2) this.onRetry;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = k1.b_2.L(1);
                    // The arguments follow the first constructor's order, with actions placed
                    // between dismiss and cancel.
                    DealBitacoraKt.renderCard(state, onClick, value, content, onAction, dismiss, actions, cancel, retry,
                            composer, changed);
                    break;
                }
        }
        // Every branch makes exactly one call and then returns Unit.
        return kotlin.Unit.INSTANCE;
    }

    public RedScreenContentLambda(TarjetaOcultable target, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 onValue, Function0 onClick,
            Function0 onAction, androidx.compose.ui.Modifier onRetry, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onCancel, Function0 actions, int changed,
            int branch) {
        // The caller decides which case invoke takes. Here onRetry stores the Modifier, and
        // onDismiss and onCancel store Function1 values, as the first three cases read them.
        this.branch = branch;
        this.target = target;
        this.content = content;
        this.onValue = onValue;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.actions = actions;
    }
}
