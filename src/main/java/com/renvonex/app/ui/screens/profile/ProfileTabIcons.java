package com.renvonex.app.ui.screens.profile;

/**
 * Static s1.b_2 wrappers, created once at class load, so every use shares one instance. Each pairs
 * content from ProfileContentLambda2 or ProfileButtonContent with false and its own integer.
 */
public abstract class ProfileTabIcons {

    public static final s1.b_2 taxesTitleLambda = new s1.b_2(ProfileContentLambda2.TAXES_TITLE, false, 487915971);

    public static final s1.b_2 backLabelButtonLambda = new s1.b_2(ProfileContentLambda2.BACK_LABEL_BUTTON, false, -860511645);

    public static final s1.b_2 editButtonLambda = new s1.b_2(ProfileButtonContent.EditButton, false, 1226838166);

    public static final s1.b_2 monthFilterTitleLambda = new s1.b_2(ProfileButtonContent.MonthFilterTitle, false, -12257435);

    public static final s1.b_2 retryTextButtonLambda = new s1.b_2(ProfileButtonContent.RetryTextButton, false, -31535999);

    public static final s1.b_2 noIncomeMessageLambda = new s1.b_2(ProfileButtonContent.NoIncomeMessage, false, -100448722);

    public static final s1.b_2 retryFilledButtonLambda = new s1.b_2(ProfileButtonContent.RetryFilledButton, false, 1143242157);

    public static final s1.b_2 configureRegimeButtonLambda = new s1.b_2(ProfileButtonContent.ConfigureRegimeButton, false, 2037242663);
}
