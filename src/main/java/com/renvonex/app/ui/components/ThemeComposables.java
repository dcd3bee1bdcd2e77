package com.renvonex.app.ui.components;

public abstract class ThemeComposables {

    /**
     * What each holder displays is fixed by the lambda passed in the static block, not by the
     * field name. All are built once, when the class loads.
     */
    public static final s1.b_2 primaryStyle;

    public static final s1.b_2 secondaryStyle;

    public static final s1.b_2 outlinedStyle;

    public static final s1.b_2 ghostStyle;

    public static final s1.b_2 linkStyle;

    public static final s1.b_2 textStyle;

    public static final s1.b_2 chipStyle;

    public static final s1.b_2 cardStyle;

    public static final s1.b_2 badgeStyle;

    public static final s1.b_2 iconStyle;

    static {
        primaryStyle = new s1.b_2(ButtonContentLambda.activateButton, false, 1000383906);
        secondaryStyle = new s1.b_2(ButtonContentLambda.notNowTextButtonAlt, false, -149904657);
        outlinedStyle = new s1.b_2(ButtonContentLambda.activateSettingsButton, false, 223410858);
        ghostStyle = new s1.b_2(ButtonContentLambda.notNowTextButtonSecond, false, -1397303113);
        linkStyle = new s1.b_2(ButtonContentLambda.activateTextButtonSecond, false, -114585476);
        textStyle = new s1.b_2(ButtonContentLambda.closeButtonTextButton, false, 866778099);
        chipStyle = new s1.b_2(ButtonContentLambda.activateTextButtonThird, false, -1542248658);
        cardStyle = new s1.b_2(ButtonContentLambda.closeButtonTextButtonAlt, false, 437537111);
        badgeStyle = new s1.b_2(ButtonContentLambda.verifyIdentityButton, false, -381315382);
        iconStyle = new s1.b_2(ButtonContentLambda.notNowTextButton, false, 822806679);
    }

}
