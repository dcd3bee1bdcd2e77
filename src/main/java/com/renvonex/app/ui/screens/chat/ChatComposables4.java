package com.renvonex.app.ui.screens.chat;

/**
 * Twelve holders, each created once when the class loads and shared by every caller.
 */
public abstract class ChatComposables4 {

    public static final s1.b_2 lambdaA;

    public static final s1.b_2 lambdaB;

    public static final s1.b_2 lambdaC;

    public static final s1.b_2 lambdaD;

    public static final s1.b_2 lambdaE;

    public static final s1.b_2 lambdaF;

    public static final s1.b_2 lambdaG;

    public static final s1.b_2 lambdaH;

    public static final s1.b_2 lambdaI;

    public static final s1.b_2 lambdaJ;

    public static final s1.b_2 lambdaK;

    public static final s1.b_2 lambdaL;

    static {
        ChatActionPrompt chatActionPrompt = ChatActionPrompt.RESPOND;
        // Each pairs one action object with false and its own integer constant. None of the twelve
        // constants repeat, and the AGAIN prompts get holders separate from their base prompts.
        lambdaA = new s1.b_2(chatActionPrompt, false, 473235091);
        ChatActionPrompt chatActionPrompt2 = ChatActionPrompt.REPORT_MESSAGE;
        lambdaB = new s1.b_2(chatActionPrompt2, false, 470107786);
        ChatActionPrompt chatActionPrompt3 = ChatActionPrompt.DELETE_FOR_ME;
        lambdaC = new s1.b_2(chatActionPrompt3, false, 572584779);
        ChatActionPrompt chatActionPrompt4 = ChatActionPrompt.RESPOND_AGAIN;
        lambdaD = new s1.b_2(chatActionPrompt4, false, -1563048777);
        ChatActionPrompt chatActionPrompt5 = ChatActionPrompt.REPORT_MESSAGE_AGAIN;
        lambdaE = new s1.b_2(chatActionPrompt5, false, -411281312);
        ChatActionPrompt chatActionPrompt6 = ChatActionPrompt.DELETE_FOR_ME_AGAIN;
        lambdaF = new s1.b_2(chatActionPrompt6, false, 489786623);
        ChatActionButtons chatActionButtons = ChatActionButtons.arrivedTextButton;
        lambdaG = new s1.b_2(chatActionButtons, false, 706561999);
        ChatActionButtons chatActionButtons2 = ChatActionButtons.stopTextButton;
        lambdaH = new s1.b_2(chatActionButtons2, false, 1123611996);
        ChatActionLabels chatActionLabels = ChatActionLabels.label;
        lambdaI = new s1.b_2(chatActionLabels, false, -381360217);
        ChatActionPrompt chatActionPrompt7 = ChatActionPrompt.HIDE_IN_DEAL;
        lambdaJ = new s1.b_2(chatActionPrompt7, false, -1984383738);
        ChatActionButtons chatActionButtons3 = ChatActionButtons.sendLocationButton;
        lambdaK = new s1.b_2(chatActionButtons3, false, 1394025374);
        ChatActionButtons chatActionButtons4 = ChatActionButtons.closeTextButton;
        lambdaL = new s1.b_2(chatActionButtons4, false, -1827096023);
    }
}
