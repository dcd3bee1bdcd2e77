/*
 * Thirty-one ComposableLambda constants, each built once during class initialization by passing a
 * composable, the value false and a fixed integer to s1.S1Kt.b_2. Thirteen come from
 * DealComposables and eighteen from DealButtonComposables. Being static final, each field refers
 * to the same object on every read, so callers share one instance per field. Initializers run in
 * textual order, so initializing this class reads DealComposables.processWorkStep first and
 * DealButtonComposables.noPaidButton third, initializing both holder classes if they are not yet
 * initialized.
 */
package com.renvonex.app.ui.screens.deals;

/** Lambdas componibles precompiladas de la pantalla de tratos. */
public abstract class DealStyleKeys {

    /**
     * Field names describe text roles, but each value is whatever s1.S1Kt.b_2 returns for the
     * given composable; renaming a field does not change its value.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle = s1.S1Kt.b_2(DealComposables.processWorkStep, false, -1738081318);
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleStyle = s1.S1Kt.b_2(DealComposables.backButtonStep, false, -1365102790);
    /**
     * From here on the sources alternate between the two holder classes with no fixed pattern, so
     * check the class on the right before moving or swapping a field.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle = s1.S1Kt.b_2(DealButtonComposables.noPaidButton, false, 596907928);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle = s1.S1Kt.b_2(DealButtonComposables.countVersionButton, false, -342218772);
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle = s1.S1Kt.b_2(DealButtonComposables.viewReceiptButton, false, 528602827);
    /**
     * buttonStyle and dividerStyle come from reportProblemAlternateButton and reportProblemButton,
     * two separate DealButtonComposables fields.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle = s1.S1Kt.b_2(DealButtonComposables.reportProblemAlternateButton, false, 1715725999);
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle = s1.S1Kt.b_2(DealButtonComposables.backAlternateButton, false, 1023054506);
    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle = s1.S1Kt.b_2(DealButtonComposables.saveButton, false, -1528500489);
    public static final androidx.compose.runtime.internal.ComposableLambda headerStyle = s1.S1Kt.b_2(DealButtonComposables.cancelSaveAlternateButton, false, -1035599544);
    public static final androidx.compose.runtime.internal.ComposableLambda footerStyle = s1.S1Kt.b_2(DealComposables.sinpeStep, false, -330228381);
    public static final androidx.compose.runtime.internal.ComposableLambda cardStyle = s1.S1Kt.b_2(DealComposables.phoneNumberStep, false, -1523464535);
    public static final androidx.compose.runtime.internal.ComposableLambda listItemStyle = s1.S1Kt.b_2(DealButtonComposables.requestCorrectionButton, false, -1923640181);
    public static final androidx.compose.runtime.internal.ComposableLambda dividerStyle = s1.S1Kt.b_2(DealButtonComposables.reportProblemButton, false, 393063589);
    public static final androidx.compose.runtime.internal.ComposableLambda iconStyle = s1.S1Kt.b_2(DealButtonComposables.notNowButton, false, -488824818);
    /**
     * amountStyle comes from DealComposables.fixProblemStep and dateStyle from protectPaymentStep;
     * these field names do not follow their source names.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda amountStyle = s1.S1Kt.b_2(DealComposables.fixProblemStep, false, -1291853596);
    public static final androidx.compose.runtime.internal.ComposableLambda dateStyle = s1.S1Kt.b_2(DealComposables.protectPaymentStep, false, -2011959436);
    /**
     * statusStyle wraps DealButtonComposables.cancelButton, while noteStyle wraps
     * cancelAlternateButton and headerStyle cancelSaveAlternateButton; these are three different
     * source fields.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda statusStyle = s1.S1Kt.b_2(DealButtonComposables.cancelButton, false, 1336117322);
    public static final androidx.compose.runtime.internal.ComposableLambda tagStyle = s1.S1Kt.b_2(DealComposables.rejectProposalStep, false, 2041488485);
    public static final androidx.compose.runtime.internal.ComposableLambda hintStyle = s1.S1Kt.b_2(DealButtonComposables.rejectProposalButton, false, -118408838);
    public static final androidx.compose.runtime.internal.ComposableLambda errorStyle = s1.S1Kt.b_2(DealButtonComposables.backButton, false, 374492107);
    public static final androidx.compose.runtime.internal.ComposableLambda successStyle = s1.S1Kt.b_2(DealComposables.confirmRejectStep, false, 1079863270);
    public static final androidx.compose.runtime.internal.ComposableLambda warningStyle = s1.S1Kt.b_2(DealComposables.rejectNoticeStep, false, -1104412667);
    public static final androidx.compose.runtime.internal.ComposableLambda linkStyle = s1.S1Kt.b_2(DealButtonComposables.rejectOutlinedButton, false, 1773248617);
    /**
     * sectionStyle and emptyStyle take chooseHowToPayButton and continueDealButton, so emptyStyle
     * also wraps a button composable.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda sectionStyle = s1.S1Kt.b_2(DealButtonComposables.chooseHowToPayButton, false, 1887979120);
    public static final androidx.compose.runtime.internal.ComposableLambda emptyStyle = s1.S1Kt.b_2(DealButtonComposables.continueDealButton, false, 1556897317);
    /**
     * loadingStyle and toolbarStyle take addMilestoneStep and addMilestoneButtonStep, both from
     * DealComposables even though the second name ends in ButtonStep.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda loadingStyle = s1.S1Kt.b_2(DealComposables.addMilestoneStep, false, -287492471);
    public static final androidx.compose.runtime.internal.ComposableLambda toolbarStyle = s1.S1Kt.b_2(DealComposables.addMilestoneButtonStep, false, 772640624);
    public static final androidx.compose.runtime.internal.ComposableLambda tabStyle = s1.S1Kt.b_2(DealButtonComposables.closeButton, false, -862876430);
    public static final androidx.compose.runtime.internal.ComposableLambda summaryStyle = s1.S1Kt.b_2(DealComposables.paySinpeStep, false, 969866871);
    public static final androidx.compose.runtime.internal.ComposableLambda noteStyle = s1.S1Kt.b_2(DealButtonComposables.cancelAlternateButton, false, -1208609183);
    public static final androidx.compose.runtime.internal.ComposableLambda actionStyle = s1.S1Kt.b_2(DealComposables.describeProblemStep, false, 1776083990);
}
