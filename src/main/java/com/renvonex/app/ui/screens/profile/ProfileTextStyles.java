package com.renvonex.app.ui.screens.profile;

/**
 * Holds twenty-four s1.b_2 values, built once during class initialization. Each pairs a constant
 * from ProfileHeaderLambdas, ProfileRowLambdas or ProfileItemLambdas with false and a distinct
 * int.
 */
public abstract class ProfileTextStyles {
    public static final s1.b_2 titleStyle;
    public static final s1.b_2 bodyStyle;
    public static final s1.b_2 labelStyle;
    public static final s1.b_2 captionStyle;
    public static final s1.b_2 buttonStyle;
    public static final s1.b_2 chipStyle;
    public static final s1.b_2 dividerStyle;
    public static final s1.b_2 badgeStyle;
    public static final s1.b_2 iconStyle;
    public static final s1.b_2 hintStyle;
    public static final s1.b_2 cardStyle;
    public static final s1.b_2 errorStyle;
    public static final s1.b_2 headerStyle;
    public static final s1.b_2 footerStyle;
    public static final s1.b_2 linkStyle;
    public static final s1.b_2 valueStyle;
    public static final s1.b_2 sectionStyle;
    public static final s1.b_2 subtitleStyle;
    public static final s1.b_2 emptyStyle;
    public static final s1.b_2 loadingStyle;
    public static final s1.b_2 retryStyle;
    public static final s1.b_2 dialogStyle;
    public static final s1.b_2 sheetStyle;
    public static final s1.b_2 menuStyle;

    static {
        titleStyle = new s1.b_2(ProfileHeaderLambdas.TITLE, false, -288069301);
        bodyStyle = new s1.b_2(ProfileRowLambdas.BODY, false, -1132719322);
        labelStyle = new s1.b_2(ProfileRowLambdas.LABEL, false, -80861373);
        captionStyle = new s1.b_2(ProfileRowLambdas.CAPTION, false, -854793418);
        buttonStyle = new s1.b_2(ProfileItemLambdas.BUTTON, false, -2057240571);
        chipStyle = new s1.b_2(ProfileItemLambdas.CHIP, false, 1817248580);
        dividerStyle = new s1.b_2(ProfileItemLambdas.DIVIDER, false, -657673566);
        badgeStyle = new s1.b_2(ProfileItemLambdas.BADGE, false, 1289493170);
        iconStyle = new s1.b_2(ProfileItemLambdas.ICON, false, -2048686560);
        hintStyle = new s1.b_2(ProfileItemLambdas.HINT, false, 1223475491);
        cardStyle = new s1.b_2(ProfileItemLambdas.CARD, false, 575458725);
        errorStyle = new s1.b_2(ProfileItemLambdas.ERROR, false, -760785657);
        headerStyle = new s1.b_2(ProfileHeaderLambdas.HEADER, false, 120566630);
        footerStyle = new s1.b_2(ProfileHeaderLambdas.FOOTER, false, -142904629);
        linkStyle = new s1.b_2(ProfileItemLambdas.LINK, false, -244419296);
        valueStyle = new s1.b_2(ProfileItemLambdas.VALUE, false, 762650462);
        sectionStyle = new s1.b_2(ProfileHeaderLambdas.SECTION, false, -1918735239);
        subtitleStyle = new s1.b_2(ProfileRowLambdas.SUBTITLE, false, 140221462);
        emptyStyle = new s1.b_2(ProfileItemLambdas.EMPTY, false, 1291773535);
        loadingStyle = new s1.b_2(ProfileItemLambdas.LOADING, false, -1121404842);
        retryStyle = new s1.b_2(ProfileItemLambdas.RETRY, false, 1524232952);
        dialogStyle = new s1.b_2(ProfileRowLambdas.DIALOG, false, 1599203315);
        sheetStyle = new s1.b_2(ProfileRowLambdas.SHEET, false, -1707333192);
        menuStyle = new s1.b_2(ProfileItemLambdas.MENU, false, 659511977);
    }
}
