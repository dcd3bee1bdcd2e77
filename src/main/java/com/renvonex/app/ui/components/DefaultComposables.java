/*
 * Three shared ComposableLambda constants, set once in the static block from two
 * ButtonContentLambda entries and SectionContent.notificationsContent, each with false and its own
 * integer constant passed to S1Kt.b_2.
 */
package com.renvonex.app.ui.components;

public abstract class DefaultComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle;

    static {
        defaultStyle = s1.S1Kt.b_2(ButtonContentLambda.activateTextButton, false, -418819223);
        secondaryStyle = s1.S1Kt.b_2(ButtonContentLambda.activateTextButtonCompact, false, -1074708921);
        tertiaryStyle = s1.S1Kt.b_2(SectionContent.notificationsContent, false, 1534811675);
    }

}
