package com.renvonex.app.ui.screens.profile;

/**
 * Holders are built once, when the class is first used, and every caller shares them. Each one
 * wraps a fixed lambda under its own integer key.
 */
public abstract class ProfileComposables2 {

    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;

    public static final androidx.compose.runtime.internal.ComposableLambda navBackButton;

    public static final androidx.compose.runtime.internal.ComposableLambda moreOptionsButton;

    public static final androidx.compose.runtime.internal.ComposableLambda servicesTitle;

    public static final androidx.compose.runtime.internal.ComposableLambda presentationTitle;

    public static final androidx.compose.runtime.internal.ComposableLambda portfolioTitle;

    public static final androidx.compose.runtime.internal.ComposableLambda bottomSpacer40;

    static {
        // The empty content lambda is read into a local first. The result is the same as the
        // inline form used by the other holders.
        // The last four are ProfileButtonContent kinds 17-20 (R8 orders a merged lambda class by the
        // original class names).
        ProfileContentLambda2 profileContentLambda2 = ProfileContentLambda2.EMPTY_CONTENT;
        emptyContent = s1.S1Kt.b_2(profileContentLambda2, false, 1257657558);
        navBackButton = s1.S1Kt.b_2(ProfileContentLambda2.NAV_BACK_BUTTON, false, -940066762);
        moreOptionsButton = s1.S1Kt.b_2(ProfileContentLambda2.MORE_OPTIONS_BUTTON, false, -1243123580);
        servicesTitle = s1.S1Kt.b_2(ProfileButtonContent.ServicesHeader, false, -1666157999);
        presentationTitle = s1.S1Kt.b_2(ProfileButtonContent.PresentationHeader, false, -984641428);
        portfolioTitle = s1.S1Kt.b_2(ProfileButtonContent.PortfolioHeader, false, 125315514);
        bottomSpacer40 = s1.S1Kt.b_2(ProfileButtonContent.EndSpacer, false, -827578480);
    }
}
