package com.renvonex.app.ui.screens.chat;

/**
 * Holds forty shared s1.b_2 instances. Each is built once in the static block below and never
 * reassigned. A field's name does not follow from what it wraps: titleStyle, for example, wraps
 * ChatActionButtons.proposeChangesTextButton. Check the initializer before reusing a field for its
 * name.
 */
public abstract class ChatStyles2 {
    public static final s1.b_2 amountStyle;
    public static final s1.b_2 badgeStyle;
    public static final s1.b_2 bodyStyle;
    public static final s1.b_2 buttonStyle;
    public static final s1.b_2 captionStyle;
    public static final s1.b_2 chipStyle;
    public static final s1.b_2 codeStyle;
    public static final s1.b_2 counterStyle;
    public static final s1.b_2 dateStyle;
    public static final s1.b_2 dialogStyle;
    public static final s1.b_2 emphasisStyle;
    public static final s1.b_2 errorStyle;
    public static final s1.b_2 footerStyle;
    public static final s1.b_2 headlineStyle;
    public static final s1.b_2 highlightStyle;
    public static final s1.b_2 hintStyle;
    public static final s1.b_2 infoStyle;
    public static final s1.b_2 inputStyle;
    public static final s1.b_2 labelStyle;
    public static final s1.b_2 linkStyle;
    public static final s1.b_2 menuStyle;
    public static final s1.b_2 noteStyle;
    public static final s1.b_2 overlineStyle;
    public static final s1.b_2 placeholderStyle;
    public static final s1.b_2 priceStyle;
    public static final s1.b_2 quoteStyle;
    public static final s1.b_2 sectionStyle;
    public static final s1.b_2 sidebarStyle;
    public static final s1.b_2 statusStyle;
    public static final s1.b_2 strongStyle;
    public static final s1.b_2 subtitleStyle;
    public static final s1.b_2 successStyle;
    public static final s1.b_2 tagStyle;
    public static final s1.b_2 timeStyle;
    public static final s1.b_2 toastStyle;
    public static final s1.b_2 tooltipStyle;
    public static final s1.b_2 titleStyle;
    public static final s1.b_2 warningStyle;
    public static final s1.b_2 muteStyle;
    public static final s1.b_2 accentStyle;

    static {
        // The first use of any field here runs this block. It reads ChatActionButtons,
        // ChatActionPrompt and ChatComposables, so it starts their class initialization if that
        // has not run yet. Every entry passes false plus an integer, and no two entries here share
        // the same integer.
        titleStyle = new s1.b_2(ChatActionButtons.proposeChangesTextButton, false, 561212019);
        subtitleStyle = new s1.b_2(ChatActionButtons.rejectTextButton, false, 1839797020);
        bodyStyle = new s1.b_2(ChatActionButtons.proposeChangesTextButtonB, false, -1274996463);
        captionStyle = new s1.b_2(ChatActionButtons.rejectTextButtonB, false, 167440908);
        labelStyle = new s1.b_2(ChatActionButtons.continueErrandButton, false, 1066787760);
        buttonStyle = new s1.b_2(ChatActionButtons.boughtItButton, false, 1362022867);
        linkStyle = new s1.b_2(ChatActionButtons.withPhotoButton, false, 1947921563);
        // From here on, some entries wrap ChatActionPrompt or ChatComposables members rather than
        // ChatActionButtons members.
        hintStyle = new s1.b_2(ChatActionPrompt.WHAT_IS_MISSING, false, -1775190472);
        errorStyle = new s1.b_2(ChatActionButtons.addButton, false, -19567121);
        headlineStyle = new s1.b_2(ChatActionButtons.rateJobButton, false, -343444288);
        amountStyle = new s1.b_2(ChatComposables.CommentPlaceholder, false, -60142599);
        priceStyle = new s1.b_2(ChatActionButtons.confirmRejectButton, false, -2107606210);
        dateStyle = new s1.b_2(ChatActionButtons.notBetterTextButton, false, -415567027);
        timeStyle = new s1.b_2(ChatComposables.RejectProposalDialog, false, 552158546);
        noteStyle = new s1.b_2(ChatComposables.RejectDealWarning, false, 733891795);
        tagStyle = new s1.b_2(ChatActionButtons.withdrawProposalButton, false, 1197865575);
        badgeStyle = new s1.b_2(ChatActionButtons.notNowTextButton, false, -545084746);
        chipStyle = new s1.b_2(ChatComposables.WithdrawProposalDialog, false, 1726254971);
        counterStyle = new s1.b_2(ChatComposables.CancelProposalWarning, false, 278248124);
        tooltipStyle = new s1.b_2(ChatActionButtons.requestFinishButton, false, -1261258874);
        menuStyle = new s1.b_2(ChatActionButtons.notNowTextButtonB, false, 1290758101);
        sectionStyle = new s1.b_2(ChatComposables.EndDealDialog, false, -732869478);
        footerStyle = new s1.b_2(ChatComposables.NoAgreementWarning, false, 2114090971);
        overlineStyle = new s1.b_2(ChatActionButtons.payUnprotectedButton, false, 574583973);
        placeholderStyle = new s1.b_2(ChatActionButtons.backTextButton, false, -1168366348);
        codeStyle = new s1.b_2(ChatActionPrompt.PAY_WITHOUT_PROTECTION, false, 1102973369);
        statusStyle = new s1.b_2(ChatActionButtons.continueUnprotectedButton, false, -1884540476);
        sidebarStyle = new s1.b_2(ChatActionButtons.backTextButtonB, false, 667476499);
        dialogStyle = new s1.b_2(ChatActionPrompt.CONTINUE_WITHOUT_PROTECTION, false, -1356151080);
        toastStyle = new s1.b_2(ChatActionPrompt.START_NO_RETAIN_WARNING, false, 1490809369);
        inputStyle = new s1.b_2(ChatActionButtons.cancelDealButton, false, -48697629);
        warningStyle = new s1.b_2(ChatActionButtons.backTextButtonC, false, -1791647950);
        successStyle = new s1.b_2(ChatActionPrompt.CANCEL_DEAL, false, 479691767);
        infoStyle = new s1.b_2(ChatActionButtons.askCorrectionButton, false, 1787145218);
        muteStyle = new s1.b_2(ChatActionButtons.notNowTextButtonC, false, 44194897);
        accentStyle = new s1.b_2(ChatActionPrompt.FIX_PROBLEM_PROMPT, false, -1979432682);
        highlightStyle = new s1.b_2(ChatActionPrompt.SHELF_CROOKED, false, -317305722);
        quoteStyle = new s1.b_2(ChatActionButtons.closeButton, false, 168279579);
        emphasisStyle = new s1.b_2(ChatActionButtons.cancelTextButtonB, false, 1055674922);
        strongStyle = new s1.b_2(ChatActionPrompt.DESCRIBE_PROBLEM, false, -153438616);
    }
}
