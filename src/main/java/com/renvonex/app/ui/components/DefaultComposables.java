package com.renvonex.app.ui.components;

public abstract class DefaultComposables {

    /**
     * Each holder is built once, when the class loads, and every use shares that same instance.
     */
    public static final s1.b_2 defaultStyle;

    public static final s1.b_2 secondaryStyle;

    public static final s1.b_2 tertiaryStyle;

    static {
        defaultStyle = new s1.b_2(ButtonContentLambda.activateTextButton, false, -418819223);
        secondaryStyle = new s1.b_2(ButtonContentLambda.activateTextButtonCompact, false, -1074708921);
        // This holder wraps the notifications label rather than a button lambda.
        tertiaryStyle = new s1.b_2(SectionContent.notificationsContent, false, 1534811675);
    }

}
