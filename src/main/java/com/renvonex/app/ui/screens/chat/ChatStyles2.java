/*
 * Builds forty shared composable lambdas once, in the static initializer, by passing a member of
 * ChatActionButtons, ChatComposables or ChatActionPrompt to s1.S1Kt.b_2 with false and an integer
 * constant. The fields stay read-only after that, and the class, abstract with only static
 * members, serves purely as a holder. The field names do not say what each one wraps: titleStyle,
 * for example, comes from ChatActionButtons.proposeChangesTextButton, so check the initializer
 * before reusing one.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatStyles2 {
    /**
     * The fields are assigned in a different order from this list, so only the initializer shows
     * which source each one takes.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda amountStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda codeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda counterStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda dateStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda emphasisStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda errorStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda footerStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda headlineStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda highlightStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda hintStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda infoStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda inputStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda linkStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda menuStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda noteStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda overlineStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda priceStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda quoteStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda sectionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda sidebarStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda statusStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda strongStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda successStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tagStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda timeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda toastStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tooltipStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda warningStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda muteStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda accentStyle;

    static {
        // Each static final field must be assigned exactly once in this block; the compiler
        // rejects a missing or second assignment, so adding a field means adding a line here.
        titleStyle = s1.S1Kt.b_2(ChatActionButtons.proposeChangesTextButton, false, 561212019);
        // The middle argument is false in every call here; only the first and third arguments
        // vary.
        subtitleStyle = s1.S1Kt.b_2(ChatActionButtons.rejectTextButton, false, 1839797020);
        // proposeChangesTextButtonB is a different member from proposeChangesTextButton, so
        // bodyStyle and titleStyle need not wrap the same thing.
        bodyStyle = s1.S1Kt.b_2(ChatActionButtons.proposeChangesTextButtonB, false, -1274996463);
        captionStyle = s1.S1Kt.b_2(ChatActionButtons.rejectTextButtonB, false, 167440908);
        labelStyle = s1.S1Kt.b_2(ChatActionButtons.continueErrandButton, false, 1066787760);
        buttonStyle = s1.S1Kt.b_2(ChatActionButtons.boughtItButton, false, 1362022867);
        linkStyle = s1.S1Kt.b_2(ChatActionButtons.withPhotoButton, false, 1947921563);
        // hintStyle is the first of eight fields fed from ChatActionPrompt; the others are
        // codeStyle, dialogStyle, toastStyle, successStyle, accentStyle, highlightStyle and
        // strongStyle.
        hintStyle = s1.S1Kt.b_2(ChatActionPrompt.WHAT_IS_MISSING, false, -1775190472);
        errorStyle = s1.S1Kt.b_2(ChatActionButtons.addButton, false, -19567121);
        headlineStyle = s1.S1Kt.b_2(ChatActionButtons.rateJobButton, false, -343444288);
        // amountStyle is the first of seven fields fed from ChatComposables, with timeStyle,
        // noteStyle, chipStyle, counterStyle, sectionStyle and footerStyle; the other twenty-five
        // come from ChatActionButtons.
        amountStyle = s1.S1Kt.b_2(ChatComposables.CommentPlaceholder, false, -60142599);
        priceStyle = s1.S1Kt.b_2(ChatActionButtons.confirmRejectButton, false, -2107606210);
        dateStyle = s1.S1Kt.b_2(ChatActionButtons.notBetterTextButton, false, -415567027);
        timeStyle = s1.S1Kt.b_2(ChatComposables.RejectProposalDialog, false, 552158546);
        noteStyle = s1.S1Kt.b_2(ChatComposables.RejectDealWarning, false, 733891795);
        tagStyle = s1.S1Kt.b_2(ChatActionButtons.withdrawProposalButton, false, 1197865575);
        badgeStyle = s1.S1Kt.b_2(ChatActionButtons.notNowTextButton, false, -545084746);
        chipStyle = s1.S1Kt.b_2(ChatComposables.WithdrawProposalDialog, false, 1726254971);
        counterStyle = s1.S1Kt.b_2(ChatComposables.CancelProposalWarning, false, 278248124);
        tooltipStyle = s1.S1Kt.b_2(ChatActionButtons.requestFinishButton, false, -1261258874);
        menuStyle = s1.S1Kt.b_2(ChatActionButtons.notNowTextButtonB, false, 1290758101);
        sectionStyle = s1.S1Kt.b_2(ChatComposables.EndDealDialog, false, -732869478);
        footerStyle = s1.S1Kt.b_2(ChatComposables.NoAgreementWarning, false, 2114090971);
        overlineStyle = s1.S1Kt.b_2(ChatActionButtons.payUnprotectedButton, false, 574583973);
        // backTextButton, backTextButtonB and backTextButtonC feed placeholderStyle, sidebarStyle
        // and warningStyle in turn; the three notNowTextButton members feed badgeStyle, menuStyle
        // and muteStyle.
        placeholderStyle = s1.S1Kt.b_2(ChatActionButtons.backTextButton, false, -1168366348);
        codeStyle = s1.S1Kt.b_2(ChatActionPrompt.PAY_WITHOUT_PROTECTION, false, 1102973369);
        statusStyle = s1.S1Kt.b_2(ChatActionButtons.continueUnprotectedButton, false, -1884540476);
        sidebarStyle = s1.S1Kt.b_2(ChatActionButtons.backTextButtonB, false, 667476499);
        dialogStyle = s1.S1Kt.b_2(ChatActionPrompt.CONTINUE_WITHOUT_PROTECTION, false, -1356151080);
        toastStyle = s1.S1Kt.b_2(ChatActionPrompt.START_NO_RETAIN_WARNING, false, 1490809369);
        inputStyle = s1.S1Kt.b_2(ChatActionButtons.cancelDealButton, false, -48697629);
        warningStyle = s1.S1Kt.b_2(ChatActionButtons.backTextButtonC, false, -1791647950);
        successStyle = s1.S1Kt.b_2(ChatActionPrompt.CANCEL_DEAL, false, 479691767);
        infoStyle = s1.S1Kt.b_2(ChatActionButtons.askCorrectionButton, false, 1787145218);
        muteStyle = s1.S1Kt.b_2(ChatActionButtons.notNowTextButtonC, false, 44194897);
        accentStyle = s1.S1Kt.b_2(ChatActionPrompt.FIX_PROBLEM_PROMPT, false, -1979432682);
        highlightStyle = s1.S1Kt.b_2(ChatActionPrompt.SHELF_CROOKED, false, -317305722);
        quoteStyle = s1.S1Kt.b_2(ChatActionButtons.closeButton, false, 168279579);
        emphasisStyle = s1.S1Kt.b_2(ChatActionButtons.cancelTextButtonB, false, 1055674922);
        // Reading a member of ChatActionButtons, ChatComposables or ChatActionPrompt in this block
        // starts that class's static setup if it has not begun, so all three are initialized along
        // with this one.
        strongStyle = s1.S1Kt.b_2(ChatActionPrompt.DESCRIBE_PROBLEM, false, -153438616);
    }
}
