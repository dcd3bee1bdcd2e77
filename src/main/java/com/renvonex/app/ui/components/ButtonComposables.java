/*
 * Three shared ComposableLambda constants, created once when the class initializes, each by
 * passing a content lambda, false and its own integer constant to S1Kt.b_2; iconButtonStyle wraps
 * SectionContent.deleteContent.
 */
package com.renvonex.app.ui.components;

public abstract class ButtonComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda ctaStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda linkStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda iconButtonStyle;

    static {
        ctaStyle = s1.S1Kt.b_2(ButtonContentLambda.deleteButton, false, -449517178);
        linkStyle = s1.S1Kt.b_2(ButtonContentLambda.cancelTextButton, false, -2002292329);
        iconButtonStyle = s1.S1Kt.b_2(SectionContent.deleteContent, false, 505689330);
    }

}
