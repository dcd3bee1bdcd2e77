package com.renvonex.app.ui.components;

public abstract class DialogComposables {

    public static final s1.b_2 confirmStyle;

    public static final s1.b_2 cancelStyle;

    public static final s1.b_2 dangerStyle;

    static {
        // Built once, when the class loads. dangerStyle wraps the optional-note label content, not
        // a button lambda.
        confirmStyle = new s1.b_2(ButtonContentLambda.closeTextButton, false, -929297048);
        cancelStyle = new s1.b_2(ButtonContentLambda.cancelTextButtonAlt, false, -457940698);
        dangerStyle = new s1.b_2(SectionContent.optionalNoteContent, false, -1655280984);
    }

}
