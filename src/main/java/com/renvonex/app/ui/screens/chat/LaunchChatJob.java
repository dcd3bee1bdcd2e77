/*
 * Captures a coroutine scope, a Context, a ChatViewModel, four strings and three MutableStates
 * and, when invoked, wraps them in a new SendLiveLocation task that it passes with the scope to
 * le.d0_2.A. Both switch branches do the same thing, so kind does not change the result, and
 * invoke returns Unit as soon as that call returns.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Several lambdas were merged into this class; kind picks the body to run.
public final class LaunchChatJob implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final ChatViewModel viewModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;

    /**
     * Values are stored as given and forwarded in the same order, so firstText through fourthText
     * and the three states must line up with SendLiveLocation's parameter order.
     */
    public LaunchChatJob(CoroutineScope scope, Context context, ChatViewModel viewModel, String firstText, String secondText, String thirdText, String fourthText, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A new SendLiveLocation is built on every invoke, so repeated calls give
                    // separate tasks that all receive the same three states captured here.
                    SendLiveLocation task = new SendLiveLocation(context, viewModel, firstText, secondText, thirdText, fourthText, firstState, secondState, thirdState, null);
                    le.d0_2.A(scope, null, null, task, 3);
                    break;
                }
            default:
                {
                    SendLiveLocation task = new SendLiveLocation(context, viewModel, firstText, secondText, thirdText, fourthText, firstState, secondState, thirdState, null);
                    le.d0_2.A(scope, null, null, task, 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
