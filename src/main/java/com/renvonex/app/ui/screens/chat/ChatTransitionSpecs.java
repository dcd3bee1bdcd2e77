package com.renvonex.app.ui.screens.chat;

/**
 * Each spec is built once at class load and shared, wrapping one entry from ChatMenuContent or
 * ChatMenuButtons with false and a fixed int.
 */
public abstract class ChatTransitionSpecs {
    public static final s1.b_2 acceptProposalSpec;
    public static final s1.b_2 agreementSpec;
    public static final s1.b_2 deliverySpec;
    public static final s1.b_2 milestoneSpec;
    public static final s1.b_2 waitSpec;

    static {
        acceptProposalSpec = new s1.b_2(ChatMenuContent.CloseButton, false, 206518431);
        agreementSpec = new s1.b_2(ChatMenuContent.SeekPersonText, false, -28572335);
        deliverySpec = new s1.b_2(ChatMenuContent.OfferText, false, -571928134);
        milestoneSpec = new s1.b_2(ChatMenuContent.HelpText, false, 599280537);
        waitSpec = new s1.b_2(ChatMenuButtons.WriteToButton, false, 758187831);
    }
}
