/*
 * Holds twelve shared ComposableLambda values. Each one is built once by passing a prompt, button
 * or label object, together with false and a distinct integer, to s1.S1Kt.b_2. Seven come from
 * ChatActionPrompt constants, four from Function3 fields of ChatActionButtons and one from
 * TextButtonContent.VER_MAPA. The class is abstract and has no instance members, so callers read
 * the fields statically.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatComposables4 {

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaA;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaB;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaC;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaD;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaE;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaF;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaG;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaH;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaI;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaJ;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaK;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaL;

    static {
        // This block runs once, when the class is first used, and each field then keeps the object
        // built here, so every composition that reads a field gets the same instance.
        ChatActionPrompt chatActionPrompt = ChatActionPrompt.RESPOND;
        lambdaA = s1.S1Kt.b_2(chatActionPrompt, false, 473235091);
        ChatActionPrompt chatActionPrompt2 = ChatActionPrompt.REPORT_MESSAGE;
        lambdaB = s1.S1Kt.b_2(chatActionPrompt2, false, 470107786);
        ChatActionPrompt chatActionPrompt3 = ChatActionPrompt.DELETE_FOR_ME;
        lambdaC = s1.S1Kt.b_2(chatActionPrompt3, false, 572584779);
        ChatActionPrompt chatActionPrompt4 = ChatActionPrompt.RESPOND_AGAIN;
        // The AGAIN prompts get lambdas of their own, separate from those built above for RESPOND,
        // REPORT_MESSAGE and DELETE_FOR_ME.
        lambdaD = s1.S1Kt.b_2(chatActionPrompt4, false, -1563048777);
        ChatActionPrompt chatActionPrompt5 = ChatActionPrompt.REPORT_MESSAGE_AGAIN;
        lambdaE = s1.S1Kt.b_2(chatActionPrompt5, false, -411281312);
        ChatActionPrompt chatActionPrompt6 = ChatActionPrompt.DELETE_FOR_ME_AGAIN;
        lambdaF = s1.S1Kt.b_2(chatActionPrompt6, false, 489786623);
        kotlin.jvm.functions.Function3 chatActionButtons = ChatActionButtons.arrivedTextButton;
        lambdaG = s1.S1Kt.b_2(chatActionButtons, false, 706561999);
        kotlin.jvm.functions.Function3 chatActionButtons2 = ChatActionButtons.stopTextButton;
        lambdaH = s1.S1Kt.b_2(chatActionButtons2, false, 1123611996);
        // This is the only entry built from TextButtonContent rather than from a prompt constant
        // or a button field.
        TextButtonContent chatActionLabels = TextButtonContent.VER_MAPA;
        lambdaI = s1.S1Kt.b_2(chatActionLabels, false, -381360217);
        // HIDE_IN_DEAL comes after the label, because the field letters follow the order of
        // assignment rather than grouping by source type.
        ChatActionPrompt chatActionPrompt7 = ChatActionPrompt.HIDE_IN_DEAL;
        lambdaJ = s1.S1Kt.b_2(chatActionPrompt7, false, -1984383738);
        kotlin.jvm.functions.Function3 chatActionButtons3 = ChatActionButtons.sendLocationButton;
        lambdaK = s1.S1Kt.b_2(chatActionButtons3, false, 1394025374);
        kotlin.jvm.functions.Function3 chatActionButtons4 = ChatActionButtons.closeTextButton;
        lambdaL = s1.S1Kt.b_2(chatActionButtons4, false, -1827096023);
    }
}
