package com.renvonex.app.ui.screens.chat;

/**
 * Each spec is built once at class load and shared, wrapping one entry from ChatMenuContent or
 * ChatMenuButtons (ChatIconSet) with false and a fixed int.
 */
public abstract class ChatTransitionSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda acceptProposalSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda agreementSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda deliverySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda milestoneSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda waitSpec;

    static {
        acceptProposalSpec = s1.S1Kt.b_2(ChatMenuContent.CloseButton, false, 206518431);
        agreementSpec = s1.S1Kt.b_2(ChatMenuContent.SeekPersonText, false, -28572335);
        deliverySpec = s1.S1Kt.b_2(ChatMenuContent.OfferText, false, -571928134);
        milestoneSpec = s1.S1Kt.b_2(ChatMenuContent.HelpText, false, 599280537);
        waitSpec = s1.S1Kt.b_2(ChatIconSet.WriteToButton, false, 758187831); // ChatMenuButtons is ChatIconSet (ChatComposableLambda4)
    }
}
