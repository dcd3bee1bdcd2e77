/*
 * Exposes shared composable lambda values for the profile screens as static finals, so every
 * reader gets the same instance instead of building a new one per use. Each field is a
 * ComposableLambda made by one s1.S1Kt.b_2 call, whatever its name ending in Style suggests. The
 * sources split as 4 constants from ProfileScreenLambdas, 6 from ProfileContentLambda2 and 14 from
 * ProfileButtonContent. Only the static block shows which constant backs which field.
 */
package com.renvonex.app.ui.screens.profile;

/**
 * Holds twenty-four s1.b_2 values, built once during class initialization. Each pairs a constant
 * from ProfileScreenLambdas (kinds 26-29), ProfileContentLambda2 (0-5) or ProfileButtonContent (3-16)
 * with false and a distinct int (R8 orders a merged lambda class by the original class names).
 */
public abstract class ProfileTextStyles {
    /**
     * Every field is a blank static final, so adding one without assigning it exactly once in the
     * static block fails to compile.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda dividerStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda iconStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda hintStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda cardStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda errorStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda headerStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda footerStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda linkStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda valueStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda sectionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda loadingStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda retryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda sheetStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda menuStyle;

    static {
        // Reading any single field runs this whole block, which initializes all three source
        // classes at once. If one of them fails to initialize, this class fails too, and every
        // later access throws.
        titleStyle = s1.S1Kt.b_2(ProfileScreenLambdas.shareProfileButton, false, -288069301);
        bodyStyle = s1.S1Kt.b_2(ProfileContentLambda2.HELP_ICON, false, -1132719322);
        labelStyle = s1.S1Kt.b_2(ProfileContentLambda2.SETTINGS_ICON, false, -80861373);
        captionStyle = s1.S1Kt.b_2(ProfileContentLambda2.VERIFYING_TEXT, false, -854793418);
        buttonStyle = s1.S1Kt.b_2(ProfileButtonContent.NotificationsQuestionItem, false, -2057240571);
        chipStyle = s1.S1Kt.b_2(ProfileButtonContent.LoadingItem, false, 1817248580);
        dividerStyle = s1.S1Kt.b_2(ProfileButtonContent.AddServiceLabel, false, -657673566);
        badgeStyle = s1.S1Kt.b_2(ProfileButtonContent.NewServiceLabel, false, 1289493170);
        iconStyle = s1.S1Kt.b_2(ProfileButtonContent.CompletedPausedHeader, false, -2048686560);
        hintStyle = s1.S1Kt.b_2(ProfileButtonContent.ViewRequestsLabel, false, 1223475491);
        cardStyle = s1.S1Kt.b_2(ProfileButtonContent.ViewHistoryLabel, false, 575458725);
        errorStyle = s1.S1Kt.b_2(ProfileButtonContent.BottomSpacer, false, -760785657);
        headerStyle = s1.S1Kt.b_2(ProfileScreenLambdas.shareServiceButton, false, 120566630);
        footerStyle = s1.S1Kt.b_2(ProfileScreenLambdas.statusIcon, false, -142904629);
        linkStyle = s1.S1Kt.b_2(ProfileButtonContent.LogoutLabel, false, -244419296);
        valueStyle = s1.S1Kt.b_2(ProfileButtonContent.LogoutCancelLabel, false, 762650462);
        sectionStyle = s1.S1Kt.b_2(ProfileScreenLambdas.logoutDialog, false, -1918735239);
        // SubtitleStyle, dialogStyle and sheetStyle draw on ProfileContentLambda2 while their
        // neighbours draw on ProfileButtonContent, so a field's name gives no hint of its source.
        // Check this block before reusing a field elsewhere.
        subtitleStyle = s1.S1Kt.b_2(ProfileContentLambda2.ROOT_CONTENT, false, 140221462);
        emptyStyle = s1.S1Kt.b_2(ProfileButtonContent.ChangeLabel, false, 1291773535);
        loadingStyle = s1.S1Kt.b_2(ProfileButtonContent.RemoveLabel, false, -1121404842);
        retryStyle = s1.S1Kt.b_2(ProfileButtonContent.AddPhotoLabel, false, 1524232952);
        dialogStyle = s1.S1Kt.b_2(ProfileContentLambda2.CLOSE_BUTTON, false, 1599203315);
        sheetStyle = s1.S1Kt.b_2(ProfileContentLambda2.DELETE_PHOTO_ICON, false, -1707333192);
        menuStyle = s1.S1Kt.b_2(ProfileButtonContent.ChooseZonesLabel, false, 659511977);
    }
}
