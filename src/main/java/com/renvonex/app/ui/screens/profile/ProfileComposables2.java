package com.renvonex.app.ui.screens.profile;

import lambdas.ComposableLambdaHolder;

/**
 * Holders are built once, when the class is first used, and every caller shares them. Each one
 * wraps a fixed lambda under its own integer key.
 */
public abstract class ProfileComposables2 {

    public static final ComposableLambdaHolder emptyContent;

    public static final ComposableLambdaHolder navBackButton;

    public static final ComposableLambdaHolder moreOptionsButton;

    public static final ComposableLambdaHolder servicesTitle;

    public static final ComposableLambdaHolder presentationTitle;

    public static final ComposableLambdaHolder portfolioTitle;

    public static final ComposableLambdaHolder bottomSpacer40;

    static {
        // The empty content lambda is read into a local first. The result is the same as the
        // inline form used by the other holders.
        ProfileContentLambda2 profileContentLambda2 = ProfileContentLambda2.EMPTY_CONTENT;
        emptyContent = new ComposableLambdaHolder(profileContentLambda2, false, 1257657558);
        navBackButton = new ComposableLambdaHolder(ProfileContentLambda2.NAV_BACK_BUTTON, false, -940066762);
        moreOptionsButton = new ComposableLambdaHolder(ProfileContentLambda2.MORE_OPTIONS_BUTTON, false, -1243123580);
        servicesTitle = new ComposableLambdaHolder(ProfileButtonContent.ServicesTitle, false, -1666157999);
        presentationTitle = new ComposableLambdaHolder(ProfileButtonContent.PresentationTitle, false, -984641428);
        portfolioTitle = new ComposableLambdaHolder(ProfileButtonContent.PortfolioTitle, false, 125315514);
        bottomSpacer40 = new ComposableLambdaHolder(ProfileButtonContent.BottomSpacer40, false, -827578480);
    }
}
