/*
 * Composable lambda that passes one HomeSection, its selection callback, a nested content lambda
 * and a modifier to HomeSections. It draws sectionHeader for kind 0 and sectionContent for any
 * other kind. invoke casts its arguments to a Composer and an Integer and returns
 * kotlin.Unit.INSTANCE.
 */
package com.renvonex.app.ui.screens.home;

public final class HomeSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final HomeSection section;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * kind comes from the caller without a check, so any non-zero value draws the content; the int
     * before it is not stored.
     */
    public HomeSectionLambda(HomeSection section, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.section = section;
        this.onSelect = onSelect;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // Both branches pass the same changed value, k1.b_2.L(1), and the same four
                    // fields in the same order.
                    int changed = k1.b_2.L(1);
                    HomeSections.sectionHeader(this.section, onSelect, content, modifier, composer, changed);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    HomeSections.sectionContent(this.section, onSelect, content, modifier, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
