/*
 * Three shared ComposableLambda constants set once at class initialization; confirmStyle and
 * cancelStyle wrap ButtonContentLambda entries, and dangerStyle wraps
 * SectionContent.optionalNoteContent, all through S1Kt.b_2.
 */
package com.renvonex.app.ui.components;

public abstract class DialogComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda confirmStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda cancelStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda dangerStyle;

    static {
        confirmStyle = s1.S1Kt.b_2(ButtonContentLambda.closeTextButton, false, -929297048);
        cancelStyle = s1.S1Kt.b_2(ButtonContentLambda.cancelTextButtonAlt, false, -457940698);
        dangerStyle = s1.S1Kt.b_2(SectionContent.optionalNoteContent, false, -1655280984);
    }

}
