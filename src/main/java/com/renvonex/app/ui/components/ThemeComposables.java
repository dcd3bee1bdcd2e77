/*
 * Ten shared ComposableLambda constants, assigned once when the class initializes. Each comes from
 * passing one ButtonContentLambda entry, false and a distinct integer constant to S1Kt.b_2. The
 * field names do not describe the content they wrap: badgeStyle wraps verifyIdentityButton and
 * cardStyle wraps closeButtonTextButtonAlt, so go by the entry named in the static block.
 */
package com.renvonex.app.ui.components;

public abstract class ThemeComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda outlinedStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda ghostStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda linkStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda textStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda cardStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda iconStyle;

    static {
        // With ten final fields, the static block must assign each exactly once, or the class will
        // not compile.
        primaryStyle = s1.S1Kt.b_2(ButtonContentLambda.activateButton, false, 1000383906);
        secondaryStyle = s1.S1Kt.b_2(ButtonContentLambda.notNowTextButtonAlt, false, -149904657);
        outlinedStyle = s1.S1Kt.b_2(ButtonContentLambda.activateSettingsButton, false, 223410858);
        ghostStyle = s1.S1Kt.b_2(ButtonContentLambda.notNowTextButtonSecond, false, -1397303113);
        linkStyle = s1.S1Kt.b_2(ButtonContentLambda.activateTextButtonSecond, false, -114585476);
        textStyle = s1.S1Kt.b_2(ButtonContentLambda.closeButtonTextButton, false, 866778099);
        chipStyle = s1.S1Kt.b_2(ButtonContentLambda.activateTextButtonThird, false, -1542248658);
        cardStyle = s1.S1Kt.b_2(ButtonContentLambda.closeButtonTextButtonAlt, false, 437537111);
        badgeStyle = s1.S1Kt.b_2(ButtonContentLambda.verifyIdentityButton, false, -381315382);
        // iconStyle wraps notNowTextButton, while secondaryStyle and ghostStyle wrap its Alt and
        // Second variants.
        iconStyle = s1.S1Kt.b_2(ButtonContentLambda.notNowTextButton, false, 822806679);
    }

}
