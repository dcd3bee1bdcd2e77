/*
 * Holds eight static ComposableLambda fields, each created once at class initialisation by
 * s1.S1Kt.b_2 from a composable body, false and a fixed int key. Two bodies come from
 * ProfileContentLambda2 and six from ProfileButtonContent.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileTabIcons {

    public static final androidx.compose.runtime.internal.ComposableLambda taxesTitleLambda = s1.S1Kt.b_2(ProfileContentLambda2.TAXES_TITLE, false, 487915971);

    public static final androidx.compose.runtime.internal.ComposableLambda backLabelButtonLambda = s1.S1Kt.b_2(ProfileContentLambda2.BACK_LABEL_BUTTON, false, -860511645);

    public static final androidx.compose.runtime.internal.ComposableLambda editButtonLambda = s1.S1Kt.b_2(ProfileButtonContent.EditLabel, false, 1226838166);

    public static final androidx.compose.runtime.internal.ComposableLambda monthFilterTitleLambda = s1.S1Kt.b_2(ProfileButtonContent.MonthlyHeader, false, -12257435);

    /**
     * There are two retry fields: this one wraps RetryTextLabel and the one below wraps
     * RetryBoldLabel, each under its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda retryTextButtonLambda = s1.S1Kt.b_2(ProfileButtonContent.RetryTextLabel, false, -31535999);

    public static final androidx.compose.runtime.internal.ComposableLambda noIncomeMessageLambda = s1.S1Kt.b_2(ProfileButtonContent.NoIncomeItem, false, -100448722);

    public static final androidx.compose.runtime.internal.ComposableLambda retryFilledButtonLambda = s1.S1Kt.b_2(ProfileButtonContent.RetryBoldLabel, false, 1143242157);

    public static final androidx.compose.runtime.internal.ComposableLambda configureRegimeButtonLambda = s1.S1Kt.b_2(ProfileButtonContent.ConfigureRegimeContent, false, 2037242663);
}
