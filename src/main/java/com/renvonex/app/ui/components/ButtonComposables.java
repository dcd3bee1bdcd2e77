package com.renvonex.app.ui.components;

public abstract class ButtonComposables {

    public static final s1.b_2 ctaStyle;

    public static final s1.b_2 linkStyle;

    public static final s1.b_2 iconButtonStyle;

    static {
        // Built once, when the class loads. iconButtonStyle wraps the delete-confirmation label
        // content.
        ctaStyle = new s1.b_2(ButtonContentLambda.deleteButton, false, -449517178);
        linkStyle = new s1.b_2(ButtonContentLambda.cancelTextButton, false, -2002292329);
        iconButtonStyle = new s1.b_2(SectionContent.deleteContent, false, 505689330);
    }

}
