/*
 * Holds the same sort of captured values as LaunchChatJob plus an int number and, on invoke,
 * builds a new ShareLiveLocationCoroutine from them and hands it with the scope to le.d0_2.A. The
 * switch branches are identical, so kind has no effect, and invoke returns Unit once that call
 * returns.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Several lambdas were merged into this class; kind picks the body to run.
public final class LaunchChatSecondaryJob implements Function0 {
    public final int kind;
    /**
     * Forwarded to the task between the fourth string and the view model, not first as in this
     * constructor.
     */
    public final int number;
    public final CoroutineScope scope;
    public final Context context;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final ChatViewModel viewModel;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;

    public LaunchChatSecondaryJob(int number, CoroutineScope scope, Context context, String firstText, String secondText, String thirdText, String fourthText, ChatViewModel viewModel, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, int kind) {
        this.kind = kind;
        this.number = number;
        this.scope = scope;
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The order here differs from the constructor's: context, the four strings,
                    // number, viewModel, then the three states. The four strings share one type,
                    // so swapping any two still compiles but passes the wrong text.
                    ShareLiveLocationCoroutine task = new ShareLiveLocationCoroutine(context, firstText, secondText, thirdText, fourthText, number, viewModel, firstState, secondState, thirdState, null);
                    le.d0_2.A(scope, null, null, task, 3);
                    break;
                }
            default:
                {
                    ShareLiveLocationCoroutine task = new ShareLiveLocationCoroutine(context, firstText, secondText, thirdText, fourthText, number, viewModel, firstState, secondState, thirdState, null);
                    le.d0_2.A(scope, null, null, task, 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
